/*
 * Copies a profile link for the author of a rejected request to the clipboard through
 * AppShareHelper, then closes the menu dialog that held the share action. The link is a fixed base
 * followed directly by the post's original username.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.utils.AppShareHelper;

public final class ShareProfileClickListener implements View.OnClickListener {
    public final UserProfileRequestsRejectedFragment fragment;
    public final PostDatum postDatum;
    public final AppDialog dialog;

    public ShareProfileClickListener(UserProfileRequestsRejectedFragment fragment, PostDatum postDatum, AppDialog dialog) {
        this.fragment = fragment;
        this.postDatum = postDatum;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final UserProfileRequestsRejectedFragment fragment = this.fragment;
        final PostDatum postData = this.postDatum;
        final AppDialog showMenus = this.dialog;
        // The author's username is appended as is. A null username yields a link ending in "null".
        String link = "https://www.photoshare.example/" + postData.getOriginalUsername();
        // The fragment's context is used, so the fragment must be attached when the click arrives.
        AppShareHelper.getInstance().copyToClipboard(fragment.getContext(), link);
        if (showMenus != null && showMenus.isShowing()) {
            showMenus.dismiss();
        }
    }
}
