/*
 * Picks the first screen on launch and records launch state in AppPreferences. onCreate resets the
 * language filter, increments a launch counter, queues an UpdateConfigWorker and sets flags before
 * routing. A first launch goes to OnBoardingActivity. Otherwise, if permissions have not been
 * marked denied and are missing, it requests them and leaves routing to
 * onRequestPermissionsResult. Every other case goes to PreparingActivity when there is no user
 * token or onboarding is not done, and to HomeScreenActivity when both are present.
 */
package com.privinia.ui.app_startup.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.PriviNia;
import com.privinia.ui.app_startup.boarding.OnBoardingActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.main.PreparingActivity;
import com.privinia.ui.update_workmanager.UpdateConfigWorker;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.util.Collections;

import app.cache.key.PrefKeys;
import androidx.core.app.ActivityCompat;
import app.cutout.AppPreferences;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;

/**
 * Call Splash activity first and then ask permission
 * and then after ask for next screen
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read again in onRequestPermissionsResult, so that callback depends on
     * onCreate having run first.
     */
    public AppPreferences preferences;

    /**
     * Checked together by hasPermissions; if any one is missing, the whole array is requested in a
     * single call.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppPreferences.getInstance(getApplicationContext());

        // Overwrites any stored language filter with "en" on each launch.
        preferences.putString(PrefKeys.LANG_FILTER, "en");

        // Reads with a default of 0, so the first launch stores 1; a stored 4 becomes 5, because
        // the pre-increment writes the new value.
        int launchCount = preferences.getInt(0, PrefKeys.KEY_LAUNCH_TIME);
        preferences.putInt(++launchCount, PrefKeys.KEY_LAUNCH_TIME);

        OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(UpdateConfigWorker.class).build();
        // A new one-time request is enqueued on every creation of this activity; the single
        // request is wrapped in a list for the list overload of enqueue.
        WorkManager.getInstance(this).enqueue(Collections.singletonList(saveRequest));
        AppShareHelper.sessionCount = 0;
        // With no stored value this is true, so a fresh install takes the onboarding route; this
        // class does not write it.
        boolean isFirstTimeLaunch = preferences.getBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, true);
        boolean isPermissionDenied = preferences.getBoolean(PrefKeys.IS_PERMISSION_DENIED, false);

        // Both flags are stored before any navigation, so the next screen can read them.
        preferences.putBoolean(PrefKeys.FROM_SPLASH, true);
        preferences.putBoolean(PrefKeys.IS_PROMO_SHOW, true);

        File imageMainFolder = new File(Environment.getExternalStorageDirectory() + "/Snapora Images");
        imageMainFolder.exists();
        File cutoutMainFolder = new File(Environment.getExternalStorageDirectory() + "/Snapora/Snapora Cutouts");
        cutoutMainFolder.exists();
        // The launchMode values 3 and 1 are stored as given for code that reads AppShareHelper.
        if (isFirstTimeLaunch) {
            AppShareHelper.launchMode = 3;
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();

        } else {
            if (!isPermissionDenied) {
                AppShareHelper.launchMode = 1;
                if (!AppShareHelper.hasPermissions(this, REQUIRED_PERMISSIONS)) {
                    // Routing is deferred here; onRequestPermissionsResult ignores the request
                    // code and routes on any result.
                    ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 101);
                } else {

                    // getUserToken must return a non-null string or isEmpty throws; an empty token
                    // or unfinished onboarding sends the user to PreparingActivity.
                    if (PriviNia.getUserToken().isEmpty() || !PriviNia.isOnboardingDone()) {
                        startActivity(new Intent(this, PreparingActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(this, HomeScreenActivity.class));
                        finish();
                    }

                }
            } else {


                // Once the denial flag is set, permissions are neither checked nor requested again
                // here.
                if (PriviNia.getUserToken().isEmpty() || !PriviNia.isOnboardingDone()) {
                    AppShareHelper.launchMode = 1;
                    startActivity(new Intent(this, PreparingActivity.class));
                    finish();
                } else {
                    AppShareHelper.launchMode = 1;
                    Intent intent = new Intent(this, HomeScreenActivity.class);
                    // Only this route to HomeScreenActivity adds FLAG_ACTIVITY_NEW_TASK and the
                    // recreate_activity extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("recreate_activity", true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stored as true whatever grantResults hold, so even a full grant moves later launches to
        // the branch that skips the permission check.
        preferences.putBoolean(PrefKeys.IS_PERMISSION_DENIED, true);
        if (PriviNia.getUserToken().isEmpty() || !PriviNia.isOnboardingDone()) {
            startActivity(new Intent(this, PreparingActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, HomeScreenActivity.class));
            finish();
        }
    }


}
