/*
 * Sends a post report from the in-review requests fragment once a reason is chosen. The reason
 * code is read from the fragment's unusedCount. A non-zero code is wrapped, together with the
 * target, the fixed report type, the dialog and the fragment's listener, into a ReportApiModel
 * stored on the fragment. SocialActions then posts it, or the login prompt receives it. Users who
 * fail isProUser go to the login prompt with an empty ComboPostDatum instead. The popup closes
 * only on the paths that build a model.
 */
package app.userprofile.listeners;

import android.view.View;

import app.cutout.SocialActions;
import toast.ToastHelper;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class InReviewReportPostClickListener implements View.OnClickListener {
    public final UserProfileRequestsInReviewFragment fragment;

    public final android.content.Context context;
    /**
     * Set to 0 by the constructor and passed as the report type of every ReportApiModel built
     * here.
     */
    public final int reportType;
    public final dialogs.AppDialog dialog;
    /**
     * Identifier of the reported item, passed unchanged into ReportApiModel.
     */
    public final String reportTarget;

    public InReviewReportPostClickListener(UserProfileRequestsInReviewFragment fragment, android.content.Context context, String reportTarget, dialogs.AppDialog dialog) {
        this.fragment = fragment;
        this.context = context;
        this.reportTarget = reportTarget;
        this.reportType = 0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppShareHelper.getInstance();

        final android.content.Context context = this.context;

        // A user failing this check skips all reason handling and gets the login prompt, and the
        // popup stays open.
        boolean isProUser = AppShareHelper.isProUser(context);
        if (isProUser) {
            // 0 means no reason picked. A toast asks for one, and it returns before the dismiss
            // further down.
            if (fragment.unusedCount != 0) {
                // The model is kept on the fragment so that SocialActions and the login prompt
                // both read the same object.
                fragment.reportModel = new ReportApiModel(reportTarget,
                        fragment.unusedCount,
                        reportType,
                        dialog,
                        fragment.listener);

                AppShareHelper.getInstance();

                android.content.Context context1 = this.context;
                // Checked a second time after the model is stored. On failure the login prompt
                // gets mode 0, the tag report and that model, and the popup is still dismissed
                // below.
                final boolean isProUser1 = AppShareHelper.isProUser(context1);
                if (isProUser1) {
                    SocialActions.getInstance();

                    final android.content.Context context2 = this.context;
                    final ReportApiModel reportApiModel = fragment.reportModel;

                    SocialActions.reportPost(context2, reportApiModel, false);
                } else {
                    final UserProfileRequestsInReviewFragment fragment = this.fragment;

                    int param1 = 0;
                    String param2 = "report";
                    ReportApiModel param3 = fragment.reportModel;
                    fragment.showLoginPrompt(param1, param2, param3);
                }
            } else {
                final AppShareHelper helper1 = AppShareHelper.getInstance();

                android.content.Context context1 = this.context;

                ToastHelper.show(context1, R.string.report_reason, helper1, context1, 0);
                return;
            }

            // Reached only on the sent path; with no reason the popup stays open.
            final dialogs.AppDialog dialog = this.dialog;
            boolean isValidDialog = (dialog != null);
            if (!isValidDialog)
                return;

            boolean isShowing = dialog.isShowing();
            if (isShowing)
                dialog.dismiss();

        } else {
            final UserProfileRequestsInReviewFragment fragment = this.fragment;
            ComboPostDatum param1 = new ComboPostDatum();
            fragment.showLoginPrompt(0, "", param1);
        }
    }
}
