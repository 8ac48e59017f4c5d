/*
 * Handles the server reply to a post-delete request made from the post feed. A reply whose body
 * message equals "success", ignoring case, logs Delete_Post_Done as Success, shows a deleted
 * toast, closes the confirm dialog and asks the adapter's action listener to reload the feed. An
 * error status or a failed call shows a failure toast and closes the dialog, and only the
 * failed-call path logs the Failed event.
 */
package app.listeners;

import android.content.Context;

import app.analytics.ShareHelper;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import dialogs.AppDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import toast.ToastHelper;

/******************************************************************************
 * Class Name: DeletePostCallback
 * View Behavior: View on ApiResult Event
 */
public final class DeletePostCallback implements Callback<ThreeDotPostResponse> {
    public final ComboPostsAdapter adapter;
    public final Context context;
    public final AppDialog dialog;

    public DeletePostCallback(ComboPostsAdapter adapter, Context context, AppDialog dialog) {
        this.adapter = adapter;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response) {
        if (response.isSuccessful()) {
            // The body is checked for null before its message is read, so a successful status with
            // an empty body is skipped.
            if (response.body() != null && response.body().getMessage().equalsIgnoreCase("success")) {
                ShareHelper.logPostEvent("Delete_Post_Done", adapter.eventScreen,
                        "", "", "", "", "", "", "Success",adapter.eventSubtab, "");
                ToastHelper.showToast(context, R.string.three_dot_toast_post_deleted_successfully, AppShareHelper.getInstance(), context, 0);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // refreshFeed runs after the dismiss; adapter.actionListener is called without a
                // null check, so it must be set on the adapter.
                adapter.actionListener.refreshFeed();
            }
        } else {
            // Status 449 has its own failure message; every other error status falls back to the
            // generic delete-failed text.
            if(response.code() == 449){
                ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed_reason_449, AppShareHelper.getInstance(), context, 0);
            } else {
                ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed, AppShareHelper.getInstance(), context, 0);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(Call<ThreeDotPostResponse> call, Throwable t) {
        ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed, AppShareHelper.getInstance(), context, 0);
        ShareHelper.logPostEvent("Delete_Post_Done", adapter.eventScreen, "", "", "", "", "", "", "Failed",adapter.eventSubtab, "");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
