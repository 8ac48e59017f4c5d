/*
 * Click listener that opens ViewModeActivity for one post, passing the whole post object plus its
 * post id and combo post id as extras, then dismisses the dialog if it is showing.
 */
package app.userprofile.listeners;

import android.content.Intent;
import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;

import dialogs.AppDialog;

public final class ViewPostClickListener implements View.OnClickListener {

    public final UserProfileRequestsPostedFragment fragment;
    public final PostDatum postData;
    public final AppDialog dialog;

    public ViewPostClickListener(UserProfileRequestsPostedFragment fragment,
                          PostDatum postData, AppDialog dialog) {
        this.fragment = fragment;
        this.postData = postData;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), ViewModeActivity.class);
        // Passing postData as an extra requires PostDatum to be Serializable or Parcelable, since
        // putExtra has no overload for other object types.
        intent.putExtra("currentDataObject", postData);
        intent.putExtra("post_id",            postData.getPostIdPk());
        intent.putExtra("combo_postId",       postData.getComboPostId());
        fragment.startActivity(intent);

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
