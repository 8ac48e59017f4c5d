package com.privinia.ui.UserProfile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * Profile, follow, points, notification and request tests: the app as the manifest
 * starts it, the API server replacement in-process on a free loopback port, and signed-in users
 * that the tests put into the server's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class ProfileTestBase {
    protected ApiServer server;
    protected Application app;
    protected AppPreferences prefs;

    @Before
    public void startServer() throws Exception {
        com.privinia.ui.main.StartTestBase.resetSharedState();
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base.url");
        if (server != null) {
            server.stop();
        }
    }

    /** A user the server knows, with an access token. */
    protected Store.User user(String userName, String fullName) {
        Store.User u = new Store.User();
        u.id = server.store.newId();
        u.userName = userName;
        u.fullName = fullName;
        u.accessToken = server.store.newToken();
        u.loggedIn = true;
        server.store.users.put(u.id, u);
        return u;
    }

    /** The app's session for u, as a login leaves it. */
    protected void signIn(Store.User u) {
        prefs.putInt(u.id, PrefKeys.USER_ID);
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, true);
        prefs.putString(PrefKeys.LOGIN_ACCESS_TOKEN, u.accessToken);
        prefs.putString(PrefKeys.USER_NAME, u.userName);
        prefs.putString(PrefKeys.FULL_NAME, u.fullName);
        prefs.putString(PrefKeys.LOGIN_LANGUAGE, "en");
        prefs.putString(PrefKeys.USER, "login");
    }

    protected void follow(Store.User follower, Store.User followed) {
        server.store.follows.computeIfAbsent(follower.id, k -> new HashSet<>()).add(followed.id);
    }

    /** A published post by owner. */
    protected Store.Post post(Store.User owner) {
        Store.Post p = new Store.Post();
        p.id = server.store.newId();
        p.userId = owner.id;
        p.imageUrl = server.baseUrl() + "img/" + p.id + ".jpg";
        p.published = System.currentTimeMillis();
        server.store.posts.put(p.id, p);
        return p;
    }

    /** Runs the main looper (server answers arrive on it) until the condition holds or 15 s pass. */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000L;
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
}
