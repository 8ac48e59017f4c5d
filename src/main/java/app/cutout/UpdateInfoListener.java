/*
 * Compares this build's version code, 96, with the manager's forced and recommended codes. When an
 * update is available, a forced code above 96 starts an immediate flow with request code 502;
 * otherwise a recommended code above 96 starts a flexible flow with 503. Otherwise, if either code
 * is above 96, any showing tip dialog is replaced with a new cancelable one. The context is cast
 * to Activity, so it must be one.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import com.privinia.ui.app_update.UpdatePopupTipDialog;

/**
 * Listens for the app update info and starts the matching update flow.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final Context context;
    public final UpdateManager manager;

    public UpdateInfoListener(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onSuccess(AppUpdateInfo result) {
        AppUpdateInfo appUpdateInfo = result;

        // 2: an update is available
        if (appUpdateInfo.updateAvailability() == 2) {
            try {
                // 96: version code of this build
                if (96 < manager.forceUpdateCode) {
                    // Request an immediate update.
                    manager.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, (Activity) context, 502);
                } else if (96 < manager.flexibleUpdateCode) {
                    // Request a flexible update.
                    manager.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, (Activity) context, 503);
                }

            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (96 < manager.forceUpdateCode || 96 < manager.flexibleUpdateCode) {
            //dispose existing dialog if any
            if (manager.popupDialog != null && manager.popupDialog.isShowing()) {
                manager.popupDialog.dismiss();
            }
            manager.popupDialog = new UpdatePopupTipDialog(context);
            manager.popupDialog.setCancelable(true);
            manager.popupDialog.show();
        }
    }
}
