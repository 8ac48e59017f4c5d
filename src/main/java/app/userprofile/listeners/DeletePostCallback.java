/*
 * Handles the server reply to a post-delete request made from UserProfileRequestsPostedFragment.
 * If the reply succeeds and its message equals "success", ignoring case, it shows a deleted toast,
 * refreshes the fragment and closes the dialog it was given. On status 449 it opens a second
 * dialog with cancel and view-post buttons. On any other error status, and on a network failure,
 * it shows a failure toast and closes the given dialog.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import toast.ToastHelper;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import dialogs.AppDialog;

public final class DeletePostCallback implements retrofit2.Callback<ThreeDotPostResponse> {
    public final UserProfileRequestsPostedFragment fragment;
    public final Context context;
    public final AppDialog dialog;
    public final PostDatum post;

    public DeletePostCallback(Context context, AppDialog dialog, PostDatum post, UserProfileRequestsPostedFragment fragment) {
        this.fragment = fragment;
        this.context = context;
        this.dialog = dialog;
        this.post = post;
    }


    @Override
    public final void onResponse(retrofit2.Call<ThreeDotPostResponse> call,
                  retrofit2.Response<ThreeDotPostResponse> response) {

        if (response.isSuccessful()) {

            // A successful reply with a null body or any other message falls through with no
            // toast, no refresh and no dismissal.
            if (response.body() != null && response.body().getMessage().equalsIgnoreCase("success")) {
                ToastHelper.showToast(this.context, R.string.three_dot_toast_post_deleted_successfully, AppShareHelper.getInstance(), this.context, 0);
                this.fragment.onRefresh();
                if (this.dialog != null && this.dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        } else {
            if (response.code() == 449) {
                UserProfileRequestsPostedFragment userProfileRequestsPostedFragment = this.fragment;
                PostDatum adapterPostDatum = this.post;
                // The new dialog is built on the fragment's context, not the stored one. Its
                // cancel text closes it through SwitchClickListener with type 0, and its view-post
                // text hands the fragment, the post and this dialog to ViewPostClickListener.
                final AppDialog postDeleteDialog = new AppDialog(userProfileRequestsPostedFragment.getContext(), 0);
                postDeleteDialog.setContentView(R.layout.can_not_delete_request_post);
                postDeleteDialog.setCancelable(true);
                postDeleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                postDeleteDialog.show();
                TextView cancelPostDelete = postDeleteDialog.findViewById(R.id.tv_cancel);
                TextView deletePost = postDeleteDialog.findViewById(R.id.tv_view_post);
                cancelPostDelete.setOnClickListener(new SwitchClickListener(postDeleteDialog,0));
                deletePost.setOnClickListener(new ViewPostClickListener(userProfileRequestsPostedFragment, adapterPostDatum, postDeleteDialog));
            } else {
                ToastHelper.showToast(this.context, R.string.three_dot_toast_post_delete_failed, AppShareHelper.getInstance(), this.context, 0);
            }
            // This runs for every unsuccessful status, 449 included, so the dialog passed in
            // closes while the 449 dialog stays on screen.
            if (this.dialog != null && this.dialog.isShowing()) {
                dialog.dismiss();
            }
        }


    }

    @Override
    public final void onFailure(retrofit2.Call<ThreeDotPostResponse> call, Throwable throwable) {
        // A network or conversion failure gets the same failure toast as a non-449 error status,
        // then the passed dialog is closed.
        ToastHelper.showToast(this.context, R.string.three_dot_toast_post_delete_failed, AppShareHelper.getInstance(), this.context, 0);
        if (this.dialog != null && this.dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
