/*
 * Opens the SelfieWeb screen, titled with the post-moderation string and carrying the stored
 * message, then closes the dialog that offered the option.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.wowfie.R;

public final class ModerationInfoListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final String message;
    private final Dialog dialog;

    public ModerationInfoListener(ComboPostsAdapter adapter, String message, Dialog dialog) {
        this.adapter = adapter;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context both starts the screen and resolves the title resource.
        SelfieWeb.start(adapter.context, adapter.context.getResources().getString(R.string.nv_post_moderation), message);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
