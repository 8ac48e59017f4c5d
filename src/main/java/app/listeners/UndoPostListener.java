/*
 * Undoes a post for pro users by enqueueing the adapter's undo request with a ReportUndoCallback.
 * For other users it passes action code 0 and an empty label to the adapter's action listener.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.utils.AppShareHelper;
import dialogs.AppDialog;

public final class UndoPostListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;

    private final Context context;
    private final String postId;
    private final AppDialog dialog;

    public UndoPostListener(ComboPostsAdapter adapter, Context context, String postId, AppDialog dialog) {
        this.adapter = adapter;
        this.context = context;
        this.postId = postId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (AppShareHelper.getInstance().isProUser(context)) {
            adapter.threeDotActionsApi.undoUserPost(String.valueOf(postId)).enqueue(new ReportUndoCallback(adapter, context, dialog));
        } else {
            // A freshly built ComboPostDatum is sent in place of any post data, and postId is not
            // passed on in this branch.
            adapter.actionListener.onActionUnavailable(0, "", new ComboPostDatum());
        }
    }
}
