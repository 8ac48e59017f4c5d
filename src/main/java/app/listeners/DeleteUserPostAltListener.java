/*
 * Sends the delete-user-post request through the adapter's API object and hands the asynchronous
 * result to a RemovePostCallback built with the same adapter, context and dialog. The click does
 * nothing else, and the dialog is not dismissed here.
 */
package app.listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import dialogs.AppDialog;

public final class DeleteUserPostAltListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final int postId;
    private final String authToken;
    private final int kind;
    private final String postCode;
    private final String postKey;
    private final Context context;
    private final AppDialog dialog;

    public DeleteUserPostAltListener(ComboPostsAdapter adapter, int postId, String authToken, int kind, String postCode, String postKey, Context context, AppDialog dialog) {
        this.adapter = adapter;
        this.postId = postId;
        this.authToken = authToken;
        this.kind = kind;
        this.postCode = postCode;
        this.postKey = postKey;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Device model and OS release come from android.os.Build. The display mode is read from
        // the adapter at click time, not when the listener is built.
        adapter.threeDotActionsApi.deleteUserPost(postId, authToken, kind, adapter.displayMode, postCode, postKey, Build.MODEL, String.valueOf(1), Build.VERSION.RELEASE, "3.3.6").enqueue(new RemovePostCallback(adapter, context, dialog));
    }
}
