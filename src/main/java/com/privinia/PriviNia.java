/*
 * Application class that runs app-wide startup and exposes static helpers over shared preferences.
 * onCreate publishes the instance, starts the SDKs, builds the sign-in component, loads
 * preferences and analytics, and tags crash reports with a user or guest id. The static token and
 * mode getters read prefs, so they return defaults until onCreate has set it. loadInterstitialAd
 * keeps at most one cached interstitial, which InterstitialFullScreenCallback clears once it is
 * shown.
 */
package com.privinia;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import app.ads.CacheClearTask;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privinia.utils.AppShareHelper;

import crash.CrashReporter;

import injection.DataModule;

import modules.AppModule;

import platform.ServiceRegistry;

import sdk.BroadcastManager;

import signin.SignInModule;

import startup.StartupInitializer;

public class PriviNia extends Application implements Configuration.Provider {

    /**
     * Set first in onCreate, so other code can reach the application through it afterwards.
     */
    public static PriviNia instance;
    public SignInModule appComponent;
    public InterstitialAd interstitialAd;

    /**
     * Null until onCreate assigns it; the static getters check for that, but loadInterstitialAd
     * does not.
     */
    public static AppPreferences prefs;
    public static FirebaseAnalytics analytics;

    static {
        // Runs once when the class loads, before onCreate, so the native library is ready for any
        // later use.
        System.loadLibrary("NativeImageProcessor");
    }

    @NonNull
    public static String getUserToken() {
        if (prefs != null) {
            // A logged-in user gets the access token and everyone else the guest token; a missing
            // key yields the empty string.
            return prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false) ? prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, "") : prefs.getString(PrefKeys.GUEST_TOKEN, "");
        }

        return "";
    }

    @NonNull
    public static Boolean isOnboardingDone() {
        // Stays false when prefs is not yet loaded, so onboarding counts as not done.
        Boolean status = false;
        if (prefs != null) {
            status = prefs.getBoolean(PrefKeys.FACE_SETUP_UPDATE, false);
        }

        return status;
    }

    @NonNull
    public static Boolean isGuestMode() {
        // Defaults to guest; only a loaded prefs with IS_LOGGED_IN true switches it to false.
        Boolean  status = true;
        if (prefs != null && prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false)) {
            status = false;
        }

        return status;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // Level 4 matches android.util.Log.INFO, so WorkManager logs at info level and above.
        builder.setMinimumLoggingLevel(4);
        return builder.build();
    }


    public void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        // The null check keeps one cached ad at a time, and the paused flag turns loading off;
        // prefs must already be set.
        if (interstitialAd == null && !prefs.getBoolean(PrefKeys.IS_INTERSTIAL_PAUSED, false)) {
            InterstitialAd.load(getApplicationContext(),
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            loadAdError.getMessage();
                            interstitialAd = null;
                            // Failure triggers a new load immediately through this same method, so
                            // requests repeat until one succeeds or ads are paused.
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAdObject) {
                            interstitialAd = interstitialAdObject;
                            // Attaching the callback here lets showing the ad clear interstitialAd
                            // again.
                            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(PriviNia.this));
                        }
                    });
        }
    }

    @Override
    public void onCreate() {
        // Assigned before the SDK call so the SDK gets the published instance.
        instance = this;

        BroadcastManager.initialize(instance, "YOUR_SDK_KEY", true, new SdkListener());
        super.onCreate();
        AppModule config = new AppModule(this);
        DataModule module = new DataModule();
        appComponent = new SignInModule(config, module);


        // Normal app init code...
        ServiceRegistry.initialize(this);
        StartupInitializer.initialize(this, null);
        // Preferences must be loaded before the crash-reporter block below, which reads them.
        prefs = AppPreferences.getInstance(getApplicationContext());
        analytics = FirebaseAnalytics.getInstance(this);

        // Pro users are tagged with a user prefix plus a stored integer and other users with a
        // guest prefix plus the guest token; a missing CrashReporter aborts startup in both
        // branches.
        if (AppShareHelper.getInstance().isProUser(this)) {
            CrashReporter fc = ServiceRegistry.getInstance().get(CrashReporter.class);
            if (fc == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            fc.setUserId("user" + prefs.getInt(0, PrefKeys.USER_ID));
        } else {
            CrashReporter fc = ServiceRegistry.getInstance().get(CrashReporter.class);
            if (fc == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            fc.setUserId("guest" + prefs.getString(PrefKeys.GUEST_TOKEN, ""));
        }

        // Google Admob initialization..
        MobileAds.initialize(this, new InitCompleteListener());

        //App open ad manager init
        new AppOpenManager(this);


        // Cache clearing runs on its own thread so it does not delay onCreate.
        CacheClearTask cacheClearTask = new CacheClearTask(this);
        Thread tr = new Thread(cacheClearTask);
        tr.start();
    }
}
