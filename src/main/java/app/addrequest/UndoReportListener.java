/*
 * Sends the undo-report request for a post from the reason popup. Pro users get a fresh
 * ThreeDotActionsApi stored on the fragment and an asynchronous undoUserPost call with the post
 * id. UndoReportCallback answers it using the stored context, popup and post. Other users get the
 * fragment's login prompt with an empty ComboPostDatum, and the popup stays open.
 */
package app.addrequest;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

public final class UndoReportListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final android.content.Context context;
    public final String postId;
    public final PostData post;
    public final AppDialog dialog;

    public UndoReportListener(RecentFragment fragment, android.content.Context context, String postId, PostData post, AppDialog dialog) {
        this.fragment = fragment;
        this.context = context;
        this.postId = postId;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecentFragment f = this.fragment;
        android.content.Context context = this.context;
        String postId = this.postId;
        PostData post = this.post;
        AppDialog dialog = this.dialog;
        int i = RecentFragment.sectionId;
        AppShareHelper.getInstance();
        AppShareHelper.localIpAddress();
        Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo()
                .getIpAddress());
        AppShareHelper.getInstance();
        // Only the post id is sent; this request carries no user id, IP or device fields, unlike
        // the delete call.
        if (AppShareHelper.isProUser(context)) {
            f.threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
            f.threeDotActionsApi.undoUserPost(postId).enqueue(new UndoReportCallback(context, dialog, post));
        } else {
            // A new empty ComboPostDatum is passed to the login prompt, not the post being undone.
            ComboPostDatum komentar = new ComboPostDatum();
            f.showLoginPrompt(0, "", komentar);
        }
    }
}
