/*
 * Stores the fetched in-app notification count and updates the badge. counts is a holder shared
 * with the caller and is written at index 0. The base and current counts in prefs are both set to
 * the fetched value. The badge shows the number when it is above 0 and is hidden otherwise.
 */
package app.homescreen;

import android.view.View;

import com.privinia.retrofit.notifications.GarneVelCountResponse;
import com.privinia.ui.drawer.HomeScreenActivity;

import app.cache.key.PrefKeys;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class InAppCountCallback implements Callback<GarneVelCountResponse> {

    public final HomeScreenActivity activity;
    public final int[] counts;

    public InAppCountCallback(HomeScreenActivity activity, int[] counts) {
        this.activity = activity;
        this.counts = counts;
    }

    @Override
    public void onResponse(Call<GarneVelCountResponse> call, Response<GarneVelCountResponse> response) {
        if (response.isSuccessful()) {
            // A null body or a null count leaves the holder, the prefs and the badge unchanged.
            if (response.body() != null && response.body().getCount() != null) {
                counts[0] = response.body().getCount();
                // prefs.putInt takes the value first and the key second; getInt below takes the
                // default first.
                activity.prefs.putInt(counts[0], PrefKeys.BASE_IN_APP_COUNT);
                activity.prefs.putInt(counts[0], PrefKeys.IN_APP_COUNT);
                if (activity.prefs.getInt(0, PrefKeys.IN_APP_COUNT) > 0) {
                    activity.in_app_count.setVisibility(View.VISIBLE);
                    activity.in_app_count.setText(activity.prefs.getInt(0, PrefKeys.IN_APP_COUNT) + "");
                } else activity.in_app_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On failure the badge and the stored counts stay as they were.
     */
    @Override
    public void onFailure(Call<GarneVelCountResponse> call, Throwable t) {
        t.getMessage();
    }
}
