/*
 * Opens the user report flow from a profile menu. For users passing isProUser it reads the static
 * UserProfileActivity.isUserReported flag. A value of 0 shows the report-or-block popup, whose
 * cancel, reason and submit controls get ResetReportClickListener, ReportReasonListener and
 * SubmitReportClickListener. A value of 1 shows an undo popup that names the earlier reason and
 * wires its undo button to AppSettingsClickListener type 0. In either case the menu dialog is
 * dismissed afterwards. Other users get activity.onResult(null), and the menu stays open.
 */
package app.userprofile.listeners;

import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import dialogs.AppDialog;
import app.listeners.MultiActionClickListener;
import app.listeners.RejectedDismissListener;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class ReportMenuClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final AppDialog dialog;

    public ReportMenuClickListener(UserProfileActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final UserProfileActivity activity = this.activity;
        final AppDialog dialog = this.dialog;
        AppShareHelper.getInstance();
        if (AppShareHelper.isProUser(activity)) {
            // The flag is static, so it is shared by every UserProfileActivity. Any value other
            // than 0 or 1 opens no popup, yet the menu is still dismissed below.
            if (UserProfileActivity.isUserReported == 0) {
                AppDialog reportPopupAppDialog = new AppDialog(activity, 0);
                reportPopupAppDialog.setContentView(R.layout.report_or_block_popup);
                reportPopupAppDialog.setCancelable(true);
                reportPopupAppDialog.getWindow().setBackgroundDrawable((new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The current attributes are copied first, so setAttributes changes only the width
                // and height and keeps the window's other settings.
                layoutParams.copyFrom(reportPopupAppDialog.getWindow().getAttributes());
                // The size is taken from the display at click time and the cast truncates. A 1080
                // px wide screen gives 1069 px from 1069.2, and the height is set to 70% of the
                // screen height.
                layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.99);
                layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.70);
                reportPopupAppDialog.getWindow().setAttributes(layoutParams);
                reportPopupAppDialog.show();
                final Button cancel = reportPopupAppDialog.findViewById(R.id.btnCancel);
                final Button reportReason = reportPopupAppDialog.findViewById(R.id.btnReportOrBlock);
                final ImageView dialogInfo = reportPopupAppDialog.findViewById(R.id.iBtnInfo);
                RadioGroup radioGroupReport = reportPopupAppDialog.findViewById(R.id.radioGroupReport);
                cancel.setOnClickListener(new ResetReportClickListener(activity, reportPopupAppDialog));
                dialogInfo.setOnClickListener(new MultiActionClickListener(activity, 1));
                radioGroupReport.setOnCheckedChangeListener(new ReportReasonListener(activity));
                reportReason.setOnClickListener(new SubmitReportClickListener(activity, reportPopupAppDialog));
            } else if (UserProfileActivity.isUserReported == 1) {
                // Reason ids 1 to 7 pick one of the user_report_* strings. Any other id leaves the
                // label empty inside the message.
                int reason = UserProfileActivity.userReportTypeId;
                AppDialog reportPopupAppDialog = new AppDialog(activity, 0);
                reportPopupAppDialog.setContentView(R.layout.report_undo);
                reportPopupAppDialog.setCancelable(true);
                reportPopupAppDialog.getWindow().setBackgroundDrawable((new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)));
                reportPopupAppDialog.show();
                Button cancel = reportPopupAppDialog.findViewById(R.id.btnUndoCancel);
                Button undo = reportPopupAppDialog.findViewById(R.id.btnUndoReport);
                TextView reportCursor = reportPopupAppDialog.findViewById(R.id.tvReportReason);
                String cursor = "";
                if (reason == 1)
                    cursor = activity.getResources().getString(R.string.user_report_fakeperson);
                else if (reason == 2) cursor = activity.getResources().getString(R.string.user_report_fakeaccount);
                else if (reason == 3)
                    cursor = activity.getResources().getString(R.string.user_report_inappropriatepostings);
                else if (reason == 4) cursor = activity.getResources().getString(R.string.user_report_abusive);
                else if (reason == 5) cursor = activity.getResources().getString(R.string.user_report_child_abuse);
                else if (reason == 6) cursor = activity.getResources().getString(R.string.user_report_harrass);
                else if (reason == 7) cursor = activity.getResources().getString(R.string.user_report_something_else);
                // The message resource takes the label as a format argument and is parsed as HTML,
                // so markup in the resource styles the result.
                reportCursor.setText((Html.fromHtml(activity.getResources().getString(R.string.user_report_undo_report_message, cursor))));
                cancel.setOnClickListener(new RejectedDismissListener(reportPopupAppDialog, 1));
                // Type 0 of AppSettingsClickListener queues the undo-report request for this
                // profile and then closes this undo popup.
                undo.setOnClickListener(new AppSettingsClickListener(activity, reportPopupAppDialog, 0));
            }
            // The menu closes only after the chosen popup has been shown.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            // Users who fail the check are handed to onResult with null, and the menu is not
            // dismissed on this path.
            activity.onResult(null);
        }
    }
}
