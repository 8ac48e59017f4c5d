/*
 * Closes the given dialog on click, but only when the reference is non-null and the dialog is
 * showing, so repeat clicks do nothing.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class CancelDialogClickListener implements View.OnClickListener {

  public final AppDialog dialog;

  public CancelDialogClickListener(AppDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
