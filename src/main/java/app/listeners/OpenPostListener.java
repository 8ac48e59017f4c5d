/*
 * Serves two uses selected by mode, reading its three Object fields as different types in each.
 * Mode 0 asks a ComboPostsAdapter to show its report dialog, with postObject as the Context and
 * dialog as a String. Any other mode opens ViewModeActivity for a post from a rejected-requests
 * fragment and closes that fragment's dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;
import dialogs.AppDialog;

public final class OpenPostListener implements View.OnClickListener {
    private final Object target;
    private final Object postObject;
    private final Object dialog;
    private final int mode;

    public OpenPostListener(Object target, Object postObject, Object dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.postObject = postObject;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ((ComboPostsAdapter) target).showReportDialog((Context) postObject, (String) dialog);
                break;
            default:
                final UserProfileRequestsRejectedFragment fragment = (UserProfileRequestsRejectedFragment) target;
                final PostDatum postItem = (PostDatum) postObject;
                final AppDialog dialog = (AppDialog) this.dialog;
                // The whole post goes into the Intent, alongside its post id and combo post id
                // under separate keys.
                Intent intent = new Intent(fragment.getContext(), ViewModeActivity.class);
                intent.putExtra("currentDataObject", postItem);
                intent.putExtra("post_id", postItem.getPostIdPk());
                intent.putExtra("combo_postId", postItem.getComboPostId());
                fragment.startActivity(intent);
                // The dialog closes only after the activity start has been requested.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
        }
    }
}
