/*
 * Handles the reply to a user report. A "success" message shows a toast and restarts the activity
 * by finishing it and starting its own intent, with transition animations off. An error reply or a
 * network failure shows an error toast.
 */
package app.userprofile.listeners;

import com.privinia.model.user_profile_model.UserReport;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ReportUserCallback implements Callback<UserReport> {
    public final UserProfileActivity activity;
    public ReportUserCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserReport> call, Response<UserReport> response) {
        // isSuccessful accepts any 2xx code, but only 200 gets through here; a 204, for example,
        // falls through to the error toast.
        if (response.isSuccessful() && response.body() != null && response.code() == 200) {
            // A 200 reply whose message isn't "success" does nothing at all: no toast and no
            // restart.
            if (response.body().getMessage().equalsIgnoreCase("success")) {
                AppShareHelper.getInstance().showToast(activity, 0, activity.getResources().getString(R.string.user_toast_reported));
                activity.finish();
                // Passing 0, 0 turns off the transition animations, so the restart looks like a
                // reload in place.
                activity.overridePendingTransition(0, 0);
                // The activity relaunches with the same intent it was started with.
                activity.startActivity(activity.getIntent());
                activity.overridePendingTransition(0, 0);
            }
        } else {
            AppShareHelper.getInstance().showToast(activity, 0, "Report Response Error");
        }
    }

    /**
     * A network failure shows an error toast.
     */
    @Override
    public void onFailure(Call<UserReport> call, Throwable t) {
        t.getMessage();
        AppShareHelper.getInstance().showToast(activity, 0, "Report Response Error");
    }

}
