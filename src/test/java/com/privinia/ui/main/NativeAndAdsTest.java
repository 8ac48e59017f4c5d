package com.privinia.ui.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.Test;

import java.time.Duration;

/** The start's pieces: the native library loads with the app; with no ad filled the app goes on without one. */
public class NativeAndAdsTest extends StartTestBase {

    @Test
    public void appStartsWithItsNativeLibraryAndRegistry() {
        // PriviNia's static block loaded libNativeImageProcessor; onCreate built the registry.
        assertTrue(platform.ServiceRegistry.getInstance().get(crash.CrashReporter.class).getUserId().startsWith("guest"));
        assertTrue(app.appComponent.updateManagerProvider.get() == app.appComponent.updateManagerProvider.get());
    }

    @Test
    public void adsThatFindNoFillLeaveTheAppWithoutAnAd() {
        // The app's own load paths: PriviNia's interstitial (retried on failure) and the app-open ad.
        app.loadInterstitialAd();
        com.privinia.AppOpenManager appOpen = new com.privinia.AppOpenManager(app);
        appOpen.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(app.interstitialAd);
        assertNull(appOpen.appOpenAd);
    }
}
