/*
 * Dismisses the held dialog on any click; a null dialog or one not currently showing is skipped,
 * so repeated taps do nothing more.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class DismissDialogClickListener implements View.OnClickListener
{
  public final AppDialog dialog;

  public DismissDialogClickListener(AppDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
