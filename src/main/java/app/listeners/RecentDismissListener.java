/*
 * Closes its dialog when it is non-null and showing. Both switch branches run the same dismiss, so
 * mode has no effect on the result.
 */
package app.listeners;

import android.view.View;

import dialogs.AppDialog;

public final class RecentDismissListener implements View.OnClickListener {
    private final int mode;
    private final AppDialog dialog;

    public RecentDismissListener(AppDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
            default:
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
        }
    }
}
