/*
 * Follows or unfollows a post's original author from a bottom-sheet menu. The post's
 * is_original_user_follow value picks the action code sent: 1 builds a request with action 1, any
 * other value a request with action 2. The request object is stored in adapter.userFollowApi,
 * passed to the action listener with the source "Post", and the adapter then updates its follow
 * status for that account; the sheet is closed whether or not a listener is set.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import app.cache.key.PrefKeys;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.utils.AppShareHelper;

/******************************************************************************
 * Class Name: FollowClickListener
 * View Behavior: View on Click Event
 */
public final class FollowClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final PostDatum datum;
    public final BottomSheetDialog dialog;

    public FollowClickListener(ComboPostsAdapter adapter, PostDatum datum, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.datum = datum;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            // The current user id comes from preferences, with 0 when no id is stored.
            int userId = adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
            // An in-app review request is made on every follow click, before the follow request is
            // built.
            AppShareHelper.getInstance().requestInAppReview(adapter.context);
            if (datum.getIs_original_user_follow() == 1) {
                adapter.userFollowApi = new UserFollowApiObject(userId, 1, datum.getOriginalUserAccountId(),
                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                adapter.actionListener.onFollowAction(adapter.userFollowApi, "Post");
                adapter.updateFollowStatus(datum.getOriginalUserAccountId(), 1);

            } else {
                adapter.userFollowApi = new UserFollowApiObject(userId, 2, datum.getOriginalUserAccountId(),
                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                adapter.actionListener.onFollowAction(adapter.userFollowApi, "Post");
                adapter.updateFollowStatus(datum.getOriginalUserAccountId(), 2);

            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
