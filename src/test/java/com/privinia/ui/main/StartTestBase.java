package com.privinia.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.privinia.PriviNia;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Start and home tests (issue 6): the app as the manifest starts it (PriviNia), the API server
 * replacement in-process on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class StartTestBase {
    protected ApiServer server;
    protected PriviNia app;
    protected AppPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        app = (PriviNia) RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
        resetSharedState();
    }

    /** What outlives a test in the shared test class loader, put back as a fresh start has it. */
    public static void resetSharedState() throws Exception {
        // ButterKnife's click listeners drop taps until a main-looper message re-enables them; a
        // test that ended before that message ran must not swallow the next test's first tap.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The default event bus outlives a test; screens an earlier test left open must not hear this one's events.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps each authority's roots, taken from the files dirs of the test that first shared a file.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base.url");
        if (server != null) {
            server.stop();
        }
    }

    /** A guest that has been through the preparing screen once. */
    protected void markPrepared() {
        prefs.putBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, false);
        prefs.putBoolean(PrefKeys.IS_PERMISSION_DENIED, true);
        prefs.putString(PrefKeys.GUEST_TOKEN, "guest-token-of-an-earlier-run");
        prefs.putBoolean(PrefKeys.FACE_SETUP_UPDATE, true);
    }

    /** Runs the main looper (server answers arrive on it) until the condition holds or 10 s pass. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    protected static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
