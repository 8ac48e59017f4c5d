/*
 * Holds the update state shared by this package's listeners: the Play AppUpdateManager, its
 * pending info task, preferences, dialogs, and the recommended and forced version codes read from
 * preferences. init must run first. On the home screen it also calls registerListener, which
 * attaches UpdateInfoListener to the info task on the main thread. registerListener registers an
 * InstallStateListener when only a flexible update applies. showUpdateDialog chooses between a
 * blocking force-update dialog and a bottom sheet.
 */
package app.cutout;

import android.content.Context;
import android.os.Bundle;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.app_update.ForceUpdateDialog;
import com.privinia.ui.app_update.UpdateBottomSheetDialog;
import com.privinia.ui.app_update.UpdatePopupTipDialog;
import com.privinia.ui.drawer.HomeScreenActivity;
import app.cache.key.PrefKeys;
import callbacks.UpdateListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public final class UpdateManager {
    public AppUpdateManager appUpdateManager;
    public Task<AppUpdateInfo> updateTaskClient;
    public AppPreferences preferences;
    public UpdatePopupTipDialog popupDialog;
    public InstallStateListener installListener;
    public ForceUpdateDialog forceUpdateDialog;
    public UpdateBottomSheetDialog bottomSheetDialog;
    public int promptCount;
    public int flexibleUpdateCode;
    public int forceUpdateCode;

    public final void init(Context context) {
        this.appUpdateManager = AppUpdateManagerFactory.create(context);
        this.updateTaskClient = appUpdateManager.getAppUpdateInfo();
        this.preferences = AppPreferences.getInstance(context);
        this.flexibleUpdateCode = preferences.getInt(0, PrefKeys.RECOMMENDED_VERSION_CODE);
        this.forceUpdateCode = preferences.getInt(0, PrefKeys.FORCE_VERSION_CODE);
        if (context instanceof HomeScreenActivity) {
            registerListener(context);
        }
    }

    public final void registerListener(Context context) {
        UpdateInfoListener listener = new UpdateInfoListener(this, context);
        updateTaskClient.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        // 96: version code of this build
        if (96 >= forceUpdateCode && 96 < flexibleUpdateCode) {
            installListener = new InstallStateListener(this, context);
            appUpdateManager.registerListener(installListener);
        }
    }

    public final void showUpdateSheet(Context context, String msg, String version) {
        // The sheet instance is reused across calls; only its arguments are replaced each time.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new UpdateBottomSheetDialog();
        }
        bottomSheetDialog.setCancelable(false);
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putString("latest_version", version);
        bottomSheetDialog.setArguments(args);
        // Only these two activities get the sheet; for any other context, nothing is shown.
        if (context instanceof ViewModeActivity) {
            bottomSheetDialog.show(((ViewModeActivity) context).getSupportFragmentManager(),
                    "exampleBottomSheet");
        } else if (context instanceof TagsResultPageActivity) {
            bottomSheetDialog.show(((TagsResultPageActivity) context).getSupportFragmentManager(),
                    "exampleBottomSheet");
        }
    }

    /**
     Controller-method which triggers update dialog
     */
    public final void showUpdateDialog(Context context) {
        String body = this.preferences.getString(PrefKeys.UPDATE_INFO, "");
        String version = this.preferences.getString(PrefKeys.PRINT_VERSION, "");
        if (96 < forceUpdateCode) {
            //need to show popup
            if ((forceUpdateDialog != null && forceUpdateDialog.isShowing())) {
                forceUpdateDialog.dismiss();
            }
            // The context is cast to UpdateListener, so callers must pass an activity that
            // implements it.
            forceUpdateDialog = new ForceUpdateDialog(context, body, (UpdateListener) context);
            forceUpdateDialog.setCancelable(false);
            forceUpdateDialog.show();
        } else if (96 < flexibleUpdateCode) {
            // The counter is bumped and saved on every call in this branch. For example, a stored
            // 3 becomes 4, which passes the promptCount > 3 test below.
            this.promptCount = this.preferences.getInt(1, PrefKeys.KEY_UPDATE_POPUP_TIMES) + 1;
            this.preferences.putInt(promptCount, PrefKeys.KEY_UPDATE_POPUP_TIMES);
            // While the first-update flag is false, the sheet shows on every call; once it is
            // true, the sheet shows only after the counter passes 3.
            if (!this.preferences.getBoolean(PrefKeys.KEY_IS_FIRST_UPDATE, false)) {
                //show dialog
                showUpdateSheet(context, body, version);
            } else if (promptCount > 3) {
                showUpdateSheet(context, body, version);
            }
        }
    }
}
