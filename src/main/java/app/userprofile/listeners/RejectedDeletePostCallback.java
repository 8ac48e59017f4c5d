/*
 * Handles the reply to a post delete request. A "success" message shows a toast, refreshes the
 * fragment and closes the dialog. HTTP 449 closes the dialog and opens one built from the
 * can_not_delete_request_post layout, with a dismiss option and a view-post option. Any other
 * error code, or a network failure, shows the delete-failed toast and closes the dialog.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import toast.ToastHelper;
import app.listeners.OpenPostListener;
import app.listeners.RejectedDismissListener;
import dialogs.AppDialog;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class RejectedDeletePostCallback implements Callback<ThreeDotPostResponse> {
    public final UserProfileRequestsRejectedFragment fragment;
    public final Context context;
    public final  AppDialog dialog;
    public final PostDatum postDatum;

    public RejectedDeletePostCallback(Context context,  AppDialog dialog, PostDatum postDatum, UserProfileRequestsRejectedFragment fragment) {
        this.fragment = fragment;
        this.context = context;
        this.dialog = dialog;
        this.postDatum = postDatum;
    }

    @Override
    public void onResponse(Call<ThreeDotPostResponse> call,Response<ThreeDotPostResponse> response) {
        if (response.isSuccessful()) {
            // A successful reply with a null body, or with a message other than "success" in any
            // letter case, does nothing: no toast, no refresh, and the dialog stays open.
            if (response.body() != null && response.body().getMessage().equalsIgnoreCase("success")) {
                ToastHelper.showToast(context, R.string.three_dot_toast_post_deleted_successfully, AppShareHelper.getInstance(), context, 0);
                // The fragment is refreshed before the dialog is dismissed.
                fragment.onRefresh();
                if (dialog!=null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else if (response.code() == 449) {
            // The calling dialog is closed before the new one opens, so the two never stack.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            // The new dialog takes its context from the fragment at reply time, not from the
            // stored context.
            Context context = fragment.getContext();
            PostDatum postDatum = this.postDatum;

            // This local dialog shadows the field, so the listeners below get the new dialog, not
            // the one passed in.
            final  AppDialog dialog = new  AppDialog(context, 0);
            dialog.setContentView(R.layout.can_not_delete_request_post);
            dialog.setCancelable(true);
            final Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            final TextView cancel = dialog.findViewById(R.id.tv_cancel);
            final TextView delete =  dialog.findViewById(R.id.tv_view_post);

            // The cancel view gets RejectedDismissListener with type 2, and the variable named
            // delete, which holds tv_view_post, gets OpenPostListener with type 1.
            cancel.setOnClickListener(new RejectedDismissListener(dialog, 2));
            delete.setOnClickListener(new OpenPostListener(fragment,postDatum,dialog,1));

        }
        else {
            // This branch is reached for any unsuccessful code other than 449.
            ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed, AppShareHelper.getInstance(), context, 0);
            if (dialog!=null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(Call<ThreeDotPostResponse> call,Throwable t)
    {
        // A network or conversion failure gets the same toast and dismissal as a non-449 error
        // reply.
        ToastHelper.showToast(context, R.string.three_dot_toast_post_delete_failed, AppShareHelper.getInstance(), context, 0);
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
