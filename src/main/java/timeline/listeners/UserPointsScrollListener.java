/*
 * Loads the next user-points timeline page when the list nears its end, with hasMoreData acting as
 * a gate so one request is made per growth of the list.
 */
package timeline.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.user_points_timeline.UserPointsTimelineActivity;

/**
 * Scroll listener for pagination in UserPointsTimelineActivity.
 */
public final class UserPointsScrollListener extends RecyclerView.OnScrollListener {
    public final UserPointsTimelineActivity activity;

    public UserPointsScrollListener(UserPointsTimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        activity.retryCount = activity.layoutManager.getChildCount();
        activity.refreshCount = activity.layoutManager.getItemCount();
        activity.itemCount = activity.layoutManager.findFirstVisibleItemPosition();
        // A count above the stored pageOffset means the last page has arrived: record the new
        // count and open the gate.
        if (activity.hasMoreData && activity.refreshCount > activity.pageOffset) {
            activity.hasMoreData = false;
            activity.pageOffset = activity.refreshCount;
        }
        // True once the last item is on screen, e.g. 20 items, 5 shown, first visible 15; setting
        // hasMoreData afterwards stops repeat loads until the count grows.
        if (!activity.hasMoreData && activity.refreshCount - activity.retryCount <= activity.itemCount + 0) {
            activity.loadTimeline();
            activity.hasMoreData = true;
        }
    }
}
