/*
 * Handles the server's answer to a delete request started by DeletePostListener, then closes the
 * confirmation dialog it was handed. A non-success HTTP status opens a second dialog for status
 * 449 and shows a failure toast for any other status. A successful status whose body message
 * equals "success", ignoring case, shows a success toast. It then refreshes the fragment's list
 * unless RecentFragment.isWidget is set. A network failure shows the same failure toast as a
 * non-449 error.
 */
package app.addrequest;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.listeners.RecentDismissListener;
import app.userprofile.listeners.RequestActionClickListener;
import dialogs.AppDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import toast.ToastHelper;

public final class DeletePostCallback implements Callback<ThreeDotPostResponse> {

    public final android.content.Context context;
    public final AppDialog dialog;
    public final PostData post;
    public final RecentFragment fragment;

    public DeletePostCallback(android.content.Context context, AppDialog dialog, PostData post, RecentFragment fragment) {
        this.fragment = fragment;
        this.context = context;
        this.dialog = dialog;
        this.post = post;
    }

    @Override
    public final void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response) {
        if (!response.isSuccessful()) {
            // 449: the post cannot be deleted
            if (response.code() == 449) {
                // The 449 dialog is built on the fragment's context rather than the stored one.
                // Its cancel button gets a RecentDismissListener, and its view-post button gets a
                // RequestActionClickListener carrying the fragment and post.
                RecentFragment f = this.fragment;
                android.content.Context context = f.getContext();
                AppDialog canNotDeleteDialog = new AppDialog(context, 0);
                canNotDeleteDialog.setContentView(R.layout.can_not_delete_request_post);
                canNotDeleteDialog.setCancelable(true);
                canNotDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                canNotDeleteDialog.show();
                TextView cancel = (TextView) canNotDeleteDialog.findViewById(R.id.tv_cancel);
                TextView viewPost = (TextView) canNotDeleteDialog.findViewById(R.id.tv_view_post);
                cancel.setOnClickListener(new RecentDismissListener(canNotDeleteDialog, 1));
                viewPost.setOnClickListener(new RequestActionClickListener(f, post, canNotDeleteDialog, 1));
            } else {
                AppShareHelper helper = AppShareHelper.getInstance();
                android.content.Context context2 = this.context;
                ToastHelper.show(context2, R.string.three_dot_toast_post_delete_failed, helper, context2, 0);
            }
            // Runs after either error branch, so the delete confirmation closes whether or not the
            // 449 dialog opened. Both paths return here, so the success steps below are skipped.
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
                return;
            }
            return;
        }
        Response<ThreeDotPostResponse> res = response;
        // A successful status with a null body or any other message returns at once. No toast is
        // shown and the confirmation dialog stays open.
        if (res.body() == null || !res.body().getMessage().equalsIgnoreCase("success")) {
            return;
        }
        AppShareHelper helper = AppShareHelper.getInstance();
        android.content.Context context3 = this.context;
        ToastHelper.show(context3, R.string.three_dot_toast_post_deleted_successfully, helper, context3, 0);
        // In widget mode the list is not reloaded, but the toast and the dialog dismissal still
        // happen.
        if (!RecentFragment.isWidget) {
            this.fragment.onRefresh();
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onFailure(Call<ThreeDotPostResponse> call, Throwable t) {
        // Called when no HTTP response arrived at all. The dialog is closed just as on an error
        // status.
        AppShareHelper helper = AppShareHelper.getInstance();
        ToastHelper.show(context, R.string.three_dot_toast_post_delete_failed, helper, context, 0);
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
