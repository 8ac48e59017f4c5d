/*
 * Sends a user report from the report-or-block popup once a reason is set. The reason code is
 * activity.pendingRequestCount, which ResetReportClickListener sets back to 0. A code of 0 shows a
 * toast asking for a reason and leaves the popup open. Any other code builds a
 * UserReportApiObject, queues it on a new profile API client, hands the reply to
 * ReportUserCallback and closes the popup.
 */
package app.userprofile.listeners;

import android.view.View;

import dialogs.AppDialog;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.retrofit.user_profile.UserReportApiObject;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class SubmitReportClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final AppDialog dialog;

    public SubmitReportClickListener(UserProfileActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final UserProfileActivity activity = this.activity;
        final AppDialog dialog = this.dialog;
        int totalAttempt = activity.pendingRequestCount;
        if (totalAttempt != 0) {
            String deviceModel = android.os.Build.MODEL;
            String OS = android.os.Build.VERSION.RELEASE;
            // dateString holds the result of localIpAddress, so the report carries that address
            // and the Wi-Fi address.
            String dateString = com.privinia.utils.AppShareHelper.localIpAddress();
            String ipAddress = AppShareHelper.wifiIpAddress(activity);
            // The report also holds the device model, the OS release, a fixed 1 and the fixed text
            // 3.3.6, and the reason code is read again from the activity.
            UserReportApiObject reportApiObject = new UserReportApiObject(activity.userId, activity.otherProfileId, activity.pendingRequestCount, deviceModel, 1, OS, "3.3.6", dateString, ipAddress);
            // The client is stored on the activity before the call is queued, replacing any
            // earlier one.
            activity.profileRequest = RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class);
            activity.profileRequest.reportUser(reportApiObject).enqueue(new ReportUserCallback(activity));
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            AppShareHelper.getInstance().showToast(activity, 0, activity.getResources().getString(R.string.report_reason));
        }
    }
}
