/*
 * Click listener that copies a profile address built from the activity's username to the clipboard
 * through AppShareHelper, then dismisses the dialog if it is showing.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

public final class ShareClickListener implements View.OnClickListener {

    public final UserPraiseActivity activity;
    public final AppDialog dialog;

    public ShareClickListener(UserPraiseActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        // The username is appended unencoded as the last path segment.
        String profileLink = "https://www.shareapp.example/" + activity.username;
        AppShareHelper.getInstance().copyToClipboard(activity, profileLink);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
