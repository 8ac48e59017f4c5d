package com.privinia.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.facebook.LocalFacebookAccount;
import com.wowfie.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import apiserver.Store;
import callbacks.UpdateListener;

/**
 * Account tests: the app as it starts (its Application from the manifest), the API server
 * replacement in-process on a free loopback port, and a plain host screen for the sheets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AccountTestBase {

    /** A plain screen in the app's theme that hosts sheets and dialogs and answers the update prompts. */
    public static class Host extends AppCompatActivity implements UpdateListener {
        public int updateStatus = -1;
        public boolean remindLater;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        public void onUpdateDismissed(int status) {
            updateStatus = status;
        }

        @Override
        public void onRemindLater() {
            remindLater = true;
        }
    }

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
        // ButterKnife's click listeners drop taps until a main-looper message re-enables them; a
        // test that ended before that message ran must not swallow the next test's first tap.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    /** Runs the main looper until cond holds (replies of the server arrive on the main thread). */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Host host() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        return controller.get();
    }

    /** Opens the login sheet on the host as a guest would, taps "Continue with Facebook" and waits for the session. */
    protected Store.User loginWithFacebook(Host host) {
        FacebookLoginFragment sheet = FacebookLoginFragment.newInstance("", "", false, false);
        sheet.show(host.getSupportFragmentManager(), "login");
        idle();
        sheet.requireView().findViewById(R.id.btn_fb_continue).performClick();
        waitFor("the Facebook login", () -> prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        return server.store.userByProvider(LocalFacebookAccount.ID, LocalFacebookAccount.EMAIL);
    }

    protected static View find(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }
}
