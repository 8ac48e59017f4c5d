/*
 * Shares the profile's prepared bitmap along with the full name and username, then closes the menu
 * dialog.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;

import app.cutout.CutoutConstants;
import dialogs.AppDialog;

public final class ProfileShareClickListener implements View.OnClickListener
{
  public final UserProfileActivity activity;
  public final AppDialog dialog;

  public ProfileShareClickListener(UserProfileActivity activity, AppDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // The static requestSource is overwritten with this profile's id on each share, before the
    // share call runs.
    CutoutConstants.requestSource = activity.otherProfileId;
    AppShareHelper.getInstance().shareProfileImage(activity.shareBitmap, activity, activity, UserProfileActivity.fullName, activity.username);
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
