/*
 * Builds a profile link from the username shown on screen, copies it to the clipboard through
 * AppShareHelper, then closes the dialog if it is open.
 */
package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.utils.AppShareHelper;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Hands the user's public profile link to the helper and closes the dialog.
 */
public final class ShareProfileListener implements View.OnClickListener {
    public final UserFollowersActivity activity;
    public final AppCompatDialog dialog;

    public ShareProfileListener(UserFollowersActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The username is read from the text view at click time, so the link matches whatever that
        // view shows then.
        String profileLink = "https://www.profile-site.example/" + activity.tv_username.getText();
        AppShareHelper.getInstance().copyToClipboard(activity, profileLink);
        // The dialog may be null, and the two checks let this listener run without one or after it
        // has closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
