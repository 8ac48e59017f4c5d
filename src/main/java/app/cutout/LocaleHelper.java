package app.cutout;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Gives a screen its language: BaseActivity wraps its base context with the locale chosen in the
 * settings (LOGIN_LANGUAGE or GUEST_LANGUAGE), so its resources resolve in that language.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Returns a context whose resources use the given locale; it also becomes the default locale.
     */
    public static Context wrapContext(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
