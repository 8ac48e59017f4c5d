/*
 * Opens the given URL in the SelfieWeb screen, titled with the post moderation string resource,
 * and then closes the bottom sheet the option was shown in.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.wowfie.R;

/******************************************************************************
 * Class Name: PostModerationClickListener
 * View Behavior: View on Click Event
 */
public final class PostModerationClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final String url;
    public final BottomSheetDialog dialog;

    public PostModerationClickListener(ComboPostsAdapter adapter, String url, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The title is read through the adapter's context resources, so the adapter's context must
        // be set before the click.
        SelfieWeb.start(adapter.context, adapter.context.getResources().getString(R.string.nv_post_moderation), url);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
