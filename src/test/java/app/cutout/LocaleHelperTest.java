package app.cutout;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleHelperTest {
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void wrappedContextResolvesInTheChosenLanguage() {
        Context base = RuntimeEnvironment.getApplication();
        Context wrapped = LocaleHelper.wrapContext(base, new Locale("hi"));
        assertEquals("hi", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("hi", Locale.getDefault().getLanguage());
    }
}
