/*
 * Closes one dialog on click and does nothing when that dialog is null or no longer showing.
 */
package app.userprofile.listeners;

import android.view.View;
import dialogs.AppDialog;

/**
 * will dismiss the dialog
 */
public final class InReviewUndoReportCancelListener implements View.OnClickListener{
    public final  AppDialog dialog;

    public InReviewUndoReportCancelListener( AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
