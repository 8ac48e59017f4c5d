/*
 * Checks each branch of app start, one test at a time, against StartTestBase's in-process server:
 * the splash's choice between onboarding, the permission request and home; onboarding's paging,
 * skip and single install count; and the preparing screen, which goes home once it holds a guest
 * token and to the offline screen when the server is gone or answers with errors. Each test builds
 * one activity with Robolectric and reads the screen it starts through nextStarted, which takes
 * that intent off the shadow's queue.
 */
package com.privinia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.cache.key.PrefKeys;

import com.privinia.PriviNia;
import com.privinia.ui.app_startup.boarding.OnBoardingActivity;
import com.privinia.ui.app_startup.splash.SplashActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First launch → onboarding → preparing → home; a later launch → home; the permission answer. */
public class StartFlowTest extends StartTestBase {

    @Test
    public void firstLaunchOpensOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no start preferences set, the splash goes to onboarding and finishes itself.
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onboardingCountsTheInstallOnce() throws Exception {
        // The first onboarding reports the install to the server; waitFor pumps the looper until
        // the store counts it.
        Robolectric.buildActivity(OnBoardingActivity.class).setup();
        assertTrue(waitFor(() -> server.store().installCount == 1));
        Robolectric.buildActivity(OnBoardingActivity.class).setup();
        // A second onboarding must not report again; the sleep gives a stray request time to reach
        // the server before the count is read.
        Thread.sleep(200L);
        assertEquals(1, server.store().installCount);
    }

    @Test
    public void preparingFetchesAGuestTokenAndOpensHome() throws Exception {
        PreparingActivity preparing = Robolectric.buildActivity(PreparingActivity.class).setup().get();
        // The stored token and the screen finishing are awaited together, since the token can be
        // saved before the screen moves on.
        assertTrue(waitFor(() -> !prefs.getString(PrefKeys.GUEST_TOKEN, "").isEmpty() && preparing.isFinishing()));
        assertEquals(1, server.store().guests.size());
        // The token the app now uses is the one the server issued to its only guest.
        assertEquals(server.store().guests.values().iterator().next().token, PriviNia.getUserToken());
        assertTrue(PriviNia.isOnboardingDone());
        assertEquals(HomeScreenActivity.class.getName(), nextStarted(preparing));
    }

    @Test
    public void preparingWithoutServerOpensOffline() throws Exception {
        server.stop();
        // Clearing the field keeps stopServer from stopping the server a second time after the
        // test.
        server = null;
        PreparingActivity preparing = Robolectric.buildActivity(PreparingActivity.class).setup().get();
        assertTrue(waitFor(preparing::isFinishing));
        assertEquals(OfflineActivity.class.getName(), nextStarted(preparing));
        // tokenReady stays false, since no token came.
        assertFalse(PreparingActivity.tokenReady);
    }

    @Test
    public void preparingOpensOfflineWhenTheServerAnswersWithAnError() throws Exception {
        // Every path under this base answers 404.
        System.setProperty("api.base.url", server.baseUrl() + "missing/");
        PreparingActivity preparing = Robolectric.buildActivity(PreparingActivity.class).setup().get();
        assertTrue(waitFor(preparing::isFinishing));
        assertEquals(OfflineActivity.class.getName(), nextStarted(preparing));
    }

    @Test
    public void laterLaunchOpensHome() {
        // markPrepared stores a finished first launch, a denied permission and a guest token, so
        // the splash goes straight to home.
        markPrepared();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("recreate_activity", false));
    }

    @Test
    public void permissionAnswerIsStoredAndTheStartGoesOn() {
        // Only the first-launch flag is cleared, so the permission answer is still unknown.
        prefs.putBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Not granted under the test host: the splash asks and waits.
        assertEquals(101, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertFalse(splash.isFinishing());
        // Answers of -1, PackageManager.PERMISSION_DENIED, deny the requested permissions; the
        // denial is stored and the start goes on.
        splash.onRequestPermissionsResult(101, SplashActivity.REQUIRED_PERMISSIONS, new int[]{-1, -1, -1});
        assertTrue(prefs.getBoolean(PrefKeys.IS_PERMISSION_DENIED, false));
        assertEquals(PreparingActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void onboardingPagesThenSkipGoesToPreparing() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View next = onboarding.findViewById(R.id.nextBtn);
        // Three Next taps reach the permission page; idling after each lets the page change run.
        for (int i = 0; i < 3; i++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.activity_permission).getVisibility());
        // Reaching that page already marks the first launch as done, before any permission answer.
        assertFalse(prefs.getBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, true));
        onboarding.findViewById(R.id.gallery_permission_skip).performClick();
        assertTrue(prefs.getBoolean(PrefKeys.IS_PERMISSION_DENIED, false));
        assertEquals(PreparingActivity.class.getName(), nextStarted(onboarding));
    }
}
