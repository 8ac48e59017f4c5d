/*
 * Dismisses the dialog on click, checking for null and isShowing first so a dialog already closed
 * is left alone.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class RejectedHelpOkListener implements View.OnClickListener {
  public final AppDialog dialog;

  public RejectedHelpOkListener(AppDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
