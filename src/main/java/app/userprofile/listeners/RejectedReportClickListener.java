/*
 * Sends a report from the rejected-requests screen when its report button is clicked. A non-pro
 * user gets the fragment's login prompt with an empty ComboPostDatum. A pro user with no reason
 * chosen (fragment.reportType 0) gets a toast, and the dialog stays open. Otherwise a
 * ReportApiModel is built, kept in fragment.reportModel and passed to SocialActions.reportPost.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import dialogs.AppDialog;
import app.cutout.SocialActions;
import toast.ToastHelper;

public final class RejectedReportClickListener implements View.OnClickListener {

  public final UserProfileRequestsRejectedFragment fragment;
  public final Context context;
  public final String reportPostId;
  public final int reportType;
  public final AppDialog dialog;

  public RejectedReportClickListener(UserProfileRequestsRejectedFragment fragment, Context context, String reportPostId, AppDialog dialog) {
    this.fragment = fragment;
    this.context = context;
    this.reportPostId = reportPostId;
    // This field is fixed at 0 and goes in as the model's third argument, apart from
    // fragment.reportType, which holds the chosen reason.
    this.reportType = 0;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (AppShareHelper.getInstance().isProUser(context)) {
      if (fragment.reportType != 0) {
        fragment.reportModel = new ReportApiModel(reportPostId, fragment.reportType, reportType, dialog, fragment.callbacks);
        if (AppShareHelper.getInstance().isProUser(context)) {
          SocialActions.getInstance().reportPost(context, fragment.reportModel, false);
        } else {
          fragment.showLoginPrompt(0, "report", fragment.reportModel);
        }
      } else {
        ToastHelper.showToast(context, R.string.report_reason, AppShareHelper.getInstance(), context, 0);
        // Returning here keeps the dialog open so a reason can still be picked.
        return;
      }
      // The dialog closes once the report was sent; with no reason or on the login path it
      // stays open.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    } else {
      fragment.showLoginPrompt(0, "", new ComboPostDatum());
    }
  }

}
