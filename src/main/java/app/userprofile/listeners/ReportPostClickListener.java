/*
 * Handles the report button in a post's report dialog. Non-pro users are sent to the login prompt.
 * Pro users must first have a non-zero lastCount, or they see the report_reason toast. Otherwise a
 * ReportApiModel is built, kept on the fragment and handed to SocialActions.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cutout.SocialActions;
import dialogs.AppDialog;
import toast.ToastHelper;

public final class ReportPostClickListener implements View.OnClickListener
{
  public final UserProfileRequestsPostedFragment fragment;
  public final Context context;
  public final String reportText;
  public final int reportType;
  public final AppDialog dialog;

  public ReportPostClickListener(UserProfileRequestsPostedFragment fragment, Context context, String reportText, AppDialog dialog)
  {
    this.fragment = fragment;
    this.context = context;
    this.reportText = reportText;
    // The report type is always 0 for this listener.
    this.reportType = 0;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (AppShareHelper.getInstance().isProUser(context))
    {
      if (fragment.lastCount != 0)
      {
        // Storing the model on the fragment replaces any earlier one. It carries the reason text,
        // lastCount, type, dialog and the fragment's callback.
        fragment.reportModel = new ReportApiModel(reportText, fragment.lastCount, reportType, dialog, fragment.callback);
        if (AppShareHelper.getInstance().isProUser(context))
        {
          SocialActions.getInstance().reportPost(context, fragment.reportModel, false);
        }
        else
        {
          fragment.showLoginPrompt(0, "report", fragment.reportModel);
        }
      }
      else
      {
        ToastHelper.showToast(context, R.string.report_reason, AppShareHelper.getInstance(), context, 0);
        return;
      }
      // The dialog closes on the report path, but stays open with no reason and for non-pro
      // users.
      if (dialog != null && dialog.isShowing())
      {
        dialog.dismiss();
      }
    }
    else
    {
      // A blank action name and an empty ComboPostDatum are passed here, unlike the "report" path,
      // which passes the built model.
      fragment.showLoginPrompt(0, "", new ComboPostDatum());
    }
  }
}
