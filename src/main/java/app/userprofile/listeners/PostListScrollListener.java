/*
 * Drives paging for the posted-posts list. On every scroll it writes the visible child count, the
 * adjusted item count and the first visible position into the fragment's fields, then calls
 * fetchPosts(false) when the end is near. initialLoadPending works as a lock: it is set when a
 * fetch starts and cleared only after the item count grows past the stored pageCount.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;

public final class PostListScrollListener extends RecyclerView.OnScrollListener {

    public final UserProfileWowfiePostedFragment fragment;

    public PostListScrollListener(UserProfileWowfiePostedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.pageCounterA = recyclerView.getChildCount();


        // On the first page a single item is counted as zero.
        if (fragment.isFirstPage == true && fragment.layoutManager.getItemCount() == 1) {
            fragment.pageCounterB = fragment.layoutManager.getItemCount() - 1;

        } else {
            fragment.pageCounterB = fragment.layoutManager.getItemCount();
        }
        fragment.pageStart = fragment.layoutManager.findFirstVisibleItemPosition();
        if (fragment.initialLoadPending){
            if (fragment.pageCounterB > fragment.pageCount){
                fragment.initialLoadPending = false;
                fragment.pageCount = fragment.pageCounterB;
            }
        }

        if (!fragment.initialLoadPending){
            // Example: 20 items, 5 visible children, first visible position 10 and pageSize 5 give
            // 15 <= 15, so the next page is requested.
            if ((fragment.pageCounterB - fragment.pageCounterA) <= (fragment.pageStart + fragment.pageSize)){
                fragment.initialLoadPending = true;
                fragment.fetchPosts(false);
            }
        }
    }
}
