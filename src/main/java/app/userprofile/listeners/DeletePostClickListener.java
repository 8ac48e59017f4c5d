/*
 * On click, sends a delete request for one post through a freshly created ThreeDotActionsApi and
 * hands the asynchronous reply to DeletePostCallback, along with the context, dialog and post
 * data. The new API instance is stored on the fragment before use, replacing any instance the
 * fragment held.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;

import dialogs.AppDialog;

public final class DeletePostClickListener implements View.OnClickListener {

    public final UserProfileRequestsPostedFragment fragment;
    public final int postId;
    public final String postUserId;
    /**
     * Always 0, whatever the constructor is given, and it is sent as the post type in the delete
     * request.
     */
    public final int postType;
    public final String loginToken;
    public final String deviceId;
    public final Context context;
    public final AppDialog dialog;
    public final PostDatum postData;

    public DeletePostClickListener(UserProfileRequestsPostedFragment fragment,
                            int postId, String postUserId, String loginToken,
                            String deviceId, Context context,
                            AppDialog dialog, PostDatum postData) {
        this.fragment   = fragment;
        this.postId     = postId;
        this.postUserId = postUserId;
        this.postType   = 0;
        this.loginToken = loginToken;
        this.deviceId   = deviceId;
        this.context    = context;
        this.dialog     = dialog;
        this.postData   = postData;
    }

    @Override
    public void onClick(View v) {
        fragment.threeDotActionsApi =
                RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);

        // enqueue() returns at once, so onClick never sees the outcome; success or failure reaches
        // DeletePostCallback later.
        fragment.threeDotActionsApi
                .deleteUserPost(postId, postUserId, postType, 0,
                        loginToken, deviceId, Build.MODEL, String.valueOf(1),
                        Build.VERSION.RELEASE, "3.3.6")
                .enqueue(new DeletePostCallback(context, dialog, postData, fragment));
    }
}
