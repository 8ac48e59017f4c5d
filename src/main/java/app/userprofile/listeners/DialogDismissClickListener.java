/*
 * Click listener that dismisses the given dialog if it is showing; a null dialog or one already
 * closed makes the click do nothing.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;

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
