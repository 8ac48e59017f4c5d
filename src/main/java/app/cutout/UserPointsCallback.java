/*
 * Stores the logged-in user's point total from a successful points response as a preference
 * string, then broadcasts "update_user_points" so other screens can refresh. Failures are ignored.
 */
package app.cutout;

import android.content.Context;

import app.cache.key.PrefKeys;
import com.privinia.model.user_profile_model.UserPointsData;

public final class UserPointsCallback implements retrofit2.Callback<UserPointsData> {

    public final Context context;

    public UserPointsCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(retrofit2.Call<UserPointsData> call, retrofit2.Response<UserPointsData> response) {
        // Only successful responses change the stored value.
        if (response.isSuccessful()) {
            UserPointsData userPointsData = response.body();
            // Saved as text by concatenation, so 250 becomes "250".
            AppPreferences.getInstance(context).putString(PrefKeys.USER_POINTS, "" + userPointsData.login_user_points);

            // Posted after the preference write, so subscribers that read USER_POINTS get the new
            // value.
            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");

            response.body().getAction_user_points();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserPointsData> call, Throwable error) {

    }
}
