package timeline.listeners;

import android.view.View;

import com.privinia.model.user_points_timeline_model.TodaysTopEarnerResponse;
import com.privinia.ui.user_points_timeline.UserPointsTimelineActivity;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

/**
 * API callback for today's top earner.
 */
public final class TopEarnerCallback implements d_2<TodaysTopEarnerResponse> {
    public final UserPointsTimelineActivity activity;

    public TopEarnerCallback(UserPointsTimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void j(b_2<TodaysTopEarnerResponse> call, c0_2<TodaysTopEarnerResponse> response) {
        // Both checks must pass before b is read.
        if (response.c() && response.b != null) {
            response.b.toString();
            // Cleared first so a repeat response replaces rather than appends.
            activity.topEarners.clear();
            activity.topEarners.addAll(response.b.getTopEarnersData());
            activity.rl_top_earner_layout.setVisibility(View.VISIBLE);
        } else {
            // Any unusable response hides the section, as a network failure does in l.
            activity.rl_top_earner_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void l(b_2<TodaysTopEarnerResponse> call, Throwable t) {
        activity.rl_top_earner_layout.setVisibility(View.GONE);
    }
}
