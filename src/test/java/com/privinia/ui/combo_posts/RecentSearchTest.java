package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.global_search.GlobalSearchDesignsFragment;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.global_search.GlobalSearchTopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import apiserver.Store;

/** Global search from its screen: a user found and opened is remembered and shown as recent. */
public class RecentSearchTest extends FeedTestBase {

    private static GlobalSearchTopFragment topTab(GlobalSearchTabActivity screen) {
        GlobalSearchTopFragment top = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GlobalSearchTopFragment) {
                top = (GlobalSearchTopFragment) f;
            }
        }
        return top;
    }

    private static GlobalSearchData row(GlobalSearchTopFragment top, String userName) {
        if (top == null || top.adapter == null) {
            return null;
        }
        for (Object o : top.adapter.items) {
            if (o instanceof GlobalSearchData && userName.equals(((GlobalSearchData) o).getUser_name())) {
                return (GlobalSearchData) o;
            }
        }
        return null;
    }

    @Test
    public void aUserOpenedFromTheSearchIsShownAsRecent() throws Exception {
        Store.User me = user("searcher");
        user("zanzibar");
        signIn(me);
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        screen.edt_search.setText("zanz");
        GlobalSearchData[] found = new GlobalSearchData[1];
        assertTrue("the search lists the user", waitFor(() -> (found[0] = row(topTab(screen), "zanzibar")) != null));

        topTab(screen).onRecentItemClicked(found[0]);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());

        GlobalSearchTabActivity again = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        assertTrue("the user is shown as a recent search", waitFor(() -> row(topTab(again), "zanzibar") != null));
    }

    @Test
    public void removingTwoRecentSearchesKeepsTheThird() throws Exception {
        signIn(user("searcher"));
        java.util.List<GlobalSearchData> stored = new java.util.ArrayList<>();
        for (String name : new String[] {"anna", "bert", "cleo"}) {
            GlobalSearchData recent = new GlobalSearchData();
            recent.setUser_id(stored.size() + 1000);
            recent.setUser_name(name);
            stored.add(recent);
        }
        prefs.putString("global_search_recent_data_top", new com.google.gson.Gson().toJson(stored));
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        assertTrue("the recent searches are shown", waitFor(() -> row(topTab(screen), "cleo") != null));
        // Newest first under the header: cleo, then bert.
        topTab(screen).removeRecentItem(row(topTab(screen), "cleo"), 1, "users");
        topTab(screen).removeRecentItem(row(topTab(screen), "bert"), 1, "users");

        GlobalSearchTabActivity again = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        assertTrue("anna is still a recent search", waitFor(() -> row(topTab(again), "anna") != null));
    }

    @Test
    public void anotherTabAfterASearchOpensThatTab() throws Exception {
        signIn(user("searcher"));
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        screen.edt_search.setText("zanz");
        // The search runs once the box has been still for a moment, on a tab of its own.
        Thread.sleep(600L);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(2, screen.getSupportFragmentManager().getBackStackEntryCount());

        screen.myGradientTab.getTabAt(1).select();
        assertTrue("the designs tab is shown", waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentById(com.wowfie.R.id.container_) instanceof GlobalSearchDesignsFragment));
    }
}
