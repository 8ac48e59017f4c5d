/*
 * Click handler that dismisses the given dialog when tapped, doing nothing if the dialog is null
 * or already hidden.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class CloseDialogClickListener implements View.OnClickListener
{
  public final AppDialog dialog;

  public CloseDialogClickListener(AppDialog dialog)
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
