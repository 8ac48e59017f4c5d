/*
 * Reloads the user-points timeline for a date chosen in a picker dialog. It builds a date-time
 * string from the picker values and the time text given at construction, resets the list and
 * paging state, then requests page 1 for that date.
 */
package timeline.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.privinia.retrofit.userpoints_timeline_api.UserpointsTimelineObject;
import com.privinia.ui.user_points_timeline.UserPointsTimelineActivity;

import java.util.ArrayList;

/**
 * Date picker dialog listener for UserPointsTimelineActivity.
 * Loads timeline items for the selected date.
 */
public final class UserPointsDateListener implements DatePickerDialog.OnDateSetListener {
    public final UserPointsTimelineActivity activity;
    public final String timeText;

    public UserPointsDateListener(UserPointsTimelineActivity activity, String timeText) {
        this.activity = activity;
        this.timeText = timeText;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, so 1 is added; parts are not zero-padded, and the
        // stored time text follows after a space.
        activity.datetime = year + "-" + (month + 1) + "-" + day + " " + this.timeText;
        // A fresh list and zeroed counters put the scroll listener back in its initial state for
        // the new date.
        activity.timelineItems = new ArrayList<>();
        activity.hasMoreData = true;
        activity.pageOffset = 0;
        activity.itemCount = 0;
        activity.retryCount = 0;
        activity.refreshCount = 0;
        // The request must be built before loadTimeline runs, since it is what carries the chosen
        // date and page 1.
        activity.timelineRequest = new UserpointsTimelineObject(activity.language, activity.userId, activity.datetime, 1);
        activity.loadTimeline();
    }
}
