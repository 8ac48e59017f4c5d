/*
 * Issues the same delete-user-post request as the alternate listener, but routes the response to
 * DeletePostCallback instead of RemovePostCallback. That callback receives the adapter, context
 * and dialog, so any follow-up work on them happens there.
 */
package app.listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import dialogs.AppDialog;

public final class DeleteUserPostListener implements View.OnClickListener {
    private final ComboPostsAdapter adapter;
    private final int postId;
    private final String authToken;
    private final int kind;
    private final String postCode;
    private final String postKey;
    private final Context context;
    private final AppDialog dialog;

    public DeleteUserPostListener(ComboPostsAdapter adapter, int postId, String authToken, int kind, String postCode, String postKey, Context context, AppDialog dialog) {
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
        // Retrofit's enqueue returns at once. onClick therefore never waits for the server and
        // leaves the dialog as it is.
        adapter.threeDotActionsApi.deleteUserPost(postId, authToken, kind, adapter.displayMode, postCode, postKey, Build.MODEL, String.valueOf(1), Build.VERSION.RELEASE, "3.3.6").enqueue(new DeletePostCallback(adapter, context, dialog));
    }
}
