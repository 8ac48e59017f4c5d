/*
 * androidx Observer whose kind, fixed at construction, picks one of three bodies. Kind 0 passes a
 * LoadState to the tags activity's adapter, and kind 1 does the same for the rejected-requests
 * fragment's adapter. Any other kind treats the value as BillingFlowParams and may start a billing
 * flow on the home screen activity. The target and the observed value must have the types the kind
 * expects, or the casts throw ClassCastException.
 */
package app.tags;

import androidx.lifecycle.Observer;

import app.cutout.LoadState;

import com.android.billingclient.api.BillingFlowParams;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.ui.drawer.HomeScreenActivity;

import java.util.Objects;

/**
 * Observer shared by several screens; {@code kind} selects the body and
 * {@code target} is the activity or fragment it acts on.
 */
public final class TagsResultDispatcher implements Observer {

    public final int kind;
    public final Object target;

    public TagsResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // The value must be a non-null LoadState, since its state field is read before the
            // adapter receives it.
            case 0: {
                TagsResultPageActivity activity = (TagsResultPageActivity) target;
                LoadState loadState = (LoadState) obj;
                boolean active = TagsResultPageActivity.isActive;
                activity.getClass();
                Objects.toString(loadState.state);
                activity.adapter.setLoadState(loadState);
                return;
            }
            // Same flow as kind 0, for the fragment's adapter.
            case 1: {
                UserProfileRequestsRejectedFragment fragment = (UserProfileRequestsRejectedFragment) target;
                LoadState loadState = (LoadState) obj;
                int page = UserProfileRequestsRejectedFragment.currentPage;
                fragment.getClass();
                Objects.toString(loadState.state);
                fragment.adapter.setLoadState(loadState);
                return;
            }
            // Every kind other than 0 and 1 lands here, so any unexpected kind reaches the
            // HomeScreenActivity cast.
            default: {
                HomeScreenActivity activity = (HomeScreenActivity) target;
                BillingFlowParams params = (BillingFlowParams) obj;
                // Only non-null params start a purchase flow through billingLifecycle; a null
                // value launches nothing.
                if (params != null) {
                    activity.billingLifecycle.launchBillingFlow(activity, params);
                } else {
                    String[] permissions = HomeScreenActivity.requiredPermissions;
                    activity.getClass();
                }
                return;
            }
        }
    }
}
