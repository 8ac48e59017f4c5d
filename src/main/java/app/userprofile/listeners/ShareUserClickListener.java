/*
 * Click listener that copies a link for a post's original user to the clipboard, then dismisses
 * the dialog if it is showing.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

public final class ShareUserClickListener implements View.OnClickListener {

    public final UserProfileRequestsInReviewFragment fragment;
    public final PostDatum postData;
    public final AppDialog dialog;

    public ShareUserClickListener(UserProfileRequestsInReviewFragment fragment,
                           PostDatum postData, AppDialog dialog) {
        this.fragment = fragment;
        this.postData = postData;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        // The last segment is the original user's full name from getOriginalUserFullname(),
        // appended without encoding, so spaces in the name go into the address unchanged.
        String link = "https://www.shareapp.example/" + postData.getOriginalUserFullname();
        AppShareHelper.getInstance().copyToClipboard(fragment.getContext(), link);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
