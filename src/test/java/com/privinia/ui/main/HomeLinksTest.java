package com.privinia.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.transport.DeepLinkOpener;

import apiserver.Store;

/** From home: the drawer's Rate us opens the store listing; links into the app open their screens. */
public class HomeLinksTest extends StartTestBase {

    private HomeScreenActivity home() {
        markPrepared();
        return Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
    }

    @Test
    public void rateUsOpensTheStoreListing() {
        HomeScreenActivity home = home();
        NavigationView nav = home.findViewById(R.id.navigation_view);
        assertTrue(home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_rate_us)));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void sharedLinksOpenThePostTagAndProfileScreens() throws Exception {
        HomeScreenActivity home = home();
        // As on a device, a start that no activity of the manifest takes throws.
        shadowOf(app).checkActivities(true);
        // A post's link lists the creations of its group, the linked one first, for a hash with letters and an all-digit one.
        Store.User ann = user("ann", "Ann Lee");
        Store.Post a = post(ann), b = post(ann);
        b.comboPostId = a.comboPostId;
        a.hashId = "3f2a9c";
        b.hashId = "80094";
        for (Store.Post p : new Store.Post[] {a, b}) {
            assertEquals(ViewModeActivity.class.getName(), opened(home, "https://www.photoapp.example/view/" + p.hashId));
            ViewModeActivity view = Robolectric.buildActivity(ViewModeActivity.class, lastOpened).setup().get();
            assertTrue(waitFor(() -> view.comboPosts.size() == 2));
            assertEquals(String.valueOf(p.id), ((PostDatum) view.comboPosts.get(0)).getPostIdPk());
        }
        assertEquals(TagsResultPageActivity.class.getName(), opened(home, "https://www.tagviewer.example/tag/sunset"));
        assertEquals(UserProfileActivity.class.getName(), opened(home, "https://www.photoapp.example/zanzibar"));
    }

    @Test
    public void aPromoLinkToTopChartsOnlySaysItIsComingSoon() {
        HomeScreenActivity home = home();
        home.onPromoClicked(8, "https://www.photoapp.example/topcharts", "");
        assertEquals("Top Charts Coming Soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private Intent lastOpened;

    /** The screen that home's dynamic-link handler opens for a link (its intent kept in lastOpened). */
    private String opened(HomeScreenActivity home, String link) {
        new DeepLinkOpener(home).onSuccess(new PendingDynamicLinkData(link, 0, 0L, null) { });
        lastOpened = shadowOf(home).getNextStartedActivity();
        return app.getPackageManager().resolveActivity(lastOpened, 0).activityInfo.name;
    }
}
