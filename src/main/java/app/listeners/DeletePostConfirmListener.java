/*
 * Turns a menu choice into the delete-confirmation step. It logs a delete-clicked event, asks the
 * adapter to show its delete-post dialog with the stored post details, then closes the menu dialog
 * that held the button.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.analytics.ShareHelper;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;

public final class DeletePostConfirmListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final int mode;
    private final String postId;
    private final int kind;
    private final String postUrl;
    private final String postTag;
    private final boolean flag;
    private final Dialog dialog;

    public DeletePostConfirmListener(ComboPostsAdapter adapter, int mode, String postId, int kind, String postUrl, String postTag, boolean flag, Dialog dialog) {
        this.adapter = adapter;
        this.mode = mode;
        this.postId = postId;
        this.kind = kind;
        this.postUrl = postUrl;
        this.postTag = postTag;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.logPostEvent("Delete_Post_Clicked", adapter.eventScreen, "", "", "",
                "", "", "", "", adapter.eventSubtab, "");
        // All seven post values pass through unchanged. The confirmation dialog opened here is
        // separate from the dialog dismissed on the next line.
        adapter.showDeletePostDialog(adapter.context, mode, postId, kind, postUrl, postTag, flag);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
