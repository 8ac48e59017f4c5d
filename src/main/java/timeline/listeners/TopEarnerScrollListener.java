/*
 * Fetches the next page of top earners when the list nears its end; firstLoad acts as a gate so
 * one fetch is made per increase in item count.
 */
package timeline.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.user_points_timeline.TopEarnerListFragment;

/**
 * Scroll listener for top earner list pagination.
 */
public final class TopEarnerScrollListener extends RecyclerView.OnScrollListener {
    public final TopEarnerListFragment fragment;

    public TopEarnerScrollListener(TopEarnerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.totalCount = fragment.layoutManager.getChildCount();
        fragment.previousTotal = fragment.layoutManager.getItemCount();
        fragment.visibleCount = fragment.layoutManager.findFirstVisibleItemPosition();
        // An item count above the stored scrollOffset means the last fetch added rows: record the
        // count and open the gate.
        if (fragment.firstLoad && fragment.previousTotal > fragment.scrollOffset) {
            fragment.firstLoad = false;
            fragment.scrollOffset = fragment.previousTotal;
        }
        // True once the last item is visible, e.g. 30 items, 6 on screen, first visible 24;
        // closing the gate after fetching stops repeat calls on later scroll events.
        if (!fragment.firstLoad && fragment.previousTotal - fragment.totalCount <= fragment.visibleCount + 0) {
            fragment.fetchTopEarners();
            fragment.firstLoad = true;
        }
    }
}
