/*
 * Closes the given dialog if it exists and is currently showing; otherwise a click does nothing.
 */
package app.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class DismissDialogListener implements View.OnClickListener {
    private final AppDialog dialog;

    public DismissDialogListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
