/*
 * Copies a post's URL to the clipboard, closes the hosting dialog and logs a copy event. The URL
 * comes from whichever of three post model types the listener holds. The adapter supplies the
 * context for the clipboard and the screen and sub-tab names for the analytics call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.analytics.ShareHelper;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.utils.AppShareHelper;

public final class CopyUrlListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final Object postObject;
    private final Dialog dialog;
    private final int viewMode;

    public CopyUrlListener(ComboPostsAdapter adapter, Object postObject, Dialog dialog, int viewMode) {
        this.adapter = adapter;
        this.postObject = postObject;
        this.dialog = dialog;
        this.viewMode = viewMode;
    }

    @Override
    public void onClick(View view) {
        // Stays empty when postObject is null or none of the three known types, and the empty
        // string is still copied and logged.
        String url = "";
        if (postObject instanceof PostDatum) {
            url = ((PostDatum) postObject).getPost_url();
        } else if (postObject instanceof ComboPostDatum) {
            url = ((ComboPostDatum) postObject).getPost_url();
        } else if (postObject instanceof FollowingPostDatum) {
            url = ((FollowingPostDatum) postObject).getPost_url();
        }
        AppShareHelper.getInstance().copyToClipboard(adapter.context, url);
        // A null dialog or one already hidden is left alone.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Both branches log the same event name. Only the sixth argument differs: "Chintu_Post"
        // for viewMode 0 and "Creation" for every other value.
        if (viewMode == 0) {
            ShareHelper.logPostEvent(
                    "Copy_Url_ViewMode",
                    adapter.eventScreen,
                    "Any",
                    "",
                    "",
                    "Chintu_Post",
                    "",
                    "",
                    "",
                    adapter.eventSubtab,
                    ""
            );
        } else {
            ShareHelper.logPostEvent(
                    "Copy_Url_ViewMode",
                    adapter.eventScreen,
                    "Any",
                    "",
                    "",
                    "Creation",
                    "",
                    "",
                    "",
                    adapter.eventSubtab,
                    ""
            );
        }
    }
}
