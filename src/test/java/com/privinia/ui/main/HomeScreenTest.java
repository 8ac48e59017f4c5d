/*
 * Exercises HomeScreenActivity and the screens it opens, against the local API server. home()
 * calls markPrepared and builds home through Robolectric. Most tests then act on a tab, drawer
 * item, dialog or broadcast, and wait on the main looper for the server's reply. Server state is
 * arranged through server.store before home is built, and signed-in tests call signIn first. The
 * token test also sets the refresh token and FROM_SPLASH preferences, so home asks for the user's
 * details on start. nextStarted names the activity that home last started.
 */
package com.privinia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.privinia.AppOpenManager;
import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData;
import com.privinia.retrofit.RetrofitClient;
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

import app.cache.key.PrefKeys;
import apiserver.Store;

/**
 * Home: its tabs, the drawer, the promo screen, the pro benefit dialog, the app-open ad, the exit, the
 * search suggestions, and for a signed-in user the unread count, invite points and token renewal.
 */
public class HomeScreenTest extends StartTestBase {

    private HomeScreenActivity home() {
        markPrepared();
        return Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
    }

    @Test
    public void homeShowsItsTabsAndTheCreateGrid() throws Exception {
        HomeScreenActivity home = home();
        // These tests select tabs 0 and 1, so at least three tabs are required.
        assertTrue(home.homeTabs.getTabCount() >= 3);
        home.homeTabs.getTabAt(1).select();
        // Tab 1 adds the create grid under the tag create_grid; tab 0 then puts HomeTabFragment
        // back into the home container.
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
        // Each handled drawer item returns true, and the activity it starts is read from the
        // shadow before the next item is tapped.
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
        // Passes once any of the server's promotions reach the adapter; no exact count is
        // required.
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
        // The dismissal is checked straight after the click, with no looper idle in between.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appOpenAdNeverLoadsSoNothingShows() throws Exception {
        HomeScreenActivity home = home();
        AppOpenManager manager = new AppOpenManager(app);
        manager.currentActivity = home;
        // The load gets two seconds of main-looper time. No ad arrives, so appOpenAd stays null
        // and the static isAdShowing flag stays false.
        manager.loadAd();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isAdShowing);
    }

    @Test
    public void secondBackOnHomeExits() throws Exception {
        HomeScreenActivity home = home();
        // The first back from the first tab only sets isExitPending; the second starts
        // ExitActivity.
        home.homeTabs.getTabAt(0).select();
        home.onBackPressed();
        assertTrue(home.isExitPending);
        home.onBackPressed();
        // The exit start is awaited rather than read at once, so a posted start is also caught.
        assertTrue(waitFor(() -> ExitActivity.class.getName().equals(nextStarted(home))));
    }

    @Test
    public void createGridListsTheServersDesigns() throws Exception {
        HomeScreenActivity home = home();
        home.homeTabs.getTabAt(1).select();
        // resultsAdapter may still be null when the fragment first appears, so it is null-checked
        // inside the wait.
        assertTrue(waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("create_grid");
            return f instanceof CreateWowfieGridFragment
                    && ((CreateWowfieGridFragment) f).resultsAdapter != null
                    && ((CreateWowfieGridFragment) f).resultsAdapter.getItemCount() > 0;
        }));
    }

    @Test
    public void createGridOpensWhenTheServerHasNoModules() throws Exception {
        // With the store's modules emptied, the server answers the grid's module request with
        // none.
        server.store.modules.clear();
        HomeScreenActivity home = home();
        home.homeTabs.getTabAt(1).select();
        // The dispatcher of the app's OkHttp client, reached through the Retrofit instance, tells
        // when no call is still running.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitClient.getRetrofitInstance(9000L).callFactory()).dispatcher();
        // The grid asks for the modules when its view is made; the answer is handled once no call is running.
        assertTrue(waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("create_grid");
            return f != null && f.getView() != null && calls.runningCallsCount() == 0;
        }));
        // One more idle runs the callback of the last finished call before the adapter is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CreateWowfieGridFragment grid = (CreateWowfieGridFragment) home.getSupportFragmentManager().findFragmentByTag("create_grid");
        // The grid opens with an empty main module adapter instead of failing.
        assertEquals(0, grid.mainModuleAdapter.getItemCount());
    }

    @Test
    public void aCustomSearchSuggestsTheMatchingCategories() throws Exception {
        HomeScreenActivity home = home();
        home.homeTabs.getTabAt(1).select();
        Bundle search = new Bundle();
        search.putString("custom_search", "good");
        // The custom_search extra hands the text good to the create grid.
        home.handleIntentExtras(search);
        CreateWowfieGridFragment[] grid = new CreateWowfieGridFragment[1];
        // The one-element array lets the lambda keep the fragment it found, for the assertion
        // after the wait.
        assertTrue(waitFor(() -> (grid[0] = (CreateWowfieGridFragment) home.getSupportFragmentManager()
                .findFragmentByTag("create_grid")) != null && grid[0].autoSuggestCategories.size() == 2));
        // Two suggestions come back for good, the first with a name starting with Good.
        assertTrue(((AutoSuggestCategoryData.CategoryDatum) grid[0].autoSuggestCategories.get(0)).getCategoryName().startsWith("Good"));
    }

    @Test
    public void aSignedInHomeShowsTheUnreadNotificationCount() throws Exception {
        Store.User me = user("me", "Mia Me");
        // One notification for me from bob is stored before sign-in, so home's first count
        // includes it.
        server.store.notify(me.id, 24, user("bob", "Bob Roe").id, "New follower", "Bob Roe follows you", 0, 0, 0);
        signIn(me);
        HomeScreenActivity home = home();
        // The badge must be visible and show 1 for the single notification.
        assertTrue(waitFor(() -> home.in_app_count.getVisibility() == View.VISIBLE && "1".contentEquals(home.in_app_count.getText())));
    }

    @Test
    public void anInviteSentFromHomeEarnsItsPoints() throws Exception {
        Store.User me = user("me", "Mia Me");
        signIn(me);
        home();
        // home() runs first so that home exists when the invite_friend broadcast from home_screen
        // is sent.
        app.sendBroadcast(new Intent("invite_friend").putExtra("from", "home_screen"));
        // The expected points come from the server's point rules, so the check follows whatever
        // value that rule holds.
        int invitePoints = server.store.pointRules.get(16).get("user_points").getAsInt();
        assertTrue(waitFor(() -> server.store.userPoints(me.id) == invitePoints));
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheRequestSentAgain() throws Exception {
        Store.User me = user("me", "Mia Me");
        // The server record and prefs get the same new refresh token.
        me.refreshToken = server.store.newToken();
        signIn(me);
        prefs.putString(PrefKeys.LOGIN_REFRESH_TOKEN, me.refreshToken);
        prefs.putBoolean(PrefKeys.FROM_SPLASH, true);
        // After signIn has stored the session, the server's access token is changed, so the token
        // the app holds no longer matches and must be renewed with the refresh token.
        me.accessToken = "expired";
        // Started from the splash screen, home asks for the user's details by the token alone.
        home();
        // A moderation link ending in moderation/ and the user's id shows that the user's details
        // request was finally answered.
        assertTrue(waitFor(() -> prefs.getString(PrefKeys.MODERATION_LINK, "").endsWith("moderation/" + me.id)));
        assertNotEquals("expired", me.accessToken);
        // The renewal replaced the server's access token, and the app stored that same new token.
        assertEquals(me.accessToken, prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, ""));
    }
}
