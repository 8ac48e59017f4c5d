/*
 * Pull-to-refresh handler that resets the timeline activity to its first, undated page and reloads
 * it.
 */
package timeline.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privinia.retrofit.userpoints_timeline_api.UserpointsTimelineObject;
import com.privinia.ui.user_points_timeline.TimelineActivity;

/**
 * Refresh listener for timeline swipe-to-refresh.
 */
public final class TimelineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TimelineActivity activity;

    public TimelineRefreshListener(TimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.selectedDate = "";
        // An empty date with page 1 asks for the latest entries; the request must be in place
        // before loadTimeline reads it.
        activity.timelineRequest = new UserpointsTimelineObject(activity.language, activity.userId, "", 1);
        activity.resetPagination();
        // Both lists are emptied first so the reload does not append to old entries.
        activity.savedItems.clear();
        activity.items.clear();
        activity.loadTimeline(0);
    }
}
