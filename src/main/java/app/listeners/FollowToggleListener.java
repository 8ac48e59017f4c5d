/*
 * Handles a follow button, using the button's tag as its state. A "Follow" tag flips the button to
 * following, builds a follow request with action 1 and passes it to the adapter's action listener.
 * A "Followed" tag does the reverse with action 2. In both cases the adapter's follow status for
 * the post's author is updated, and the adapter's shared userFollowApi field is replaced.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import app.cache.key.PrefKeys;

public final class FollowToggleListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final Button followButton;
    private final PostDatum post;
    private final BottomSheetDialog sheet;

    public FollowToggleListener(ComboPostsAdapter adapter, Button followButton, PostDatum post, BottomSheetDialog sheet) {
        this.adapter = adapter;
        this.followButton = followButton;
        this.post = post;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // Without an action listener or a button nothing toggles, but the sheet below is still
        // dismissed.
        if (adapter.actionListener != null && followButton != null) {
            // String.valueOf turns a null tag into "null", which matches neither case, so only the
            // review request and the dismiss run.
            String tag = String.valueOf(followButton.getTag());
            int currUserId = adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
            // The in-app review request is made on every click that gets this far, before the tag
            // is checked.
            AppShareHelper.getInstance().requestInAppReview(adapter.context);
            if (tag.equalsIgnoreCase("Follow")) {
                followButton.setTag("Followed");
                followButton.setText(adapter.context.getResources().getText(R.string.following));
                adapter.userFollowApi = new UserFollowApiObject(currUserId, 1, post.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                adapter.actionListener.onFollowAction(adapter.userFollowApi, "Post");
                adapter.updateFollowStatus(post.getUserId(), 1);
            } else if (tag.equalsIgnoreCase("Followed")) {
                followButton.setTag("Follow");
                followButton.setText(adapter.context.getResources().getText(R.string.follow));
                adapter.userFollowApi = new UserFollowApiObject(currUserId, 2, post.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                adapter.actionListener.onFollowAction(adapter.userFollowApi, "Post");
                adapter.updateFollowStatus(post.getUserId(), 2);
            }
        }
        if (sheet != null && sheet.isShowing()) sheet.dismiss();
    }
}
