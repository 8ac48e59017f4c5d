/*
 * Handles the answer to an undo-report request sent by UndoReportListener. A 200 response whose
 * message equals "success" clears the post's report_type and report_flag, so ReportPostListener
 * opens the report form for it again. It then shows a success toast and closes the reason popup.
 * Any other 200 message shows a generic error toast and leaves the popup open. Non-200 statuses
 * are ignored, and a network failure shows a toast and closes the popup.
 */
package app.addrequest;

import android.content.Context;

import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import dialogs.AppDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import toast.ToastHelper;

public final class UndoReportCallback implements Callback<ThreeDotPostResponse> {

    public final PostData post;
    public final android.content.Context context;
    public final AppDialog dialog;

    public UndoReportCallback(android.content.Context context, AppDialog dialog, PostData post) {
        this.post = post;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response) {
        // Only exactly 200 passes; other 2xx codes such as 204 return silently with the popup
        // still open.
        if (!response.isSuccessful() || response.code() != 200) {
            return;
        }
        Response<ThreeDotPostResponse> res = response;
        // equals is case-sensitive here, so "Success" falls through to the error toast, unlike the
        // delete callback, which ignores case.
        if (res.body().getMessage().equals("success")) {
            this.post.report_type = 0;
            this.post.report_flag = 0;
            AppShareHelper helper = AppShareHelper.getInstance();
            ToastHelper.show(context, R.string.three_dot_toast_post_undo_report_successfully, helper, context, 0);
            AppDialog appDialog = this.dialog;
            if (appDialog != null && appDialog.isShowing()) {
                this.dialog.dismiss();
                return;
            }
            return;
        }
        AppShareHelper helper2 = AppShareHelper.getInstance();
        android.content.Context context2 = this.context;
        ToastHelper.show(context2, R.string.something_went_wrong, helper2, context2, 0);
    }

    @Override
    public final void onFailure(Call<ThreeDotPostResponse> call, Throwable t) {
        AppShareHelper helper = AppShareHelper.getInstance();
        ToastHelper.show(context, R.string.three_dot_toast_post_undo_report_failed, helper, context, 0);
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
