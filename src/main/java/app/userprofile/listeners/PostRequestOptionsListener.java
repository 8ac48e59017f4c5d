/*
 * Handles a tap on a post's options entry in UserProfileRequestsInReviewFragment, opens one of
 * three dialogs, and then closes the options dialog it was built with. If the fragment's userId
 * equals the post's original user id, it opens a delete confirmation. Otherwise, a report flag of
 * 0 opens a report dialog anchored at the bottom, and any other flag opens a dialog that shows the
 * reason already reported and offers undo. The undo dialog's message depends on the fragment's
 * searchText, which this listener rewrites from the post's report type.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.listeners.InReviewDismissListener;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import dialogs.AppDialog;

public final class PostRequestOptionsListener implements View.OnClickListener {
    public final UserProfileRequestsInReviewFragment fragment;
    public final PostDatum post;
    public final AppDialog dialog;


    @Override
    public final void onClick(View v) {
        final UserProfileRequestsInReviewFragment f = fragment;
        PostDatum p = post;
        AppDialog optionsDialog = dialog;
        if (f.userId == p.getOriginalUserId()) {
            Context context = f.getContext();
            final int originalUserId = p.getOriginalUserId();
            final String postId = String.valueOf(p.getPostIdPk());
            final int userId = p.getOriginalUserId();
            final AppDialog postDeleteDialog = new AppDialog(context, 0);
            postDeleteDialog.setContentView(R.layout.delete_request_post);
            postDeleteDialog.setCancelable(true);
            postDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            postDeleteDialog.show();
            AppShareHelper.getInstance();
            // Two address strings are gathered for the delete request. One comes from
            // AppShareHelper.localIpAddress. The other comes from the Wi-Fi connection info, which
            // Formatter.formatIpAddress turns into dotted form. Both go to
            // InReviewDeletePostClickListener together with the post id and the original user id.
            String mIpAddress = AppShareHelper.localIpAddress();
            String publicIpAddress = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            TextView cancelPostDelete = postDeleteDialog.findViewById(R.id.tv_cancel);
            TextView deletePost = postDeleteDialog.findViewById(R.id.tv_delete);
            cancelPostDelete.setOnClickListener(new InReviewDismissListener(postDeleteDialog,1));
            deletePost.setOnClickListener(new InReviewDeletePostClickListener(f, originalUserId, postId, mIpAddress, publicIpAddress, context, postDeleteDialog, p));
        } else if (p.getReportFlag() == 0) {
            Context c = f.getContext();
            final String postId = String.valueOf(p.getPostIdPk());
            final AppDialog dialog_report = new AppDialog(f.getContext(), 0);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; it has to be
            // requested before setContentView.
            dialog_report.requestWindowFeature(1);
            dialog_report.setContentView(R.layout.request_report_popup);
            dialog_report.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The report dialog spans the full width, is as tall as its content, sits at the
            // bottom of the screen and closes on an outside touch.
            dialog_report.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog_report.getWindow().setGravity(Gravity.BOTTOM);
            dialog_report.setCanceledOnTouchOutside(true);
            dialog_report.show();
            AppCompatButton reportPost = dialog_report.findViewById(R.id.btn_report);
            AppCompatButton cancelPostReport = dialog_report.findViewById(R.id.btn_cancel);
            TextView tvReportHelpUs = dialog_report.findViewById(R.id.tv_report_help_us);
            final RadioGroup reportReason = dialog_report.findViewById(R.id.radioGroupReport);
            // The reason group, the help link, the report button and the cancel button each get
            // their own listener. The report listener also receives the post id and this dialog.
            reportReason.setOnCheckedChangeListener(new InReviewReportReasonChangeListener(f, c));
            tvReportHelpUs.setOnClickListener(new HelpCleanClickListener(f, dialog_report));
            reportPost.setOnClickListener(new InReviewReportPostClickListener(f, c, postId, dialog_report));
            cancelPostReport.setOnClickListener(new DialogCancelListener(dialog_report));

        } else {
            Context c = f.getContext();
            final AppDialog dialog_report_done = new AppDialog(f.getContext(), 0);
            dialog_report_done.requestWindowFeature(1);
            dialog_report_done.setContentView(R.layout.request_selected_report_reason_popup);
            dialog_report_done.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog_report_done.getWindow().setGravity(Gravity.CENTER);
            dialog_report_done.setCanceledOnTouchOutside(true);
            dialog_report_done.show();
            final String postId = String.valueOf(p.getPostIdPk());
            // Report types 1 to 4 map to the spam, nude, abusive and child-abuse strings. Any
            // other value leaves searchText as it was, so the message shows whatever reason the
            // fragment already held.
            int reportType = p.getReportType();
            TextView report_reason = (TextView) dialog_report_done.findViewById(R.id.tv_reason_info);
            report_reason.setText("You have reported this request as '" + f.searchText + "'");
            TextView cancelPostSpam = (TextView) dialog_report_done.findViewById(R.id.tv_cancel);
            TextView undoPostReport = (TextView) dialog_report_done.findViewById(R.id.tv_undo_report);
            if (reportType == 1) {
                f.searchText = c.getResources().getString(R.string.report_sapm);
            } else if (reportType == 2) {
                f.searchText = c.getResources().getString(R.string.report_nude);
            } else if (reportType == 3) {
                f.searchText = c.getResources().getString(R.string.report_abusive);

            } else if (reportType == 4) {
                f.searchText = c.getResources().getString(R.string.report_child_abuse);
            }
            // This text replaces the one set above. Html.fromHtml renders the reason in bold
            // between the two message parts.
            report_reason.setText(Html.fromHtml(c.getResources().getString(R.string.report_undo_report_request_message) +
                    "<b> ' " + f.searchText + " ' </b>" + c.getResources().getString(R.string.report_undo_report_message2)));

            // Undo receives the fragment, the context, the post id, the post and the dialog; the
            // cancel text receives only the dialog.
            undoPostReport.setOnClickListener(new UndoPostClickListener(f, c, postId, p, dialog_report_done));
            cancelPostSpam.setOnClickListener(new InReviewUndoReportCancelListener(dialog_report_done));
        }


        // This runs after whichever branch ran, so the options dialog closes while the newly
        // opened dialog stays on screen.
        if (optionsDialog != null && optionsDialog.isShowing()) {
            optionsDialog.dismiss();
        }
    }

    /**
     * Stores the fragment, the tapped post and the options dialog that onClick closes at the end.
     */
    public PostRequestOptionsListener(UserProfileRequestsInReviewFragment userProfileRequestsInReviewFragment, PostDatum adapterPostDatum, AppDialog appDialog) {
        this.fragment = userProfileRequestsInReviewFragment;
        this.post = adapterPostDatum;
        this.dialog = appDialog;
    }
}
