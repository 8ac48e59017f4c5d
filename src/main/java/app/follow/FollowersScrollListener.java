/*
 * Requests more followers as the list nears its end, keeping paging state in the fragment's public
 * fields. Here hasMore true marks a load in progress, which ends once the item count passes
 * requestCount.
 */
package app.follow;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserFollowers.FollowersFragment;

/**
 * Loads more followers when the user scrolls near the end of the list.
 */
public final class FollowersScrollListener extends RecyclerView.OnScrollListener {
    public final FollowersFragment fragment;

    public FollowersScrollListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // errorCount takes the attached view count, emptyResponseCount the item total, and
        // retryCount the first visible position.
        fragment.errorCount = recyclerView.getChildCount();
        fragment.emptyResponseCount = fragment.layoutManager.getItemCount();
        fragment.retryCount = fragment.layoutManager.findFirstVisibleItemPosition();

        if (fragment.hasMore && fragment.emptyResponseCount > fragment.requestCount) {
            fragment.hasMore = false;
            fragment.requestCount = fragment.emptyResponseCount;
        }

        // Example: with 20 items, 8 attached views, first visible position 5 and pageSize 10, 20 -
        // 8 = 12 and 5 + 10 = 15. Since 12 <= 15, the next page is requested.
        if (!fragment.hasMore && ((fragment.emptyResponseCount -
                fragment.errorCount) <= (fragment.retryCount +
                fragment.pageSize))) {
            fragment.hasMore = true;
            fragment.loadFollowers(false);
        }
    }
}
