/*
 * Click handler for the reason popup's cancel button: closes the dialog it holds unless that
 * dialog is null or already hidden.
 */
package app.addrequest;

import android.view.View;

import dialogs.AppDialog;

public final class DismissReportPopupListener implements View.OnClickListener {

    public final AppDialog dialog;

    public DismissReportPopupListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
