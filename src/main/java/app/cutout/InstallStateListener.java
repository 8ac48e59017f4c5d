/*
 * Reacts to in-app update install state changes for an UpdateManager. When a download finishes, it
 * clears the first-update flag and shows a snackbar on the activity's content view. That
 * snackbar's restart action is a SwitchClickListener built with the manager and code 2. When the
 * install finishes, it clears the same flag and unregisters the manager's install listener. The
 * context is cast to Activity, so it must be one.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.wowfie.R;
import app.cache.key.PrefKeys;
import app.userprofile.listeners.SwitchClickListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final Context context;
    public final UpdateManager manager;

    public InstallStateListener(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onStateUpdate(InstallState update) {
        InstallState state = update;
        // 11: update downloaded
        if (state.installStatus() == 11) {
            // The flag is cleared in both branches, so the next showUpdateDialog call skips the
            // first-time bottom sheet until the prompt counter passes 3.
            manager.preferences.putBoolean(PrefKeys.KEY_IS_FIRST_UPDATE, false);
            // -2: shown until dismissed
            Snackbar snackbar = Snackbar
                    .make(((Activity) context).findViewById(android.R.id.content),
                            context.getResources().getString(R.string.update_msg),
                            -2);
            snackbar.setAction(context.getResources().getString(R.string.restart), new
                    SwitchClickListener(manager, 2));
            // The action text view is reached by treating the snackbar view's first child as a
            // SnackbarContentLayout.
            int actionColor = androidx.core.content.ContextCompat.getColor(context, R.color.restart_text_color);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
            snackbar.show();
        } else if (state.installStatus() == 4) {
            // 4: update installed
            manager.preferences.putBoolean(PrefKeys.KEY_IS_FIRST_UPDATE, false);
            AppUpdateManager appUpdateManager = manager.appUpdateManager;
            // appUpdateManager is null until UpdateManager.init has run, hence this check.
            if (appUpdateManager != null) {
                //unregister any listeners if registered
                appUpdateManager.unregisterListener(manager.installListener);
            }
        }
    }
}
