package com.privinia.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.cache.key.PrefKeys;

import com.facebook.LocalFacebookAccount;
import com.privinia.ui.main.StartTestBase;
import com.wowfie.R;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import apiserver.Store;
import callbacks.UpdateListener;

/** Account tests, on the start tests' setup, with a plain host screen for the sheets. */
public abstract class AccountTestBase extends StartTestBase {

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

    /** Runs the main looper until cond holds (replies of the server arrive on the main thread). */
    protected static void waitFor(String what, BooleanSupplier cond) {
        try {
            if (!waitFor(cond)) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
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
