/*
 * Toggles following a post's author from a button inside a dialog. The clicked view's tag holds
 * the current state: "Follow" flips the tag and text to the followed state and sends action 1,
 * while "Followed" flips them back and sends action 2, both for the author id of the post given as
 * target. Each branch stores the request on adapter.userFollowApi, passes it to the action
 * listener and updates the adapter's follow status, so the label and the server request change
 * together.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.cache.key.PrefKeys;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

/******************************************************************************
 * Class Name: FollowToggleClickListener
 * View Behavior: View on Click Event
 */
public final class FollowToggleClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final Dialog dialog;
    /**
     * Must be a PostDatum: onClick casts it, and any other type throws ClassCastException once a
     * known tag is clicked.
     */
    public final Object target;
    public final Button button;

    public FollowToggleClickListener(ComboPostsAdapter adapter, Object target, Dialog dialog) {
        this.adapter = adapter;
        this.button = null;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is used when it is a TextView, which includes Button; otherwise the
        // listener falls back to its own button field.
        TextView button = v instanceof TextView ? (TextView) v : this.button;
        if (adapter.actionListener != null && button != null) {
            // String.valueOf turns a null tag into "null", which matches neither case, so an
            // untagged view sends no follow request.
            String followStatus = String.valueOf(button.getTag());
            int userId = adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
            AppShareHelper.getInstance().requestInAppReview(adapter.context);
            if (followStatus.equalsIgnoreCase("Follow")) {
                button.setTag("Followed");
                button.setText(adapter.context.getResources().getText(R.string.following));

                adapter.userFollowApi = new UserFollowApiObject(userId, 1, ((PostDatum) target).getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                adapter.actionListener.onFollowAction(adapter.userFollowApi, "Post");
                adapter.updateFollowStatus(((PostDatum) target).getUserId(), 1);

            } else if (followStatus.equalsIgnoreCase("Followed")) {
                button.setTag("Follow");
                button.setText(adapter.context.getResources().getText(R.string.follow));

                adapter.userFollowApi = new UserFollowApiObject(userId, 2, ((PostDatum) target).getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                adapter.actionListener.onFollowAction(adapter.userFollowApi, "Post");
                adapter.updateFollowStatus(((PostDatum) target).getUserId(), 2);
            }
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
