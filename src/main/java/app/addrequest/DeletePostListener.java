/*
 * Sends the delete request once the user confirms in the dialog built by DeletePostPromptListener.
 * Each click creates a fresh ThreeDotActionsApi from RetrofitClient and stores it on the fragment.
 * It then enqueues deleteUserPost with the stored ids and strings, the device model and the OS
 * release. DeletePostCallback handles the answer using the stored context, dialog and post.
 */
package app.addrequest;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.spread_happiness.RecentFragment;

import dialogs.AppDialog;

public final class DeletePostListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final int userId;
    public final String postIdPk;
    public final int flag;
    public final String ipAddress;
    public final String authToken;
    public final android.content.Context context;
    public final AppDialog dialog;
    public final PostData post;

    public DeletePostListener(RecentFragment fragment, int userId, String postIdPk, String ipAddress, String authToken, android.content.Context context, AppDialog dialog, PostData post) {
        this.fragment = fragment;
        this.userId = userId;
        this.postIdPk = postIdPk;
        // The flag is fixed at 0 for every instance; the constructor takes no value for it.
        this.flag = 0;
        this.ipAddress = ipAddress;
        this.authToken = authToken;
        this.context = context;
        this.dialog = dialog;
        this.post = post;
    }

    @Override
    public final void onClick(View v) {
        RecentFragment f = this.fragment;
        String ip = this.ipAddress;
        f.threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
        // enqueue makes the call asynchronous, so onClick returns at once and the dialog stays
        // open until the callback dismisses it.
        f.threeDotActionsApi.deleteUserPost(userId, postIdPk, flag, 0, ip, authToken, Build.MODEL, "1", Build.VERSION.RELEASE, "3.3.6").enqueue(new DeletePostCallback(context, dialog, post, f));
    }
}
