/*
 * Handles the server reply to a delete request for a post in the in-review list. A network failure
 * or an error status other than 449 shows a failure toast. A successful reply whose message is
 * "success", in any case, shows a success toast and refreshes the fragment. Status 449 opens a
 * second dialog that offers to view the post instead. The confirmation dialog passed in is
 * dismissed on failure, on every error status and on the success message, but stays open when a
 * 2xx reply carries another message or no body.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dialogs.AppDialog;
import gridclick.DismissClickListener;
import toast.ToastHelper;

public final class InReviewDeletePostCallback implements Callback<ThreeDotPostResponse>
{
  public final UserProfileRequestsInReviewFragment fragment;
  public final Context context;
  public final AppDialog dialog;
  /**
   * The post that was asked to be deleted; it is used only to open the post from the 449 dialog.
   */
  public final PostDatum post;

  public InReviewDeletePostCallback(Context context, AppDialog dialog, PostDatum post, UserProfileRequestsInReviewFragment fragment)
  {
    this.fragment = fragment;
    this.context = context;
    this.dialog = dialog;
    this.post = post;
  }

  @Override
  public final void onFailure(Call<ThreeDotPostResponse> call, Throwable e)
  {
    AppShareHelper instance = AppShareHelper.getInstance();
    Context context = this.context;
    ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed, instance, context, 0);
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }

  @Override
  public final void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response)
  {
    if (response.isSuccessful())
    {
      if (response.body() != null && response.body().getMessage().equalsIgnoreCase("success"))
      {
        AppShareHelper instance = AppShareHelper.getInstance();
        Context context = this.context;
        ToastHelper.showToast(context, R.string.three_dot_toast_post_deleted_successfully, instance, context, 0);
        // Reloads the in-review list through the fragment so the deleted post no longer appears.
        fragment.onRefresh();
        if (dialog != null && dialog.isShowing())
        {
          dialog.dismiss();
        }
      }
    }
    else
    {
      if (response.code() == 449)
      {
        // The request post cannot be deleted: offer to view it instead
        AppDialog cannotDeleteDialog = new AppDialog(fragment.getContext(), 0);
        cannotDeleteDialog.setContentView(R.layout.can_not_delete_request_post);
        cannotDeleteDialog.setCancelable(true);
        // Colour 0 is fully transparent, so the window draws no default background behind the
        // layout.
        cannotDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        cannotDeleteDialog.show();
        TextView tvCancel = (TextView) cannotDeleteDialog.findViewById(R.id.tv_cancel);
        TextView tvViewPost = (TextView) cannotDeleteDialog.findViewById(R.id.tv_view_post);
        // Cancel closes only the new dialog. "View post" hands the new dialog to
        // InReviewViewPostClickListener, which closes it after opening the post.
        tvCancel.setOnClickListener(new DismissClickListener(cannotDeleteDialog, 1));
        tvViewPost.setOnClickListener(new InReviewViewPostClickListener(fragment, post, cannotDeleteDialog));
      }
      else
      {
        AppShareHelper instance = AppShareHelper.getInstance();
        Context context = this.context;
        ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed, instance, context, 0);
      }
      // This runs after either error branch, so the original dialog closes even while the 449
      // dialog stays on screen.
      if (dialog != null && dialog.isShowing())
      {
        dialog.dismiss();
      }
    }
  }
}
