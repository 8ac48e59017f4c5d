package com.privinia.ui.combo_posts;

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

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * Feed, post, comment, tag and search tests: the app as the manifest starts it, the API
 * server replacement in-process on a free loopback port, users and posts put into its store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class FeedTestBase {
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

    protected Store.User user(String userName) {
        Store.User u = new Store.User();
        u.id = server.store.newId();
        u.userName = userName;
        u.fullName = userName;
        u.accessToken = server.store.newToken();
        u.loggedIn = true;
        server.store.users.put(u.id, u);
        return u;
    }

    protected void signIn(Store.User u) {
        prefs.putInt(u.id, PrefKeys.USER_ID);
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, true);
        prefs.putString(PrefKeys.LOGIN_ACCESS_TOKEN, u.accessToken);
        prefs.putString(PrefKeys.USER_NAME, u.userName);
        prefs.putString(PrefKeys.FULL_NAME, u.fullName);
        prefs.putString(PrefKeys.LOGIN_LANGUAGE, "en");
        prefs.putString(PrefKeys.USER, "login");
    }

    /** A published post by owner, in a combo post of its own. */
    protected Store.Post post(Store.User owner) {
        Store.Combo combo = new Store.Combo();
        combo.id = server.store.newId();
        combo.userId = owner.id;
        combo.created = System.currentTimeMillis();
        server.store.combos.put(combo.id, combo);
        Store.Post p = new Store.Post();
        p.id = server.store.newId();
        p.comboPostId = combo.id;
        p.userId = owner.id;
        p.hashId = Integer.toHexString(p.id * 7919 + 104729);
        p.imageUrl = server.baseUrl() + "img/" + p.id + ".jpg";
        // As the server does for a creation posted without a separate original photo.
        combo.rawUrl = p.imageUrl;
        p.rawUrl = combo.rawUrl;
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
