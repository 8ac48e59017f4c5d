/*
 * Submits a post report. When the adapter's firstPosition is non-zero, it builds a ReportApiModel
 * and either reports directly for pro users or hands the model to the adapter's action listener.
 * When firstPosition is zero, it only shows the report_reason toast.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import app.cutout.SocialActions;
import dialogs.AppDialog;
import app.ui.ToastHelper;

public final class ReportClickListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final String reportText;
    private final int postId;
    private final AppDialog dialog;
    private final Context context;

    public ReportClickListener(ComboPostsAdapter adapter, String reportText, int postId, AppDialog dialog, Context context) {
        this.adapter = adapter;
        this.reportText = reportText;
        this.postId = postId;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (adapter.firstPosition != 0) {
            // The dialog and the action listener are packed into the model alongside the text,
            // firstPosition and post id.
            ReportApiModel reportApiModel = new ReportApiModel(reportText, adapter.firstPosition, postId, dialog, adapter.actionListener);
            if (AppShareHelper.getInstance().isProUser(context)) {
                SocialActions.getInstance().reportPost(context, reportApiModel, false);
            } else {
                // Non-pro users do not report here. Action code 0 and the "report" label go to the
                // listener along with the prepared model.
                adapter.actionListener.onActionUnavailable(0, "report", reportApiModel);
            }
        } else {
            ToastHelper.showToast(context, R.string.report_reason, AppShareHelper.getInstance(), context, 0);
        }
    }
}
