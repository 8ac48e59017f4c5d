/*
 * Dismisses its dialog if it is non-null and still showing.
 */
package app.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class RejectedDismissListener implements View.OnClickListener {
    private final AppDialog dialog;
    private final int mode;

    public RejectedDismissListener(AppDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes 0, 1 and all others reach the identical dismiss, so changing mode alters nothing a
        // user sees.
        switch (mode) {
            case 0:
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
            case 1:
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
            default:
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
        }
    }
}
