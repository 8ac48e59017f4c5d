/*
 * Handles the reply to a post undo-report request. On a "success" message it resets the post's
 * report type and flag to 0, shows a toast and closes the dialog; any other message shows a
 * generic error toast. A network failure shows the undo-failed toast and closes the dialog.
 */
package app.userprofile.listeners;

import android.content.Context;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.utils.AppShareHelper;
import toast.ToastHelper;
import com.wowfie.R;
import dialogs.AppDialog;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class UndoReportPostCallback implements Callback<ThreeDotPostResponse> {

    public final Context context;
    public final PostDatum postDatum;
    public final  AppDialog dialog;

    public UndoReportPostCallback(Context context, AppDialog dialog, PostDatum postDatum) {
        this.postDatum = postDatum;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ThreeDotPostResponse> call,Response<ThreeDotPostResponse> response) {
        // A non-200 reply, including any other 2xx code, does nothing: no toast, and the dialog
        // stays open.
        if (response.isSuccessful() && response.code() == 200) {
            // The message must equal "success" exactly, letter case included.
            if (response.body().getMessage().equals("success")) {
                // The post object is changed in place, so every holder of this same PostDatum sees
                // the cleared report state.
                postDatum.setReportType(0);
                postDatum.setReportFlag(0);
                ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_successfully, AppShareHelper.getInstance(), context, 0);
                if (dialog!=null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }else {
                // The dialog stays open on this path.
                ToastHelper.showToast(context, R.string.something_went_wrong, AppShareHelper.getInstance(), context, 0);
            }
        }
    }

    @Override
    public void onFailure(Call<ThreeDotPostResponse> call, Throwable t)
    {
        ToastHelper.showToast(context, R.string.three_dot_toast_post_undo_report_failed, AppShareHelper.getInstance(), context, 0);
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
