/*
 * Runs a startup check on a background thread. When the image table holds no rows and storage read
 * permission is granted, it logs an event, queues BackgroundService work and sets a setup flag.
 * Otherwise it marks images as loaded on the preparing activity, logs a "no" event and asks that
 * activity to navigate.
 */
package app.startup;

import app.analytics.ShareHelper;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.ui.main.PreparingActivity;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.BackgroundService;

import app.cache.key.PrefKeys;

public final class MediaScanTask extends AsyncTask<Void, Void, Void> {
    public final PreparingActivity activity;

    public MediaScanTask(final PreparingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(final Void... params) {
        if (new ImageRepository(activity).getImageDao().getCount() == 0) {
            if (AppShareHelper.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ShareHelper.logEvent("app_install_permission_yes");
                final Intent intent = new Intent(activity, BackgroundService.class);
                // JobIntentService groups work by job id, so work for this service is enqueued
                // under the same id, 1045.
                JobIntentService.enqueueWork(activity, BackgroundService.class, 1045, intent);
                activity.settings.putBoolean(PrefKeys.FACE_SETUP_UPDATE, true);
            } else {
                // This runs on the AsyncTask worker thread, so the flag and the navigateWhenReady
                // call are made off the main thread.
                activity.imageLoaded = true;
                ShareHelper.logEvent("app_install_permission_no");
                activity.navigateWhenReady();
            }
        } else {
            // A table that already has rows takes the same path as a denied permission, including
            // the "permission_no" event.
            activity.imageLoaded = true;
            ShareHelper.logEvent("app_install_permission_no");
            activity.navigateWhenReady();
        }
        return null;
    }
}
