/*
 * Submits a report from the report form once the user has picked a reason. It builds a
 * ReportApiModel from the stored text, the fragment's selectedIndex, a report type fixed at 0, the
 * form dialog and the fragment's parentListener. The model is kept on the fragment as
 * pendingReport. Pro users send it at once through SocialActions.reportPost; other users get the
 * fragment's login prompt with the pending report.
 */
package app.addrequest;

import android.content.Context;
import android.view.View;

import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cutout.SocialActions;
import dialogs.AppDialog;
import toast.ToastHelper;

public final class SubmitReportListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final String reasonText;
    public final int reportType;
    public final AppDialog dialog;
    public final android.content.Context context;

    public SubmitReportListener(RecentFragment fragment, String reasonText, AppDialog dialog, android.content.Context context) {
        this.fragment = fragment;
        this.reasonText = reasonText;
        this.reportType = 0;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // selectedIndex 0 means ReportReasonChangeListener has set no reason, so only a toast is
        // shown.
        if (this.fragment.selectedIndex != 0) {
            // The model is stored on the fragment before the branch, so the direct send and the
            // login prompt use the same object.
            this.fragment.pendingReport = new ReportApiModel(this.reasonText, this.fragment.selectedIndex, this.reportType, this.dialog, this.fragment.parentListener);
            AppShareHelper.getInstance();
            if (AppShareHelper.isProUser(this.context)) {
                SocialActions.getInstance();
                SocialActions.reportPost(this.context, this.fragment.pendingReport, false);
            } else {
                RecentFragment f = this.fragment;
                f.showLoginPrompt(0, "report", f.pendingReport);
            }
        } else {
            AppShareHelper helper = AppShareHelper.getInstance();
            android.content.Context context = this.context;
            ToastHelper.show(context, R.string.report_reason, helper, context, 0);
            return;
        }
        // The form closes once a reason was picked; otherwise it stays open.
        AppDialog appDialog = this.dialog;
        if (appDialog != null && appDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
