/*
 * Handles the report action for a post. An unreported post gets the report form; a reported one
 * gets a popup naming the chosen reason with an undo option. Either way, the dialog the click came
 * from is then closed. The form wires its radio group to ReportReasonChangeListener, which writes
 * the picked reason into the fragment, and its report button to SubmitReportListener, which reads
 * it. The reason popup maps the post's report_type to a label and hands the undo button to
 * UndoReportListener.
 */
package app.addrequest;

import android.view.Gravity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.wowfie.R;

import app.userprofile.listeners.ContextClickListener;
import dialogs.AppDialog;
import text.TextStyler;

public final class ReportPostListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final PostData post;
    public final AppDialog dialog;

    public ReportPostListener(RecentFragment fragment, PostData post, AppDialog dialog) {
        this.fragment = fragment;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecentFragment f = this.fragment;
        PostData d = this.post;
        AppDialog appDialog = this.dialog;
        // report_flag 0 means not yet reported; any other value takes the undo path.
        if (d.report_flag == 0) {
            android.content.Context context = f.getContext();
            String postId = d.post_id_pk;
            AppDialog reportDialog = new AppDialog(f.getContext(), 0);
            // Same layout as the help dialog: no title, full width, wrapped height, anchored at
            // gravity 80 (bottom).
            reportDialog.requestWindowFeature(1);
            reportDialog.setContentView(R.layout.request_report_popup);
            reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            reportDialog.getWindow().setLayout(-1, -2);
            reportDialog.getWindow().setGravity(80);
            reportDialog.setCanceledOnTouchOutside(true);
            reportDialog.show();
            AppCompatButton report = (AppCompatButton) reportDialog.findViewById(R.id.btn_report);
            AppCompatButton cancel = (AppCompatButton) reportDialog.findViewById(R.id.btn_cancel);
            TextView helpUs = (TextView) reportDialog.findViewById(R.id.tv_report_help_us);
            TextView readCopyright = (TextView) reportDialog.findViewById(R.id.tv_report_copyright);
            ((RadioGroup) reportDialog.findViewById(R.id.radioGroupReport)).setOnCheckedChangeListener(new ReportReasonChangeListener(f, context));
            readCopyright.setOnClickListener(new ContextClickListener(context, 1));
            helpUs.setOnClickListener(new ReportHelpListener(f, reportDialog));
            report.setOnClickListener(new SubmitReportListener(f, postId, reportDialog, context));
            cancel.setOnClickListener(new CancelDialogListener(reportDialog));
        } else {
            android.content.Context context = f.getContext();
            AppDialog reasonDialog = new AppDialog(f.getContext(), 0);
            reasonDialog.requestWindowFeature(1);
            reasonDialog.setContentView(R.layout.request_selected_report_reason_popup);
            reasonDialog.getWindow().setLayout(-1, -2);
            // Centered and, unlike the report form, given no transparent
            // background.
            reasonDialog.getWindow().setGravity(Gravity.CENTER);
            reasonDialog.setCanceledOnTouchOutside(true);
            reasonDialog.show();
            // A null post id becomes an empty string before it reaches UndoReportListener and the
            // undo request.
            String safePostId = d.post_id_pk != null ? d.post_id_pk : "";
            int reportType = d.report_type;
            TextView reasonInfo = (TextView) reasonDialog.findViewById(R.id.tv_reason_info);
            StringBuilder sb = new StringBuilder("You have reported this request as '");
            TextStyler.appendAndSet(sb, f.selectedId, "'", reasonInfo);
            TextView cancel = (TextView) reasonDialog.findViewById(R.id.tv_cancel);
            TextView undoReport = (TextView) reasonDialog.findViewById(R.id.tv_undo_report);
            // Types 1 to 4 use the same four string resources that ReportReasonChangeListener
            // assigns for indices 1 to 4, so type 2 shows report_nude. Any other value leaves
            // selectedId as it already was.
            if (reportType == 1) {
                f.selectedId = context.getResources().getString(R.string.report_sapm);
            } else if (reportType == 2) {
                f.selectedId = context.getResources().getString(R.string.report_nude);
            } else if (reportType == 3) {
                f.selectedId = context.getResources().getString(R.string.report_abusive);
            } else if (reportType == 4) {
                f.selectedId = context.getResources().getString(R.string.report_child_abuse);
            }
            // The reason label is wrapped in bold tags between the two message strings, and
            // Html.fromHtml renders that markup in the TextView.
            reasonInfo.setText(Html.fromHtml(context.getResources().getString(R.string.report_undo_report_request_message) + "<b> ' " + f.selectedId + " ' </b>" + context.getResources().getString(R.string.report_undo_report_message2)));
            undoReport.setOnClickListener(new UndoReportListener(f, context, safePostId, d, reasonDialog));
            cancel.setOnClickListener(new DismissReportPopupListener(reasonDialog));
        }
        // Runs after either branch, so the originating dialog closes whichever popup was opened.
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }
}
