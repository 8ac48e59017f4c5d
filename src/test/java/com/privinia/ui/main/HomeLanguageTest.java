/*
 * Checks that choosing Hindi in home's language sheet changes the app's texts. The drawer's
 * app-language item opens a sheet that is found by its tag; Hindi is selected and applied, home
 * finishes, and a new home is built from the restart intent. The expected strings come from
 * resources built for a hi configuration, so no translations are copied into the test. The default
 * Locale saved first is restored in finally, so later tests start in the same locale.
 */
package com.privinia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/** The drawer's language sheet: a language chosen there restarts home with home's and the drawer's texts in it. */
public class HomeLanguageTest extends StartTestBase {

    @Test
    public void hindiTurnsHomeAndTheDrawerIntoIt() throws Exception {
        Locale before = Locale.getDefault();
        markPrepared();
        ActivityController<HomeScreenActivity> home = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        try {
            HomeScreenActivity screen = home.get();
            Menu menu = ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu();
            assertTrue(screen.onNavigationItemSelected(menu.findItem(R.id.app_language)));
            // The sheet is shown through a fragment transaction, so it is looked up by its tag
            // only after the wait.
            waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet") != null);
            Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet");
            sheet.requireView().findViewById(R.id.iv_hindi).performClick();
            // The selection is processed before apply is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            sheet.requireView().findViewById(R.id.btn_apply).performClick();
            assertTrue("home restarts", waitFor(screen::isFinishing));
            Intent restart = shadowOf(screen).getNextStartedActivity();
            // The old controller is taken through pause, stop and destroy before the restarted
            // home is built, so only one home is alive.
            home.pause().stop().destroy();
            home = Robolectric.buildActivity(HomeScreenActivity.class, restart).setup();

            Configuration config = new Configuration(app.getResources().getConfiguration());
            config.setLocale(new Locale("hi"));
            // A context for the hi locale gives the exact strings the restarted home must show.
            Resources expected = app.createConfigurationContext(config).getResources();
            String settings = expected.getString(R.string.nav_settings);
            // Guards the test: if hi had no own nav_settings, the comparisons below would pass on
            // default texts.
            assertNotEquals(app.getString(R.string.nav_settings), settings);
            Menu drawer = ((NavigationView) home.get().findViewById(R.id.navigation_view)).getMenu();
            assertEquals(settings, drawer.findItem(R.id.nav_settings).getTitle().toString());
            assertEquals(expected.getString(R.string.nav_home), drawer.findItem(R.id.nav_home).getTitle().toString());
            TextView requestsTab = (TextView) home.get().homeTabs.getTabAt(2).getCustomView();
            // Tab 2's custom view must show the third entry of headerArraylite in the new locale.
            assertEquals(expected.getStringArray(R.array.headerArraylite)[2], requestsTab.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
