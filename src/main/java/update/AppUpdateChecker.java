package update;

import android.app.Activity;

import callbacks.UpdateListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.privinia.PriviNia;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Asks Google Play whether a newer build is published. When one is, each registered screen runs
 * the app's update flow (UpdateManager: the forced dialog or the recommended sheet, by the remote
 * config's version codes). Where Play is not reachable the check fails and nothing is shown.
 */
public final class AppUpdateChecker {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final Set<UpdateListener> listeners = new LinkedHashSet<>();

    private AppUpdateChecker(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public static AppUpdateChecker create(Activity activity) {
        return new AppUpdateChecker(activity);
    }

    /** A screen registers again on every resume; it is kept once. */
    public void addListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                    return;
                }
                for (UpdateListener listener : listeners) {
                    if (listener instanceof Activity && !((Activity) listener).isFinishing()) {
                        PriviNia app = (PriviNia) ((Activity) listener).getApplication();
                        app.appComponent.updateManagerProvider.get().init((Activity) listener);
                    }
                }
            }
        });
    }
}
