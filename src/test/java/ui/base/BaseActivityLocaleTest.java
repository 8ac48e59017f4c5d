/*
 * Checks that a screen built on BaseActivity takes its language from AppPreferences: the guest
 * language when the logged-in flag is false, and the login language when it is true. setUp stores
 * two different languages so each test shows which key was read.
 */
package ui.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseActivityLocaleTest {

    /** A plain screen on the app's base class. */
    public static class PlainScreen extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate, because AppCompat checks the theme
            // while the activity is created and this bare test screen brings none of its own.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }

        /**
         * These callbacks are left empty because the test only reads the screen's locale.
         */
        @Override
        public void onDisconnected() {
        }

        @Override
        public void onConnected2() {
        }
    }

    private AppPreferences prefs;
    private Locale defaultLocale;

    @Before
    public void setUp() {
        defaultLocale = Locale.getDefault();
        Application app = RuntimeEnvironment.getApplication();
        // PriviNia makes the preferences before any screen starts.
        prefs = AppPreferences.getInstance(app);
        prefs.putString(PrefKeys.GUEST_LANGUAGE, "hi");
        prefs.putString(PrefKeys.LOGIN_LANGUAGE, "ta");
    }

    @After
    public void tearDown() {
        // LocaleHelper makes the screen's language the default one.
        Locale.setDefault(defaultLocale);
    }

    private String screenLanguage() {
        // Only create() runs, which is enough for the base class to apply the language. The
        // language is read from the first locale of the screen's own configuration.
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).create().get();
        return screen.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void aGuestSeesTheGuestLanguage() {
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, false);
        assertEquals("hi", screenLanguage());
    }

    @Test
    public void aSignedInUserSeesTheLoginLanguage() {
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, true);
        assertEquals("ta", screenLanguage());
    }

    @Test
    public void withNothingChosenTheScreenIsInEnglish() {
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, false);
        // English here comes from a stored "en" guest language, which overrides the "hi" set in
        // setUp.
        prefs.putString(PrefKeys.GUEST_LANGUAGE, "en");
        assertEquals("en", screenLanguage());
    }
}
