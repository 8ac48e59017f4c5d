/*
 * Copies a link built from a post's original user full name to the clipboard, then closes the
 * dialog the click came from.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.utils.AppShareHelper;
import dialogs.AppDialog;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final PostDatum postDatum;
    public final  AppDialog dialog;
    public final UserProfileRequestsPostedFragment fragment;
    public CopyLinkClickListener(UserProfileRequestsPostedFragment fragment, PostDatum postDatum, AppDialog dialog) {
        this.fragment = fragment;
        this.postDatum = postDatum;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = this.fragment.getContext();

        // The name is appended to the fixed base as it is, with no encoding; for example, a name
        // of "Ann Lee" gives the base followed by "Ann Lee", space kept.
        String linktext = "https://www.photo-share.example/" + postDatum.getOriginalUserFullname();
        AppShareHelper.getInstance().copyToClipboard(context, linktext);
        // The dialog may be null or already closed, so dismiss is called only while it is showing.
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
