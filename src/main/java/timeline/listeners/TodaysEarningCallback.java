/*
 * Fills the today's-earning filter fragment from a network response and hides its top progress bar
 * whatever the outcome. On success it appends to fragment.earners a header string, the earned
 * entries, a marker value, then the static entries, and passes that list to the adapter.
 */
package timeline.listeners;

import android.view.View;

import com.privinia.adapter.user_points_timeline_adapter.TodaysEarningFilterAdapter;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.ui.user_points_timeline.TodaysEarningFilterFragment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * API callback for today's earning filter data.
 */
public final class TodaysEarningCallback implements Callback<TimelineDataResponse.TodaysPoints> {
    public final TodaysEarningFilterFragment fragment;

    public TodaysEarningCallback(TodaysEarningFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<TimelineDataResponse.TodaysPoints> call, Response<TimelineDataResponse.TodaysPoints> response) {
        if (response.isSuccessful() && response.body() != null) {
            TimelineDataResponse.TodaysPoints data = response.body();
            // The header joins the filter case and total count with "@", e.g. a case of 2 and a
            // count of 15 give "2@15".
            fragment.earners.add(fragment.filterCase + "@" + data.getTotalPointsEarnedCount());
            fragment.earners.addAll(data.getTodaysPointsEarnedData());
            // Index where the marker is about to go: header plus earned entries, e.g. 1 header and
            // 4 entries give 5.
            fragment.pageNumber = fragment.earners.size();
            // The integer 1 separates earned entries from static ones, so the list holds mixed
            // element types.
            fragment.earners.add(1);
            fragment.earners.addAll(data.getStaticPointsData());
            TodaysEarningFilterAdapter adapter = fragment.adapter;
            adapter.items = fragment.earners;
            adapter.notifyDataSetChanged();
            // Points the adapter at the marker's index recorded above.
            adapter.scrollPosition = fragment.pageNumber;
            // Hidden when data is applied here or in l, and also when the response carries no data.
            fragment.topProgressBar.setVisibility(View.GONE);
        } else {
            // Error responses and empty bodies add nothing to the list.
            fragment.topProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<TimelineDataResponse.TodaysPoints> call, Throwable t) {
        fragment.topProgressBar.setVisibility(View.GONE);
    }
}
