/*
 * Handles the reply to an undo-report request for one post. Only an HTTP 200 reply whose body
 * message is "success" clears the post's report flag and type, shows a success toast and closes
 * the dialog. A 200 with any other message shows a generic error toast and leaves the dialog open.
 * Other replies do nothing, and a network failure shows a failure toast and closes the dialog.
 */
package app.userprofile.listeners;

import android.content.Context;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dialogs.AppDialog;
import toast.ToastHelper;

public final class UndoReportCallback implements Callback<ThreeDotPostResponse>
{
  public final PostDatum post;
  public final Context context;
  public final AppDialog dialog;

  public UndoReportCallback(Context context, AppDialog dialog, PostDatum post)
  {
    this.post = post;
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public final void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response)
  {
    // isSuccessful covers the whole 2xx range, so the code check narrows it to 200 alone; a 201 or
    // 204 falls through silently.
    if (response.isSuccessful() && response.code() == 200)
    {
      // The message must equal "success" exactly and is case-sensitive, unlike the check in
      // InReviewDeletePostCallback.
      if (response.body().getMessage().equals("success"))
      {
        // Both fields are set to 0 on this PostDatum object itself, so every holder of the same
        // object sees the new values.
        post.setReportFlag(0);
        post.setReportType(0);
        AppShareHelper instance = AppShareHelper.getInstance();
        Context context = this.context;
        ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_successfully, instance, context, 0);
        if (dialog != null && dialog.isShowing())
        {
          dialog.dismiss();
        }
      }
      else
      {
        AppShareHelper instance = AppShareHelper.getInstance();
        Context context = this.context;
        ToastHelper.showToast(context, R.string.something_went_wrong, instance, context, 0);
      }
    }
  }

  @Override
  public final void onFailure(Call<ThreeDotPostResponse> call, Throwable e)
  {
    AppShareHelper instance = AppShareHelper.getInstance();
    Context context = this.context;
    ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_failed, instance, context, 0);
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
