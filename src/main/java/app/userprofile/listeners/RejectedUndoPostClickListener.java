/*
 * Undoes the state of a rejected post on click. For pro users it sends an undo request with the
 * post id and hands the reply to RejectedUndoReportCallback. Other users see the fragment's login
 * prompt instead, and no request is sent.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.utils.AppShareHelper;
import dialogs.AppDialog;
import retrofit2.Call;

public final class RejectedUndoPostClickListener implements View.OnClickListener {
    public final UserProfileRequestsRejectedFragment fragment;
    public final Context context;
    public final String postId;
    public final PostDatum postDatum;
    public final  AppDialog dialog;
    public RejectedUndoPostClickListener(UserProfileRequestsRejectedFragment fragment, Context context, String postId, PostDatum postDatum, AppDialog dialog) {
        this.fragment = fragment;
        this.context = context;
        this.postId = postId;
        this.postDatum = postDatum;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = this.context;
        String postId = this.postId;
        PostDatum postDatum = this.postDatum;
        AppDialog dialog = this.dialog;

        String localIp = AppShareHelper.getInstance().localIpAddress();
        String androidIp = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());

        // The pro check alone decides between sending the request and showing the prompt.
        if (AppShareHelper.getInstance().isProUser(context)) {
            // A new API client replaces the fragment's threeDotActions on every click.
            fragment.threeDotActions = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
            // postId is already a String, so String.valueOf returns its text unchanged; a null
            // postId becomes the string "null".
            Call<ThreeDotPostResponse> call = fragment.threeDotActions.undoUserPost(String.valueOf(postId));
            // The reply goes to RejectedUndoReportCallback, which gets the context, dialog and post but
            // not the fragment.
            call.enqueue(new RejectedUndoReportCallback(context, dialog, postDatum));
        }
        else {
            // The prompt gets 0, an empty string and an empty ComboPostDatum, and the dialog
            // passed in is left open.
            fragment.showLoginPrompt(0, "", new ComboPostDatum());
        }
    }
}
