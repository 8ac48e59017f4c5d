package com.privinia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AppOpenAdCallback;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;

/**
 * Activity callbacks keep currentActivity at the latest started or resumed activity, which onStart
 * then uses to show the ad.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Static, so it is shared by every instance; while true, onStart requests a load instead of
     * showing.
     */
    public static boolean isAdShowing = false;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;

    /**
     * 'Activities' which must not show app Open ads.
     * Contains activity 'canonical name'.
     */
    public HashSet<String> excludedActivities;

    public AppOpenManager(Application myApplication) {
        excludedActivities = new HashSet<>();
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        //Exclude share activities
        excludedActivities.add("com.privinia.ui.comments.ExternalGalleryShareActivity");

        //Exclude Intro activities
        excludedActivities.add("com.privinia.ui.app_startup.splash.SplashActivity");
        excludedActivities.add("com.privinia.ui.app_startup.boarding.OnBoardingActivity");

        excludedActivities.add("com.privinia.ui.main.PreparingActivity");
    }

    public void loadAd() {
        // Holds at most one ad; calling this while an ad is held does nothing.
        if (appOpenAd != null) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                // The stored ad is shown on the next onStart.
                AppOpenManager.this.appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // appOpenAd stays null, so the next onStart requests a load again.
                super.onAdFailedToLoad(loadAdError);
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next start or
        // resume sets it again.
        this.currentActivity = null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

        // Either flag disables app-open ads; it is checked before both show and load, so while
        // disabled nothing is loaded either.
        if (AppPreferences.getInstance(currentActivity).getBoolean(PrefKeys.APP_OPEN_AD_DISABLED, false) || AppPreferences.getInstance(currentActivity).getBoolean(PrefKeys.ADS_DISABLED, false))
            return;

        // Shows only when no ad is on screen and one is loaded; otherwise it loads, which is a
        // no-op if an ad is already held.
        if (!isAdShowing && appOpenAd != null) {
            // Set before show so full-screen events from this ad reach this manager.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            // An excluded activity skips the show but keeps the ad for a later start.
            if (!excludedActivities.contains(currentActivity.getLocalClassName()))
                appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
