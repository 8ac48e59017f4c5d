/*
 * Closes the given AppDialog when its view is clicked; a null dialog or one that is already hidden
 * is left alone.
 */
package app.listeners;

import android.view.View;

import dialogs.AppDialog;

/******************************************************************************
 * Class Name: DialogDismissClickListener
 * View Behavior: View on Click Event
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AppDialog dialog;

    public DialogDismissClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
