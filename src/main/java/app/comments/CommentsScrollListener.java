/*
 * Scroll listener that pages comments. On each scroll it copies counts from the RecyclerView and
 * the activity's layoutManager into activity fields. It clears isLoading once the adapter item
 * count has grown past previousTotalCount, and it calls loadComments when no load is running and
 * the list is near its end.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.comments.CommentsActivity;

public final class CommentsScrollListener extends RecyclerView.OnScrollListener {
    public final CommentsActivity activity;

    public CommentsScrollListener(CommentsActivity commentsActivity) {
        this.activity = commentsActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // As the fields are used here, totalItemCount holds the attached child views,
        // firstVisibleItem holds the adapter item count, and visibleItemCount holds the first
        // visible position.
        this.activity.totalItemCount = recyclerView.getChildCount();
        CommentsActivity commentsActivity = this.activity;
        commentsActivity.firstVisibleItem = commentsActivity.layoutManager.getItemCount();
        CommentsActivity commentsActivity2 = this.activity;
        commentsActivity2.visibleItemCount = commentsActivity2.layoutManager.findFirstVisibleItemPosition();
        CommentsActivity commentsActivity3 = this.activity;
        if (commentsActivity3.isLoading && commentsActivity3.firstVisibleItem > commentsActivity3.previousTotalCount) {
            commentsActivity3.isLoading = false;
            commentsActivity3.previousTotalCount = commentsActivity3.firstVisibleItem;
        }
        CommentsActivity commentsActivity4 = this.activity;
        // Load the next page once the end of the list comes near.
        if (commentsActivity4.isLoading || (commentsActivity4.firstVisibleItem - commentsActivity4.totalItemCount > commentsActivity4.visibleItemCount + 0)) {
            return;
        }
        commentsActivity4.loadComments();
        // Set after the call, so later scrolls wait until the item count grows.
        this.activity.isLoading = true;
    }
}
