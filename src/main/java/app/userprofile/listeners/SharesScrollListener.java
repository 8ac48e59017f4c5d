/*
 * Paging listener for UserProfileSharesFragment. Each scroll stores the child count in lastItem,
 * the item count in visibleCount (one item on the initial load counts as zero) and the first
 * visible position in firstItem, then calls loadPosts(false) near the end. hasMoreData is set
 * before a load and cleared once visibleCount grows past requestPage.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileSharesFragment;

public final class SharesScrollListener extends RecyclerView.OnScrollListener {

    public final UserProfileSharesFragment fragment;

    public SharesScrollListener(UserProfileSharesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.lastItem = recyclerView.getChildCount();

        if (fragment.initialLoad && fragment.layoutManager.getItemCount() == 1) {
            fragment.visibleCount = fragment.layoutManager.getItemCount() - 1;
        } else {
            fragment.visibleCount = fragment.layoutManager.getItemCount();
        }

        fragment.firstItem = fragment.layoutManager.findFirstVisibleItemPosition();

        if (fragment.hasMoreData && fragment.visibleCount > fragment.requestPage) {
            fragment.hasMoreData   = false;
            fragment.requestPage   = fragment.visibleCount;
        }

        // Example: 40 items, 8 children, first visible 30 and pageSize 2 give 32 <= 32, so a load
        // starts.
        if (!fragment.hasMoreData &&
                fragment.visibleCount - fragment.lastItem <= fragment.firstItem + fragment.pageSize) {
            fragment.hasMoreData = true;
            fragment.loadPosts(false);
        }
    }
}
