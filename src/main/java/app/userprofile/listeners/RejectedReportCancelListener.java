/*
 * Closes the held dialog when clicked; a null reference or a dialog no longer showing makes the
 * click do nothing.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class RejectedReportCancelListener implements View.OnClickListener {

  public final AppDialog dialog;

  public RejectedReportCancelListener(AppDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
