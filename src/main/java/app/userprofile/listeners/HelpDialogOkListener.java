/*
 * Closes the help popup's AppDialog when its OK button is clicked, skipping a null or already
 * hidden dialog.
 */
package app.userprofile.listeners;

import android.app.Dialog;
import android.view.View;

import dialogs.AppDialog;

public final class HelpDialogOkListener implements View.OnClickListener {
    public final AppDialog dialog;

    public HelpDialogOkListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dlg = dialog;
        if (dlg != null && dlg.isShowing())
            dlg.dismiss();
    }
}
