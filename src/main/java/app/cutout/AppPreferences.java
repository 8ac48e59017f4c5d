package app.cutout;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.cache.key.PrefKeys;

/**
 * The app's settings store: one SharedPreferences file named {@link PrefKeys#PREF_NAME}, under
 * the keys of {@link PrefKeys}.
 *
 * <p>The int accessors take the value (or default) first and the key second, as every caller
 * writes them: {@code getInt(0, PrefKeys.USER_ID)}, {@code putInt(6, PrefKeys.REGISTRATION_SRC_TYPE)}.
 * The other types take the key first: {@code getString(key, def)}, {@code putString(key, value)},
 * {@code getBoolean(key, def)}, {@code getLong(key, def)}.
 */
public final class AppPreferences {
    public static AppPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PrefKeys.PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance over the application context. BaseActivity asks for it in attachBaseContext,
     * before the activity has a base context, so an existing instance is returned without touching
     * the given context; the Application (PriviNia) creates it first. A new Application replaces it.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null || (context instanceof Application && instance.context != context)) {
            Context app = context instanceof Application ? context : context.getApplicationContext();
            instance = new AppPreferences(app != null ? app : context);
        }
        return instance;
    }

    public static AppPreferences from(Context context) {
        return getInstance(context);
    }

    public static AppPreferences get(Context context) {
        return getInstance(context);
    }

    public static AppPreferences init(Context context) {
        return getInstance(context);
    }

    /**
     * Records that the user-name dialog of the edit-profile screen has been shown.
     */
    public static void markShown(Context context) {
        getInstance(context).putBoolean(PrefKeys.USER_NAME_DIALOG_SHOWN, true);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public int getInt(int defaultValue, String key) {
        return preferences.getInt(key, defaultValue);
    }

    public int getInteger(int defaultValue, String key) {
        return getInt(defaultValue, key);
    }

    public int get(int defaultValue, String key) {
        return getInt(defaultValue, key);
    }

    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setInt(int value, String key) {
        putInt(value, key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** The home screen's names for the puts (key first, as putBoolean, putString and putLong). */
    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void setLong(String key, long value) {
        putLong(key, value);
    }
}
