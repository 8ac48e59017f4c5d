/*
 * Pull-to-refresh handler that drops any chosen date, resets the user-points list and paging
 * state, and reloads the first page.
 */
package timeline.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privinia.retrofit.userpoints_timeline_api.UserpointsTimelineObject;
import com.privinia.ui.user_points_timeline.UserPointsTimelineActivity;

import java.util.ArrayList;

/**
 * Refresh listener for swipe-to-refresh in UserPointsTimelineActivity.
 */
public final class UserPointsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserPointsTimelineActivity activity;

    public UserPointsRefreshListener(UserPointsTimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.swipeRefreshLayout.setRefreshing(true);
        // An empty datetime undoes a date picked earlier, so the request below asks for the
        // undated first page.
        activity.datetime = "";
        activity.timelineItems = new ArrayList<>();
        activity.timelineRequest = new UserpointsTimelineObject(activity.language, activity.userId, activity.datetime, 1);
        // These resets match those done after a date pick, so the scroll listener starts counting
        // from scratch.
        activity.hasMoreData = true;
        activity.pageOffset = 0;
        activity.itemCount = 0;
        activity.retryCount = 0;
        activity.refreshCount = 0;
        activity.loadTimeline();
    }
}
