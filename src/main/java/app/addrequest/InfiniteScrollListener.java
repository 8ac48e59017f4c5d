/*
 * Pages a multi-span list owned by RecentFragment. On each scroll it records the item count and
 * finds the furthest visible position. When that position comes within pageSize of the end, it
 * calls setLoading(false). It shares hasMoreData, totalCount and loadedCount with the fragment,
 * and hasMoreData stays true from the trigger until the item count grows.
 */
package app.addrequest;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.spread_happiness.RecentFragment;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final RecentFragment fragment;

    public InfiniteScrollListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getChildCount();
        RecentFragment f2 = this.fragment;
        f2.totalCount = f2.layoutManager.getItemCount();
        int[] lastVisibleItemPositions = this.fragment.layoutManager.findLastVisibleItemPositions(null);
        // Highest last visible position across all spans
        int pastVisiblesItems = 0;
        for (int i3 = 0; i3 < lastVisibleItemPositions.length; i3++) {
            if (i3 == 0) {
                pastVisiblesItems = lastVisibleItemPositions[i3];
            } else if (lastVisibleItemPositions[i3] > pastVisiblesItems) {
                pastVisiblesItems = lastVisibleItemPositions[i3];
            }
        }
        RecentFragment f4 = this.fragment;
        // Once the item count grows past the last recorded count, the flag drops and loadedCount
        // catches up, re-arming the trigger below.
        if (f4.hasMoreData && f4.totalCount > f4.loadedCount) {
            f4.hasMoreData = false;
            f4.loadedCount = f4.totalCount;
        }
        RecentFragment f5 = this.fragment;
        // Near the end of the list: load the next page
        if (!f5.hasMoreData && pastVisiblesItems + f5.pageSize > f5.totalCount && recyclerView.getAdapter().getItemCount() > this.fragment.pageSize) {
            RecentFragment f6 = this.fragment;
            f6.hasMoreData = true;
            f6.setLoading(false);
        }
    }
}
