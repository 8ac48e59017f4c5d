/*
 * Drives the time-spent reward. On every tick it saves the remaining time to TIME_SPENT_DONE. When
 * the timer finishes it reports the user's time-spent action to the server. Any HTTP success
 * stamps TIME_SPENT_DATE, sets TIME_SPENT and resets the remaining time. When the body also
 * reports success, it stores the new points total and shows the four-second tooltip with the
 * points earned.
 */
package app.homescreen;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.model.user_profile_model.UserPointsData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.user_profile.UserPointsApiObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;
import app.cutout.CountdownTimer;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Calendar;

import app.tasks.ViewUtils;

public final class UserPointsTimer extends CountdownTimer {

    public final HomeScreenActivity activity;
    public final Context context;

    public UserPointsTimer(HomeScreenActivity activity, long totalSeconds, Context context) {
        super(totalSeconds, 30000);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Written on every tick, so TIME_SPENT_DONE always holds the last remaining time reported.
        activity.prefs.putLong(PrefKeys.TIME_SPENT_DONE, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // The user id comes from prefs and is 0 when none is saved.
        int user_id = activity.prefs.getInt(0, PrefKeys.USER_ID);
        // The fixed numbers and the version string are sent as given; the device model, the OS
        // release and both IP addresses are read when the timer finishes.
        UserPointsApiObject body = new UserPointsApiObject(user_id, 0, 26, 0,
                Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
        Call<UserPointsData> call = RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class).setUserPoints(body);
        // enqueue runs the request in the background, and on Android, Retrofit delivers these
        // callbacks on the main thread, so the view changes below are made there.
        call.enqueue(new Callback<UserPointsData>() {
            @Override
            public void onResponse(Call<UserPointsData> call, Response<UserPointsData> response) {
                if (response.isSuccessful()) {
                    UserPointsData body = response.body();
                    // These three writes happen on any HTTP success, even when the body declines
                    // the award.
                    activity.prefs.putLong(PrefKeys.TIME_SPENT_DATE, Calendar.getInstance().getTimeInMillis());
                    // 600000 goes into the same key that onTick fills with millisUntilFinished; in
                    // milliseconds that is ten minutes.
                    activity.prefs.putLong(PrefKeys.TIME_SPENT_DONE, 600000);
                    activity.prefs.putBoolean(PrefKeys.TIME_SPENT, true);
                    if (body.isSuccess()) {
                        // As with the app-open award, points are kept as text and an event is
                        // posted so that listeners can refresh.
                        activity.prefs.putString(PrefKeys.USER_POINTS, body.login_user_points + "");
                        org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                        activity.cvTooltip.setVisibility(View.VISIBLE);
                        activity.viewTriangle.setVisibility(View.VISIBLE);
                        activity.textView2.setVisibility(View.GONE);
                        activity.textViewUserPoints.setVisibility(View.GONE);
                        activity.textView1.setVisibility(View.VISIBLE);
                        activity.textViewActionPoints.setVisibility(View.VISIBLE);
                        // Same tooltip layout as the app-open award, but with the time-spent
                        // message; for action_user_points 10 the text below reads "+10 " plus the
                        // points string.
                        ViewUtils.setTextFromResource(activity, R.string.time_spent_message, activity.textView1);
                        activity.textViewActionPoints.setText("+" + body.action_user_points + " " + activity.getResources().getString(R.string.points));
                        // Hidden again 4000 ms later on the view's UI thread.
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
                // Keep the earned time: no time remains, so the award is requested again next time.
                activity.prefs.putLong(PrefKeys.TIME_SPENT_DONE, 0L);
            }
        });
    }
}
