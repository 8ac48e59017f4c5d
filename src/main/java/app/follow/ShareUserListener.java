package app.follow;

import android.view.View;

import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.utils.AppShareHelper;

import app.cutout.CutoutConstants;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Starts sharing the current user's profile and closes the dialog.
 */
public final class ShareUserListener implements View.OnClickListener {
    public final UserFollowersActivity activity;
    public final AppCompatDialog dialog;

    public ShareUserListener(UserFollowersActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Set before the share call, so the static value already holds this profile id when
        // shareProfileImage runs.
        CutoutConstants.requestSource = activity.otherProfileId;
        // fullName and username belong to this screen, so another open profile leaves them as they are.
        AppShareHelper.getInstance().shareProfileImage(activity.shareBitmap, activity, activity, activity.fullName, activity.username);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
