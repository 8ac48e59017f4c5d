/*
 * Paging listener for UserProfileLikesFragment. Each scroll stores the child count in
 * lastPageIndex, the adjusted item count in requestCount and the first visible position in
 * pagesLoaded, then calls fetchPage(false) near the end. needsReload is set before a fetch and
 * cleared only once requestCount exceeds loadedCount.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileLikesFragment;

public final class LikesScrollListener extends RecyclerView.OnScrollListener {

    public final UserProfileLikesFragment fragment;

    public LikesScrollListener(UserProfileLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.lastPageIndex = recyclerView.getChildCount();

        if (fragment.firstPage && fragment.layoutManager.getItemCount() == 1) {
            fragment.requestCount = fragment.layoutManager.getItemCount() - 1;
        } else {
            fragment.requestCount = fragment.layoutManager.getItemCount();
        }

        fragment.pagesLoaded = fragment.layoutManager.findFirstVisibleItemPosition();

        if (fragment.needsReload && fragment.requestCount > fragment.loadedCount) {
            fragment.needsReload  = false;
            fragment.loadedCount  = fragment.requestCount;
        }

        // Example: 30 items, 6 children, first visible 20 and pageSize 4 give 24 <= 24, which
        // starts the fetch.
        if (!fragment.needsReload &&
                fragment.requestCount - fragment.lastPageIndex <= fragment.pagesLoaded + fragment.pageSize) {
            fragment.needsReload = true;
            fragment.fetchPage(false);
        }
    }
}
