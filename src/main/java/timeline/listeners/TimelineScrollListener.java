/*
 * Starts loading the next timeline page when the list nears its end, with isFirstLoad acting as a
 * gate so one request is made per growth of the list.
 */
package timeline.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.user_points_timeline.TimelineActivity;

/**
 * Scroll listener that handles pagination of timeline list.
 * Loads more items when user scrolls to bottom.
 */
public final class TimelineScrollListener extends RecyclerView.OnScrollListener {
    public final TimelineActivity activity;

    public TimelineScrollListener(TimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        activity.retryCount = activity.layoutManager.getChildCount();
        activity.errorCount = activity.layoutManager.getItemCount();
        activity.loadCount = activity.layoutManager.findFirstVisibleItemPosition();
        // A count above the stored pageIndex means the last page has arrived: record the new count
        // and open the gate.
        if (activity.isFirstLoad && activity.errorCount > activity.pageIndex) {
            activity.isFirstLoad = false;
            activity.pageIndex = activity.errorCount;
        }
        // True once the last item is on screen, e.g. 20 items, 5 shown, first visible 15; closing
        // the gate afterwards stops repeat loads on further scroll events.
        if (!activity.isFirstLoad && activity.errorCount - activity.retryCount <= activity.loadCount + 0) {
            activity.loadTimeline(1);
            activity.isFirstLoad = true;
        }
    }
}
