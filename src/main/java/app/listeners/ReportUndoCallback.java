/*
 * Handles the server reply to undoing a post report. Only a successful response with status 200
 * and body message "success" shows the undo-successful toast, closes the dialog and reloads the
 * feed; a 200 with any other message shows a generic error toast. A failed call shows the
 * undo-failed toast and closes the dialog.
 */
package app.listeners;

import android.content.Context;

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
 * Class Name: ReportUndoCallback
 * View Behavior: View on ApiResult Event
 */
public final class ReportUndoCallback implements Callback<ThreeDotPostResponse> {
    public final ComboPostsAdapter adapter;
    public final Context context;
    public final AppDialog dialog;

    public ReportUndoCallback(ComboPostsAdapter adapter, Context context, AppDialog dialog) {
        this.adapter = adapter;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response) {
        if (response.isSuccessful())
            if (response.code() == 200) {
                // This comparison uses equals, so the message must match "success" exactly,
                // including case.
                if (response.body().getMessage().equals("success")) {
                    ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_successfully, AppShareHelper.getInstance(), context, 0);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // refreshFeed runs after the dismiss and needs adapter.actionListener to be
                    // set.
                    adapter.actionListener.refreshFeed();
                } else
                    ToastHelper.showToast(context, R.string.something_went_wrong, AppShareHelper.getInstance(), context, 0);
            }
    }

    @Override
    public void onFailure(Call<ThreeDotPostResponse> call, Throwable t) {
        // Retrofit calls onFailure for network or conversion errors, not for HTTP error statuses.
        ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_failed, AppShareHelper.getInstance(), context, 0);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
