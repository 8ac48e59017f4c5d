/*
 * Requests more followed users as the list nears its end, using the fragment's public fields as
 * paging state. hasMore true marks a request in progress, which ends once the item count exceeds
 * pageOffset.
 */
package app.follow;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserFollowers.FollowingPeoplesFragment;

/**
 * Loads more following users near the list end.
 */
public final class FollowingPeoplesScrollListener extends RecyclerView.OnScrollListener {
    public final FollowingPeoplesFragment fragment;

    public FollowingPeoplesScrollListener(FollowingPeoplesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // skipCount takes the attached view count, retryCount the item total, and loadedCount the
        // first visible position.
        fragment.skipCount = recyclerView.getChildCount();
        fragment.retryCount = fragment.layoutManager.getItemCount();
        fragment.loadedCount = fragment.layoutManager.findFirstVisibleItemPosition();

        if (fragment.hasMore && fragment.retryCount > fragment.pageOffset) {
            fragment.hasMore = false;
            fragment.pageOffset = fragment.retryCount;
        }

        // Example: 30 items, 10 attached views, first visible 12 and pageSize 10 give 30 - 10 = 20
        // <= 22, so requestFollowings runs.
        if (!fragment.hasMore && ((fragment.retryCount -
                fragment.skipCount) <= (fragment.loadedCount +
                fragment.pageSize))) {
            fragment.hasMore = true;
            fragment.requestFollowings(false);
        }
    }
}
