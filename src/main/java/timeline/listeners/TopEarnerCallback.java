/*
 * Loads today's top earners into the activity's list and shows their layout on success. On an
 * error response, an empty body or a network failure, the layout is hidden instead.
 */
package timeline.listeners;

import android.view.View;

import com.privinia.model.user_points_timeline_model.TodaysTopEarnerResponse;
import com.privinia.ui.user_points_timeline.UserPointsTimelineActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * API callback for today's top earner.
 */
public final class TopEarnerCallback implements Callback<TodaysTopEarnerResponse> {
    public final UserPointsTimelineActivity activity;

    public TopEarnerCallback(UserPointsTimelineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<TodaysTopEarnerResponse> call, Response<TodaysTopEarnerResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            response.body().toString();
            // Clearing first makes each successful response replace the earlier list rather than
            // extend it.
            activity.topEarners.clear();
            activity.topEarners.addAll(response.body().getTopEarnersData());
            // The layout is shown even when the returned list is empty.
            activity.rl_top_earner_layout.setVisibility(View.VISIBLE);
        } else {
            activity.rl_top_earner_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<TodaysTopEarnerResponse> call, Throwable t) {
        // Failed calls hide the layout but leave the previous list contents in place.
        activity.rl_top_earner_layout.setVisibility(View.GONE);
    }
}
