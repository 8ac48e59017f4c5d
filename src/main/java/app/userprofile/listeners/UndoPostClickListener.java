/*
 * Sends an undo-report request for a post when the undo text in the reported-reason dialog is
 * tapped. When AppShareHelper.isProUser returns true, it builds a ThreeDotActionsApi from a
 * Retrofit instance created with 9000L and stores it on the fragment. The call is then queued with
 * an UndoReportPostCallback holding the context, the dialog and the post. Otherwise the fragment's
 * login prompt is shown and no request is sent.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.utils.AppShareHelper;
import dialogs.AppDialog;

public final class UndoPostClickListener implements View.OnClickListener {

    public final UserProfileRequestsInReviewFragment fragment;
    public final Context context;
    public final String postId;
    public final PostDatum post;
    public final AppDialog dialog;

    public UndoPostClickListener(UserProfileRequestsInReviewFragment fragment, Context context, String postId, PostDatum post, AppDialog dialog) {
        this.fragment = fragment;
        this.context = context;
        this.postId = postId;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        //UndoReport Post Api
        UserProfileRequestsInReviewFragment userProfileRequestsInReviewFragment = this.fragment;
        Context c1 = this.context;
        String str = this.postId;
        PostDatum adapterPostDatum = this.post;
        AppDialog appDialog = this.dialog;
        int i = UserProfileRequestsInReviewFragment.DEFAULT_VALUE;
        AppShareHelper.getInstance();
        AppShareHelper.localIpAddress();
        Formatter.formatIpAddress(((WifiManager) c1.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
        AppShareHelper.getInstance();
        if (AppShareHelper.isProUser(c1)) {
            // The API object is created again on each tap and replaces whatever the fragment held.
            userProfileRequestsInReviewFragment.threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
            // enqueue runs the request asynchronously, so its result reaches
            // UndoReportPostCallback, not this method.
            userProfileRequestsInReviewFragment.threeDotActionsApi.undoUserPost(String.valueOf(str)).enqueue(new UndoReportPostCallback(c1, appDialog, adapterPostDatum));
            return;
        }
        // This is reached only when isProUser is false; the prompt gets 0, an empty string and a
        // new ComboPostDatum.
        userProfileRequestsInReviewFragment.showLoginPrompt(0, "", new ComboPostDatum());
    }
}
