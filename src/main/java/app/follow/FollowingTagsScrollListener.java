/*
 * Requests more followed tags as the list nears its end, keeping paging state in the fragment's
 * public fields. hasMore true marks a fetch in progress, which ends once the item count passes
 * loadedItems.
 */
package app.follow;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserFollowers.FollowingTagsFragment;

/**
 * Loads more following tags near the list end.
 */
public final class FollowingTagsScrollListener extends RecyclerView.OnScrollListener {
    public final FollowingTagsFragment fragment;

    public FollowingTagsScrollListener(FollowingTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // loadedPages takes the attached view count, totalItemCount the item total, and
        // lastVisibleItem the first visible position.
        fragment.loadedPages = recyclerView.getChildCount();
        fragment.totalItemCount = fragment.layoutManager.getItemCount();
        fragment.lastVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();

        if (fragment.hasMore && fragment.totalItemCount > fragment.loadedItems) {
            fragment.hasMore = false;
            fragment.loadedItems = fragment.totalItemCount;
        }

        // Example: 25 items, 9 attached views, first visible 8 and pageSize 10 give 25 - 9 = 16 <=
        // 18, so fetchPage(false) runs.
        if (!fragment.hasMore && ((fragment.totalItemCount -
                fragment.loadedPages) <= (fragment.lastVisibleItem +
                fragment.pageSize))) {
            fragment.hasMore = true;
            fragment.fetchPage(false);
        }
    }
}
