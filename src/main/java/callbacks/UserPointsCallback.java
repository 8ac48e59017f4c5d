package callbacks;

import android.view.View;

import com.privinia.adapter.user_points_adapter.UserPointsAdapter;
import com.privinia.model.user_points_model.UserPointsResponse;
import com.privinia.ui.user_points.UserPointsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the earn-points screen from api/get_user_points: the "Header" row the screen put first,
 * then one row per way of earning points. The spinner goes away whatever the outcome.
 */
public final class UserPointsCallback implements Callback<UserPointsResponse> {
    public final UserPointsActivity activity;

    public UserPointsCallback(UserPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserPointsResponse> call, Response<UserPointsResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        UserPointsResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getUserPointsData() != null) {
            activity.items.addAll(body.getUserPointsData());
        }
        activity.rv_user_points.setAdapter(new UserPointsAdapter(activity, activity.items));
    }

    @Override
    public void onFailure(Call<UserPointsResponse> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
