/*
 * Click handler that ignores the clicked view and, on each click, calls showGiphyDialog on the
 * held CommentsActivity with the arguments 0 and false.
 */
package app.comments;

import android.view.View;

import com.privinia.ui.comments.CommentsActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final CommentsActivity activity;

    public ReloadClickListener(CommentsActivity commentsActivity) {
        this.activity = commentsActivity;
    }

    @Override
    public final void onClick(View view) {
        CommentsActivity commentsActivity = this.activity;
        int i = CommentsActivity.INITIAL_PAGE;
        commentsActivity.showGiphyDialog(0, false);
    }
}
