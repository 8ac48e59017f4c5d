/*
 * Cancels the report-or-block popup. It resets the activity's pendingRequestCount to 0 and then
 * closes the popup. After this reset, a SubmitReportClickListener on the same activity sees no
 * reason and only shows its prompt.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;
import com.privinia.ui.UserProfile.UserProfileActivity;

public final class ResetReportClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final AppDialog dialog;

    public ResetReportClickListener(UserProfileActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int reportOption = 0;
        final UserProfileActivity activity = this.activity;
        final AppDialog dialog = this.dialog;
        activity.pendingRequestCount = reportOption;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
