/*
 * Handles the server reply to an undo-report request made from a dialog. On a 200 reply whose
 * message is "success", it clears the post's report flag and type, shows a success toast and
 * closes the dialog. Another message shows a generic error toast and leaves the dialog open. A
 * network failure shows the failure toast and closes the dialog.
 */
package app.userprofile.listeners;

import android.content.Context;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import dialogs.AppDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import toast.ToastHelper;

public final class RejectedUndoReportCallback implements Callback<ThreeDotPostResponse> {
  public final PostDatum post;
  public final Context context;
  public final AppDialog dialog;

  public RejectedUndoReportCallback(Context context, AppDialog dialog, PostDatum post) {
    this.post = post;
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response) {
    if (response.isSuccessful()) {
      // Successful codes other than 200, and unsuccessful replies, fall through with no toast and
      // leave the dialog open.
      if (response.code() == 200) {
        ThreeDotPostResponse tpr = response.body();
        if (tpr.getMessage().equals("success")) {
          post.setReportFlag(0);
          post.setReportType(0);
          ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_successfully, AppShareHelper.getInstance(), context, 0);
          if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
          }
        } else {
          ToastHelper.showToast(context, R.string.something_went_wrong, AppShareHelper.getInstance(), context, 0);
        }
      }
    }
  }

  @Override
  public void onFailure(Call<ThreeDotPostResponse> call, Throwable t) {
    ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_failed, AppShareHelper.getInstance(), context, 0);
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
