/*
 * Report option in a post's bottom sheet that works as a toggle. After logging Report_Post_Clicked
 * it reads the post's report flag: a flag of 1 sends the post id and stored report type to
 * undoReport, and any other value calls reportPost with the sheet and reportSource. The sheet is
 * closed afterwards in both cases.
 */
package app.listeners;

import android.view.View;

import app.analytics.ShareHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;

/******************************************************************************
 * Class Name: ReportPostClickListener
 * View Behavior: View on Click Event
 */
public final class ReportPostClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final PostDatum datum;
    public final int reportSource;
    public final BottomSheetDialog dialog;

    public ReportPostClickListener(int reportSource, BottomSheetDialog dialog, ComboPostsAdapter adapter, PostDatum datum) {
        this.adapter = adapter;
        this.datum = datum;
        this.dialog = dialog;
        this.reportSource = 1;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.logPostEvent("Report_Post_Clicked", adapter.eventScreen, "", "", "", "", "", "", "", adapter.eventSubtab, "");
        int reportFlag = datum.getReportFlag();
        int reportType = datum.getReportType();
        if (reportFlag == 1) {
            adapter.undoReport(adapter.context, datum.getPostIdPk(), reportType);
        } else {
            // The sheet is handed to reportPost before this listener dismisses it below.
            adapter.reportPost(adapter.context, datum.getPostIdPk(), dialog, reportSource);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
