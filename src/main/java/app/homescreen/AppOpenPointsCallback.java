/*
 * Handles the reply to the app-open points award and shows the result on the home screen. Any HTTP
 * success saves the open time in prefs. Only when the body also reports success does it store the
 * new total, post an "update_user_points" event and show a four-second tooltip with the app-open
 * message and the points just earned. A failed call changes nothing, so no open time is saved.
 */
package app.homescreen;

import android.view.View;

import com.privinia.model.user_profile_model.UserPointsData;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

import app.cache.key.PrefKeys;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Calendar;

import app.tasks.ViewUtils;

public final class AppOpenPointsCallback implements Callback<UserPointsData> {

    public final HomeScreenActivity activity;

    public AppOpenPointsCallback(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserPointsData> call, Response<UserPointsData> response) {
        if (response.isSuccessful()) {
            UserPointsData body = response.body();
            // This runs before the body's success check, so the time is saved even when the server
            // declines the award.
            activity.prefs.putLong(PrefKeys.LAST_APP_OPEN_DATE, Calendar.getInstance().getTimeInMillis());
            if (body.isSuccess()) {
                // Points are kept as text; appending "" turns the number into its string form.
                activity.prefs.putString(PrefKeys.USER_POINTS, body.login_user_points + "");
                org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                activity.cvTooltip.setVisibility(View.VISIBLE);
                activity.viewTriangle.setVisibility(View.VISIBLE);
                // Switches the tooltip to its message layout: the total-points views are hidden
                // and the message and earned-points views are shown.
                activity.textView2.setVisibility(View.GONE);
                activity.textViewUserPoints.setVisibility(View.GONE);
                activity.textView1.setVisibility(View.VISIBLE);
                activity.textViewActionPoints.setVisibility(View.VISIBLE);
                ViewUtils.setTextFromResource(activity, R.string.app_open_message, activity.textView1);
                // For action_user_points 5 the text reads "+5 " followed by the points string.
                activity.textViewActionPoints.setText("+" + body.action_user_points + " " + activity.getResources().getString(R.string.points));
                // Posted on the tooltip view, so the hide runs on the UI thread 4000 ms later.
                activity.cvTooltip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.cvTooltip.setVisibility(View.GONE);
                        activity.viewTriangle.setVisibility(View.GONE);
                    }
                }, 4000);
            }
            response.body().getAction_user_points();
        }
    }

    @Override
    public void onFailure(Call<UserPointsData> call, Throwable t) {
    }
}
