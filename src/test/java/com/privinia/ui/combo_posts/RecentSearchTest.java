/*
 * Tests the global search screen's recent searches and tabs against the test server. Recent users
 * and designs either come from the app, by searching for a user and opening it, or are seeded
 * directly as Gson-encoded GlobalSearchData lists under the preference keys the screen reads. A
 * second screen instance then shows whether the change was kept. topTab and row look in the users
 * tab's adapter data, while designsTabWithRecent and shownDesign work on the designs tab's
 * laid-out rows, so they see only what is on screen.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignsAdapter;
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

    /**
     * Keeps the last GlobalSearchTopFragment in the activity's own fragment list; child managers
     * are not searched, and null means the tab is not attached.
     */
    private static GlobalSearchTopFragment topTab(GlobalSearchTabActivity screen) {
        GlobalSearchTopFragment top = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GlobalSearchTopFragment) {
                top = (GlobalSearchTopFragment) f;
            }
        }
        return top;
    }

    /**
     * Matches by user name against the adapter's items, the data behind the list rather than its
     * laid-out views; a missing tab or adapter gives null, so callers can poll.
     */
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
        // Typing into the box starts the search; the wait below covers its delay.
        screen.edt_search.setText("zanz");
        GlobalSearchData[] found = new GlobalSearchData[1];
        assertTrue("the search lists the user", waitFor(() -> (found[0] = row(topTab(screen), "zanzibar")) != null));

        // Opening the found user is what records it as a recent search.
        topTab(screen).onRecentItemClicked(found[0]);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());

        // A fresh screen has to read the recents again, so seeing zanzibar there shows the visit
        // was kept.
        GlobalSearchTabActivity again = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        assertTrue("the user is shown as a recent search", waitFor(() -> row(topTab(again), "zanzibar") != null));
    }

    @Test
    public void removingTwoRecentSearchesKeepsTheThird() throws Exception {
        signIn(user("searcher"));
        java.util.List<GlobalSearchData> stored = new java.util.ArrayList<>();
        for (String name : new String[] {"anna", "bert", "cleo"}) {
            GlobalSearchData recent = new GlobalSearchData();
            // Ids 1000, 1001 and 1002 give each seeded user a distinct id.
            recent.setUser_id(stored.size() + 1000);
            recent.setUser_name(name);
            stored.add(recent);
        }
        // Stored under the top tab's recent key before the screen is built, so the screen shows
        // them when it opens.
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
        // The test expects two back stack entries once the search's own tab has opened.
        assertEquals(2, screen.getSupportFragmentManager().getBackStackEntryCount());

        // Tab 1 is the designs tab, which the test then expects in container_.
        screen.myGradientTab.getTabAt(1).select();
        assertTrue("the designs tab is shown", waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentById(com.wowfie.R.id.container_) instanceof GlobalSearchDesignsFragment));
    }

    /** The designs tab of a search screen opened on it, once its recent designs are laid out. */
    private GlobalSearchDesignsFragment designsTabWithRecent(String... names) throws Exception {
        // Each seeded design gets its name, the lowercased name as its url, and its cross flag set
        // to true.
        java.util.List<GlobalSearchData> stored = new java.util.ArrayList<>();
        for (String name : names) {
            GlobalSearchData recent = new GlobalSearchData();
            recent.setCategory_name(name);
            recent.setCategory_url(name.toLowerCase());
            recent.setCross(true);
            stored.add(recent);
        }
        prefs.putString("global_search_recent_data_designs", new com.google.gson.Gson().toJson(stored));
        // tabPos 1 opens the screen directly on the designs tab.
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class,
                new Intent(app, GlobalSearchTabActivity.class).putExtra("tabPos", 1)).setup().get();
        GlobalSearchDesignsFragment[] tab = new GlobalSearchDesignsFragment[1];
        assertTrue("the designs tab shows its recent designs", waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            tab[0] = shown instanceof GlobalSearchDesignsFragment ? (GlobalSearchDesignsFragment) shown : null;
            // Waiting for the first name's row to be laid out, and not just for the fragment,
            // means the list has bound the seeded recents; names must hold at least one entry.
            return tab[0] != null && shownDesign(tab[0], names[0]) != null;
        }));
        return tab[0];
    }

    /** The laid-out design row of the designs tab that shows that name. */
    private static GlobalSearchDesignsAdapter.DesignsViewHolder shownDesign(GlobalSearchDesignsFragment tab, String name) {
        androidx.recyclerview.widget.RecyclerView list = tab.recyclerDesigns;
        // Only children attached to the RecyclerView are checked, so a row scrolled off or removed
        // counts as not shown; a null list gives null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof GlobalSearchDesignsAdapter.DesignsViewHolder
                    && name.contentEquals(((GlobalSearchDesignsAdapter.DesignsViewHolder) holder).tvDesignName.getText())) {
                return (GlobalSearchDesignsAdapter.DesignsViewHolder) holder;
            }
        }
        return null;
    }

    @Test
    public void tappingARecentDesignRowTakesItOffTheList() throws Exception {
        signIn(user("searcher"));
        GlobalSearchDesignsFragment tab = designsTabWithRecent("Holi", "Birthday");
        // The module's designs page has been answered and the list has settled.
        assertTrue(waitFor(() -> tab.exploreDesignData != null && tab.exploreDesignData.page_no > 0 && !tab.isFetching));
        // A short idle lets the list lay out whatever that answer changed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        shownDesign(tab, "Holi").ll_designItem.performClick();
        // Idling runs the row removal and the relayout before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull("the tapped recent design is no longer shown", shownDesign(tab, "Holi"));
        assertNotNull("the other recent design is still shown", shownDesign(tab, "Birthday"));
    }

    @Test
    public void theDesignsSpinnerHidesWhenTheServerAnswersTheNextPageWithAnError() throws Exception {
        signIn(user("searcher"));
        // A catalogue row without its trending flag: the server answers the explore pages with 500.
        com.google.gson.JsonObject unreadable = server.store.categories.get(0).deepCopy();
        unreadable.remove("trending_flag");
        server.store.categories.add(unreadable);
        GlobalSearchDesignsFragment tab = designsTabWithRecent("Holi");
        // The laid-out rows end the list, so the tab shows its spinner and asks for the next page.
        assertTrue("the next page was asked for and answered",
                waitFor(() -> tab.scrollOffset > 0 && tab.selectedModule != null && !tab.isFetching));
        // The idle gives the error handling time to hide the spinner before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("the spinner is hidden", View.GONE, tab.progress_circular.getVisibility());
    }
}
