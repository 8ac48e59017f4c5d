/*
 * Sends a delete request on click with the post ids, type, status and device details, and leaves
 * every reaction to the reply, dialog included, to the callback it creates.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import dialogs.AppDialog;
import retrofit2.Call;

/**
 * Click handler that sends the delete request for one post and passes the reply to
 * RejectedDeletePostCallback, which reloads the fragment's list on success.
 */
public final class DeleteUserPostClickListener implements View.OnClickListener {
    public final UserProfileRequestsRejectedFragment fragment;
    public final int postId;
    public final String postIdPk;
    public final String postType;
    public final String postStatus;
    public final Context context;
    public final  AppDialog dialog;
    public final PostDatum postDatum;
    public final int userId;

    public DeleteUserPostClickListener(UserProfileRequestsRejectedFragment fragment,int postId, String postIdPk, String postType, String postStatus, Context context,  AppDialog dialog, PostDatum postDatum) {
        this.fragment = fragment;
        this.postId = postId;
        this.postIdPk = postIdPk;
        // userId is fixed to 0 instead of being taken from a constructor argument, so every
        // request this listener builds sends 0 as the user id.
        this.userId = 0;
        this.postType = postType;
        this.postStatus = postStatus;
        this.context = context;
        this.dialog = dialog;
        this.postDatum = postDatum;
    }


    @Override
    public void onClick(View v) {
        // A new API client is created on each click and stored on the fragment, replacing any
        // earlier one there; 9000L is passed through unchanged.
        fragment.threeDotActions = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
        // Only postId, postIdPk, postType and postStatus come from this listener; the other
        // arguments are fixed values or are read from android.os.Build at click time.
        Call<ThreeDotPostResponse> call = fragment.threeDotActions.deleteUserPost(postId, postIdPk, userId, 0, postType, postStatus, Build.MODEL, String.valueOf(1), Build.VERSION.RELEASE, "3.3.6");
        // enqueue runs the request asynchronously; the callback decides whether the dialog closes,
        // and on a successful reply whose message isn't "success" it leaves the dialog open.
        call.enqueue(new RejectedDeletePostCallback(context, dialog, postDatum, fragment));

    }
}
