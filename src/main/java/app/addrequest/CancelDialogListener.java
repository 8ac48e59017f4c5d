/*
 * Click handler for the report form's cancel button: closes the dialog it holds, skipping the call
 * when that dialog is null or no longer showing.
 */
package app.addrequest;

import android.view.View;

import dialogs.AppDialog;

public final class CancelDialogListener implements View.OnClickListener {

    public final AppDialog dialog;

    public CancelDialogListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
