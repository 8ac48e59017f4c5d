package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.utils.ShareHelper;

import f.i_2;

/**
 * Hands the user's public profile link to the helper and closes the dialog.
 */
public final class ShareProfileListener implements View.OnClickListener {
    public final UserFollowersActivity activity;
    public final i_2 dialog;

    public ShareProfileListener(UserFollowersActivity activity, i_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The link is a fixed prefix plus the username as currently displayed; an empty label
        // yields the bare prefix.
        String profileLink = "https://www.profile-site.example/" + activity.tv_username.getText();
        ShareHelper.getInstance().copyLinkToClipboard(activity, profileLink);
        // Dismisses only a non-null dialog that is still showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
