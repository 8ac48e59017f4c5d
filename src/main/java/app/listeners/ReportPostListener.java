/*
 * Handles the report option on a post menu. It logs a report-clicked event and reads the report
 * flag and report type from whichever of three post models it holds. It then shows either the
 * adapter's report-status dialog or its report-reasons dialog, and finally closes the menu dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.analytics.ShareHelper;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;

public final class ReportPostListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final Object postObject;
    private final String reason;
    private final Dialog dialog;
    private final int flag;

    public ReportPostListener(ComboPostsAdapter adapter, Object postObject, String reason, int adapterPosition, Dialog dialog, int flag) {
        this.adapter = adapter;
        this.postObject = postObject;
        this.reason = reason;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.logPostEvent("Report_Post_Clicked", adapter.eventScreen, "", "", "", "", "",
                "", "", adapter.eventSubtab, "");
        // Both values stay 0 for a null or unknown post object, which leads to the reasons dialog.
        int canReport = 0;
        int reportType = 0;
        if (postObject instanceof PostDatum) {
            canReport = ((PostDatum) postObject).getReportFlag();
            reportType = ((PostDatum) postObject).getReportType();
        } else if (postObject instanceof ComboPostDatum) {
            canReport = ((ComboPostDatum) postObject).getReportFlag();
            reportType = ((ComboPostDatum) postObject).getReportType();
        } else if (postObject instanceof FollowingPostDatum) {
            canReport = ((FollowingPostDatum) postObject).getReportFlag();
            reportType = ((FollowingPostDatum) postObject).getReportType();
        }
        // A flag of exactly 1 shows the status dialog with the stored type; 0 or any other value
        // opens the reasons list.
        if (canReport == 1) {
            adapter.showReportStatusDialog(adapter.context, reason, reportType);
        } else {
            // The menu dialog is handed to the reasons dialog before the dismiss below runs.
            adapter.showReportReasonsDialog(adapter.context, reason, dialog, flag);
        }
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
