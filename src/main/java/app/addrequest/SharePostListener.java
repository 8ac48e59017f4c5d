/*
 * Shares a link for a post through AppShareHelper.shareLink using the fragment's context, then
 * closes the dialog the share option was in.
 */
package app.addrequest;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

public final class SharePostListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final PostData post;
    public final AppDialog dialog;

    public SharePostListener(RecentFragment fragment, PostData post, AppDialog dialog) {
        this.fragment = fragment;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecentFragment f = this.fragment;
        PostData d = this.post;
        AppDialog appDialog = this.dialog;
        // The link ends with the author's full name, URL-encoded, not the post id.
        String url = "https://www.photos.example/" + Uri.encode(d.original_user_full_name);
        AppShareHelper.getInstance();
        Context context = f.getContext();
        AppShareHelper.shareLink(context, url);
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }
}
