/*
 * Handles the reply to an undo of a user report. A 200 reply restarts the activity, with a toast
 * only when the message is "success". Any other reply, or a network failure, shows an error toast.
 */
package app.userprofile.listeners;

import com.privinia.model.user_profile_model.UserReport;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class UndoUserReportCallback implements Callback<UserReport> {
    public final UserProfileActivity activity;

    public UndoUserReportCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserReport> call, Response<UserReport> response) {
        // Only 200 counts here; a 201 reply, for example, goes to the error toast.
        if (response.isSuccessful() && response.body() != null && response.code() == 200) {
            if (response.body().getMessage().equalsIgnoreCase("success")) {
                AppShareHelper.getInstance().showToast(activity, 0,activity.getResources().getString(R.string.user_toast_reported_undone));
            }
            // Unlike ReportUserCallback, the restart happens for every 200 reply, whatever its
            // message says.
            activity.finish();
            activity.overridePendingTransition(0, 0);
            // The activity relaunches with its own intent, with transition animations off before
            // and after.
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        } else {
            AppShareHelper.getInstance().showToast(activity, 0, "Undo Report Response Error");
        }
    }

    @Override
    public void onFailure(Call<UserReport> call, Throwable t) {
        t.getMessage();
        AppShareHelper.getInstance().showToast(activity, 0, "Undo Report Response Error");
    }

}
