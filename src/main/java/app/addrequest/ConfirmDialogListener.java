/*
 * Click handler for the help dialog's OK button: dismisses the dialog it holds unless that dialog
 * is null or already hidden.
 */
package app.addrequest;

import android.view.View;

import dialogs.AppDialog;

public final class ConfirmDialogListener implements View.OnClickListener {

    public final AppDialog dialog;

    public ConfirmDialogListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
