/*
 * Handles the reply to a praise deletion for a UserPraiseActivity. A failure is only logged. A
 * successful response with a body decrements praiseCount, redraws the count label, logs success
 * and shows a toast. One second later, for pro users, it stores the returned login-user points in
 * preferences and posts update_user_points on the EventBus.
 */
package app.userprofile.listeners;

import android.os.Handler;
import android.os.Looper;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PraiseDeleteCallback implements Callback<AddCommentApiResponse> {

    public final UserPraiseActivity activity;

    public PraiseDeleteCallback(UserPraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AddCommentApiResponse> call, Throwable t) {
        ShareHelper.logPostEvent("Praise_Delete", "Praise_Activity", "",
                "", "", "Praise_Activity_Feed", "", "", "Failed", "", "");
    }

    @Override
    public void onResponse(Call<AddCommentApiResponse> call,
                  Response<AddCommentApiResponse> response) {

        // Non-2xx responses and empty bodies return here without logging, counting or a toast.
        if (!response.isSuccessful() || response.body() == null) return;

        activity.praiseCount--;
        // The plural string is used only above 1: a count of 2 reads with the praises string,
        // while 1, 0 or a negative count use praise.
        activity.tv_praise_count.setText(
                activity.praiseCount > 1
                        ? activity.praiseCount + " " + activity.getResources().getString(R.string.praises)
                        : activity.praiseCount + " " + activity.getResources().getString(R.string.praise));

        // The runnable runs on the main looper and reads response.body() again when it fires, one
        // second after this method returns.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppShareHelper.getInstance().isProUser(activity)) {
                    AppPreferences.getInstance(activity)
                            .putString(PrefKeys.USER_POINTS,
                                    "" + response.body().getLogin_user_points());
                    EventBus.getDefault().post("update_user_points");
                }
            }
        }, 1000L);

        ShareHelper.logPostEvent("Praise_Delete", "Praise_Activity", "", "", "",
                "Praise_Activity_Feed", "", "", "Success", "", "");

        AppShareHelper.getInstance().showToast(
                activity, 0,
                activity.getResources().getString(R.string.praise_deleted_toast));
    }
}
