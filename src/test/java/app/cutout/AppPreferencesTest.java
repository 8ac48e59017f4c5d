package app.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.cache.key.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppPreferencesTest {
    private Application app;
    private AppPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getInstance(app);
    }

    @Test
    public void intsTakeTheValueFirstAndTheKeySecond() {
        assertEquals(9, prefs.getInt(9, PrefKeys.ADS_THRESHOLD));
        prefs.putInt(6, PrefKeys.REGISTRATION_SRC_TYPE);
        assertEquals(6, prefs.getInt(0, PrefKeys.REGISTRATION_SRC_TYPE));
        assertEquals(6, prefs.getInteger(0, PrefKeys.REGISTRATION_SRC_TYPE));
        assertEquals(6, prefs.get(0, PrefKeys.REGISTRATION_SRC_TYPE));
    }

    @Test
    public void otherTypesTakeTheKeyFirstAndFallBackToTheDefault() {
        assertEquals("en", prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"));
        assertFalse(prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        assertEquals(0L, prefs.getLong(PrefKeys.GUEST_ID, 0L));
        prefs.putString(PrefKeys.LOGIN_LANGUAGE, "hi");
        prefs.putBoolean(PrefKeys.IS_LOGGED_IN, true);
        prefs.putLong(PrefKeys.GUEST_ID, 77L);
        assertEquals("hi", prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"));
        assertTrue(prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false));
        assertEquals(77L, prefs.getLong(PrefKeys.GUEST_ID, 0L));
    }

    @Test
    public void valuesLiveInTheSaStorageFile() {
        prefs.putString(PrefKeys.USER_POINTS, "120");
        assertEquals("120", app.getSharedPreferences("SaStorage", Context.MODE_PRIVATE)
                .getString("user_points", null));
    }

    @Test
    public void aKeyWrittenUnderOneNameIsReadUnderItsOtherName() {
        prefs.putBoolean(PrefKeys.IS_PRO_USER, true);
        assertTrue(prefs.getBoolean(PrefKeys.IS_PREMIUM_USER, false));
        prefs.putInt(42, PrefKeys.USER_ID);
        assertEquals(42, prefs.getInt(0, PrefKeys.USER_ACCOUNT_ID));
        prefs.putString(PrefKeys.FIREBASE_TOKEN, "token-1");
        assertEquals("token-1", prefs.getString(PrefKeys.FCM_TOKEN, ""));
    }

    @Test
    public void oneInstanceServesEveryContextOfTheApplication() {
        assertSame(prefs, AppPreferences.from(app));
        assertSame(prefs, AppPreferences.init(app.getBaseContext()));
        AppPreferences.markShown(app);
        assertTrue(prefs.getBoolean(PrefKeys.USER_NAME_DIALOG_SHOWN, false));
    }
}
