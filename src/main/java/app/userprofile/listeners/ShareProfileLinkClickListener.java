/*
 * Copies a profile link to the clipboard through AppShareHelper, then closes the dialog if it is
 * still showing. The link is a fixed address prefix followed by the activity's username as is.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

public final class ShareProfileLinkClickListener implements View.OnClickListener
{
  public final UserProfileActivity activity;
  public final AppDialog dialog;

  public ShareProfileLinkClickListener(UserProfileActivity activity, AppDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    AppShareHelper.getInstance().copyToClipboard(activity, "https://www.profiles.example/" + activity.username);
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
