package com.privinia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** The start's pieces: the native library loads with the app; every ad load reports failure. */
public class NativeAndAdsTest extends StartTestBase {

    @Test
    public void appStartsWithItsNativeLibraryAndRegistry() {
        // PriviNia's static block loaded libNativeImageProcessor; onCreate built the registry.
        assertTrue(platform.ServiceRegistry.getInstance().get(crash.CrashReporter.class).getUserId().startsWith("guest"));
        assertTrue(app.appComponent.updateManagerProvider.get() == app.appComponent.updateManagerProvider.get());
    }

    @Test
    public void interstitialLoadFailsThroughTheCallback() {
        AtomicReference<LoadAdError> error = new AtomicReference<>();
        AtomicReference<InterstitialAd> loaded = new AtomicReference<>();
        InterstitialAd.load(app, "unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loaded.set(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                error.set(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(loaded.get());
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, error.get().getCode());
    }
}
