/*
 * Routes LiveData values by type. Types 0 and 1 push a LoadState into the adapter of a
 * requests-posted or wowfie-posted fragment. Any other type launches a billing flow on an
 * EditorV4Activity with the emitted BillingFlowParams. Target and value must be of the classes
 * each branch casts to, or onChanged throws ClassCastException.
 */
package app.userprofile.listeners;

import androidx.lifecycle.Observer;

import app.cutout.LoadState;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;
import com.privinia.ui.blendeditor.EditorV4Activity;

import java.util.Objects;

public final class LiveDataObserver implements Observer {

    public final int type;
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0: {
                UserProfileRequestsPostedFragment fragment =
                        (UserProfileRequestsPostedFragment) target;
                LoadState state = (LoadState) value;
                // A null value fails here, on the state.state read, before the adapter is touched.
                Objects.toString(state.state);
                fragment.adapter.setLoadState(state);
                break;
            }
            case 1: {
                UserProfileWowfiePostedFragment fragment =
                        (UserProfileWowfiePostedFragment) target;
                LoadState state = (LoadState) value;
                Objects.toString(state.state);
                fragment.postsAdapter.setLoadState(state);
                break;
            }
            default: {
                EditorV4Activity fragment = (EditorV4Activity) target;
                com.android.billingclient.api.BillingFlowParams billingResult =
                        (com.android.billingclient.api.BillingFlowParams) value;
                // A null emission launches nothing.
                if (billingResult != null) {
                    fragment.billingLifecycle
                            .launchBillingFlow(fragment, billingResult);
                }
                break;
            }
        }
    }
}
