package com.privinia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.privinia.AppOpenManager;
import com.privinia.ui.app_general_info.AboutUsActivity;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.hometab.HomeTabFragment;
import com.privinia.ui.pro_benefit_dialog.ProBenefitDialog;
import com.privinia.ui.promo_activity.PromoActivity;
import com.privinia.ui.setting.SettingActivity;
import com.privinia.utils.ExitActivity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home: its tabs, the drawer, the promo screen, the pro benefit dialog, the app-open ad, the exit. */
public class HomeScreenTest extends StartTestBase {

    private HomeScreenActivity home() {
        markPrepared();
        return Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
    }

    @Test
    public void homeShowsItsTabsAndTheCreateGrid() throws Exception {
        HomeScreenActivity home = home();
        assertTrue(home.homeTabs.getTabCount() >= 3);
        home.homeTabs.getTabAt(1).select();
        assertTrue(waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("create_grid") != null));
        home.homeTabs.getTabAt(0).select();
        assertTrue(waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
            return f instanceof HomeTabFragment;
        }));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        HomeScreenActivity home = home();
        NavigationView nav = home.findViewById(R.id.navigation_view);
        MenuItem settings = nav.getMenu().findItem(R.id.nav_settings);
        assertTrue(home.onNavigationItemSelected(settings));
        assertEquals(SettingActivity.class.getName(), nextStarted(home));
        assertTrue(home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_about_us)));
        assertEquals(AboutUsActivity.class.getName(), nextStarted(home));
        assertTrue(home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_promotions)));
        assertEquals(PromoActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void promoScreenListsTheServersPromotions() throws Exception {
        markPrepared();
        PromoActivity promo = Robolectric.buildActivity(PromoActivity.class).setup().get();
        assertTrue(waitFor(() -> promo.adapter.getItemCount() > 0));
    }

    @Test
    public void proBenefitDialogClosesOnOk() {
        HomeScreenActivity home = home();
        ProBenefitDialog dialog = new ProBenefitDialog(home);
        dialog.show();
        View ok = dialog.findViewById(R.id.tv_btn_ok);
        assertNotNull(ok);
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appOpenAdNeverLoadsSoNothingShows() throws Exception {
        HomeScreenActivity home = home();
        AppOpenManager manager = new AppOpenManager(app);
        manager.currentActivity = home;
        manager.loadAd();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isAdShowing);
    }

    @Test
    public void secondBackOnHomeExits() throws Exception {
        HomeScreenActivity home = home();
        home.homeTabs.getTabAt(0).select();
        home.onBackPressed();
        assertTrue(home.isExitPending);
        home.onBackPressed();
        assertTrue(waitFor(() -> ExitActivity.class.getName().equals(nextStarted(home))));
    }

    @Test
    public void createGridListsTheServersDesigns() throws Exception {
        HomeScreenActivity home = home();
        home.homeTabs.getTabAt(1).select();
        assertTrue(waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("create_grid");
            return f instanceof CreateWowfieGridFragment
                    && ((CreateWowfieGridFragment) f).resultsAdapter != null
                    && ((CreateWowfieGridFragment) f).resultsAdapter.getItemCount() > 0;
        }));
    }
}
