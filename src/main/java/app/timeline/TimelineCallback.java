/*
 * Receives one points-timeline entry at a time, or a request to refresh.
 */
package app.timeline;

import com.privinia.model.user_points_timeline_model.TimelineDataResponse;

public interface TimelineCallback {

    void addItem(TimelineDataResponse.UserPointsTimelineDatum item);

    void refresh();
}
