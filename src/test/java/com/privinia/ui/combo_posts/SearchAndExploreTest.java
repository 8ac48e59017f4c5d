/*
 * Exercises global search and the explore designs pages using helpers inherited from FeedTestBase.
 * The search tests follow the same order: sign in, create server users, build
 * GlobalSearchTabActivity, type into edt_search and select a tab, then poll the fragment in
 * container_ until its items or spinner reach the expected state. The explore tests work in two
 * ways. One drives ExploreDataPresenter through a recording view. The others create and bind
 * adapter rows by hand and click them. Lambdas write into one-element arrays because they can only
 * capture effectively final locals.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.privinia.adapter.explore_design_adapter.ExploreDesignAdapter;
import com.privinia.adapter.global_search_adapter.GlobalSearchUsersAdapter;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.explore_design.ExploreDesignActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import apiserver.Store;
import explore.ExploreDataPresenter;
import explore.ExploreDataView;

/** Global search from its screen and the explore designs pages through their presenter. */
public class SearchAndExploreTest extends FeedTestBase {

    /**
     * Records each presenter callback in a field so a test can poll for it: initViews sets
     * started, and page and error keep the last result delivered.
     */
    static class ExploreView implements ExploreDataView {
        boolean started;
        ExploreDesignData page;
        Throwable error;

        @Override public void initViews() { started = true; }
        @Override public void onDataLoaded(ExploreDesignData data) { page = data; }
        @Override public void onError(Throwable e) { error = e; }
    }

    /**
     * The users exist before the screen is built, so the search for "bo" can match bob, a user
     * whose name starts with that text.
     */
    @Test
    public void theUsersTabFindsAUserByPartOfTheName() throws Exception {
        signIn(user("searcher"));
        user("bob");
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        screen.edt_search.setText("bo");
        screen.myGradientTab.getTabAt(3).select();
        // The check repeats until the container holds the Users tab. Items may hold other objects,
        // so only GlobalSearchData entries are compared by name.
        assertTrue("the Users tab lists bob", waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            return shown instanceof GlobalSearchUsersFragment && ((GlobalSearchUsersFragment) shown).items.stream()
                    .anyMatch(o -> o instanceof GlobalSearchData && "bob".equals(((GlobalSearchData) o).getUser_name()));
        }));
    }

    /** The Users tab that the search screen shows, if any. */
    private static GlobalSearchUsersFragment usersTab(GlobalSearchTabActivity screen) {
        // Returns null while the container holds another fragment or none, so callers test for
        // null before reading the result.
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
        return shown instanceof GlobalSearchUsersFragment ? (GlobalSearchUsersFragment) shown : null;
    }

    private static boolean lists(GlobalSearchUsersFragment tab, String userName) {
        return tab.items.stream().anyMatch(o -> o instanceof GlobalSearchData && userName.equals(((GlobalSearchData) o).getUser_name()));
    }

    @Test
    public void theUsersTabHidesItsSpinnerWhenTheSearchFails() throws Exception {
        signIn(user("searcher"));
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        // The search goes to a port where nothing listens.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        screen.edt_search.setText("bo");
        screen.myGradientTab.getTabAt(3).select();
        // Passes only if the failure path sets progress_circular to GONE. A spinner left visible
        // keeps the condition false.
        assertTrue("the Users tab hides its spinner", waitFor(() -> usersTab(screen) != null
                && usersTab(screen).progress_circular.getVisibility() == View.GONE));
    }

    @Test
    public void theUsersTabStillListsItsUsersAfterTheSearchTextIsCleared() throws Exception {
        signIn(user("searcher"));
        user("bob");
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        screen.myGradientTab.getTabAt(3).select();
        GlobalSearchUsersFragment[] tab = new GlobalSearchUsersFragment[1];
        // Keeps the first Users tab instance, created with empty search text, for the identity
        // checks below.
        assertTrue("the Users tab lists bob", waitFor(() -> (tab[0] = usersTab(screen)) != null && lists(tab[0], "bob")));
        screen.edt_search.setText("bo");
        // Gives background work 600 ms of real time, then advances the paused main looper by 1.1 s
        // so delayed main-thread tasks posted after the text change run.
        Thread.sleep(600L);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // The typed query must show a different fragment instance from the one captured above.
        assertTrue("the search has its own Users tab", waitFor(() -> usersTab(screen) != null && usersTab(screen) != tab[0]));

        screen.edt_search.setText("");
        // Compares by identity. Clearing the text must bring back the first instance, not a new
        // one, and that instance must still list bob.
        assertTrue("the first Users tab is back", waitFor(() -> usersTab(screen) == tab[0]));
        assertTrue("it still lists bob", lists(tab[0], "bob"));
    }

    @Test
    public void clearingTheRecentUsersKeepsTheListedUsers() throws Exception {
        signIn(user("searcher"));
        user("bob");
        // anna exists only in the stored recent list under that prefs key, not on the server, so
        // seeing her proves the recent entries were read.
        GlobalSearchData recent = new GlobalSearchData();
        recent.setUser_id(999);
        recent.setUser_name("anna");
        recent.setCross(true);
        prefs.putString("global_search_recent_data_users", new com.google.gson.Gson().toJson(Arrays.asList(recent)));
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        screen.myGradientTab.getTabAt(3).select();
        GlobalSearchUsersFragment[] tab = new GlobalSearchUsersFragment[1];
        // The view holder at position 0 must exist before the cast below, which treats it as the
        // recent-users header.
        assertTrue("the Users tab lists anna and bob", waitFor(() -> (tab[0] = usersTab(screen)) != null
                && lists(tab[0], "anna") && lists(tab[0], "bob") && tab[0].recyclerGBUsers.findViewHolderForAdapterPosition(0) != null));

        ((GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder) tab[0].recyclerGBUsers.findViewHolderForAdapterPosition(0)).txt_clear_all.performClick();
        // Checked without waiting, so the clear-all click must update items at once. Only the
        // recent entry goes, and the server result bob stays.
        assertTrue("anna is cleared", !lists(tab[0], "anna"));
        assertTrue("bob is still listed", lists(tab[0], "bob"));
    }

    @Test
    public void aUsersTabRestoredByTheSystemSearchesItsText() throws Exception {
        signIn(user("searcher"));
        user("bob");
        user("carol");
        org.robolectric.android.controller.ActivityController<GlobalSearchTabActivity> controller =
                Robolectric.buildActivity(GlobalSearchTabActivity.class).setup();
        // The fragment is added under the tag "users" so it can be found again after the activity
        // is recreated.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GlobalSearchUsersFragment(controller.get(), 4, "bo"), "users").commitNow();
        // Destroys and rebuilds the activity. The fragment manager restores the tagged fragment,
        // not the code above.
        controller.recreate();
        GlobalSearchUsersFragment restored = (GlobalSearchUsersFragment) controller.get().getSupportFragmentManager().findFragmentByTag("users");
        assertTrue("the restored tab lists bob", waitFor(() -> lists(restored, "bob")));
        // carol does not contain "bo", so her absence shows that the restored tab searched with
        // its saved text rather than listing every user.
        assertTrue("and only the users that match", !lists(restored, "carol"));
    }

    @Test
    public void theHashtagsSpinnerHidesWhenTheSearchCannotReachTheServer() throws Exception {
        signIn(user("searcher"));
        GlobalSearchTabActivity screen = Robolectric.buildActivity(GlobalSearchTabActivity.class).setup().get();
        // The connection is lost before the search is sent.
        server.stop();
        server = null;
        screen.edt_search.setText("sun");
        screen.myGradientTab.getTabAt(2).select();
        GlobalSearchPostTagsFragment[] tab = new GlobalSearchPostTagsFragment[1];
        // First waits for the tab and its adapter, so the spinner check below reads a created
        // fragment.
        assertTrue("the Hashtags tab is shown", waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.container_);
            tab[0] = shown instanceof GlobalSearchPostTagsFragment ? (GlobalSearchPostTagsFragment) shown : null;
            return tab[0] != null && tab[0].adapter != null;
        }));
        assertTrue("the spinner is hidden", waitFor(() -> tab[0].progress_circular.getVisibility() == View.GONE));
    }

    @Test
    public void exploreDesignsLoadPageByPage() throws Exception {
        ExploreView view = new ExploreView();
        ExploreDataPresenter presenter = new ExploreDataPresenter(view);
        presenter.start();
        assertTrue(view.started);
        // The default keywords are split on spaces, and the first two tokens are passed as
        // separate arguments.
        String[] now = ExploreDataPresenter.getDefaultKeywords().split(" ");
        presenter.loadExploreData("en", now[0], now[1], 0, 1, new ArrayList<Integer>(), "");
        // Waits for either outcome so an error ends the wait early. assertNotNull then fails if
        // only an error arrived.
        assertTrue("a page of designs arrived", waitFor(() -> view.page != null || view.error != null));
        assertNotNull(view.page);
    }

    @Test
    public void aDesignRowWithTwoPicturesOpensOnTap() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // ExploreDesignBigData is an inner class, so it needs an enclosing ExploreDesignData
        // instance.
        ExploreDesignData.ExploreDesignBigData design = new ExploreDesignData().new ExploreDesignBigData();
        design.display_name = "Beach";
        design.category_img = Arrays.asList("a.png", "b.png");
        ExploreDesignData.ExploreDesignBigData[] opened = new ExploreDesignData.ExploreDesignBigData[1];
        // The click callback stores the tapped design so assertSame can check that the adapter
        // passes the same object, not a copy.
        ExploreDesignAdapter adapter = new ExploreDesignAdapter(screen, new ArrayList<>(Arrays.asList(design)), d -> opened[0] = d);
        ExploreDesignAdapter.RowViewHolder row = (ExploreDesignAdapter.RowViewHolder) adapter.onCreateViewHolder(new FrameLayout(screen), 2);
        adapter.onBindViewHolder(row, 0);
        row.card_view_create.performClick();
        assertSame("the tapped design opens", design, opened[0]);
    }

    @Test
    public void theExploreDesignScreenListsTheServersDesignsAndReturnsTheTappedOne() throws Exception {
        ExploreDesignActivity screen = Robolectric.buildActivity(ExploreDesignActivity.class).setup().get();
        assertTrue("the designs are listed", waitFor(() -> screen.recycler_view_explore_design.getAdapter() != null
                && screen.recycler_view_explore_design.getAdapter().getItemCount() > 0));
        ExploreDesignAdapter adapter = (ExploreDesignAdapter) screen.recycler_view_explore_design.getAdapter();
        // Creates a separate row holder with the same view type and binds it to item 0, so the
        // test need not depend on the list being laid out.
        ExploreDesignAdapter.RowViewHolder row = (ExploreDesignAdapter.RowViewHolder) adapter.onCreateViewHolder(screen.recycler_view_explore_design, 2);
        adapter.onBindViewHolder(row, 0);
        row.card_view_create.performClick();
        // The tap must set the activity result, with the "cat_url" extra equal to the first listed
        // design's category_url.
        assertEquals(((ExploreDesignData.ExploreDesignBigData) adapter.items.get(0)).category_url,
                shadowOf(screen).getResultIntent().getStringExtra("cat_url"));
    }

    @Test
    public void aUserRowThatShowedTheSignedInUserShowsFollowForTheNextUser() {
        Store.User me = user("me");
        signIn(me);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalSearchData mine = new GlobalSearchData();
        mine.setUser_id(me.id);
        GlobalSearchData other = new GlobalSearchData();
        other.setUser_id(me.id + 1);
        // me.id + 1 differs from the signed-in id, so the second row belongs to someone else.
        GlobalSearchUsersAdapter adapter = new GlobalSearchUsersAdapter(screen, new ArrayList<>(Arrays.asList(mine, other)), null, null);
        GlobalSearchUsersAdapter.UsersViewHolder row = (GlobalSearchUsersAdapter.UsersViewHolder) adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.tvFollow.getVisibility());
        // Rebinding the same holder catches a recycled row that keeps the follow button GONE after
        // showing the signed-in user.
        adapter.onBindViewHolder(row, 1);
        assertEquals("the reused row offers to follow the other user", View.VISIBLE, row.tvFollow.getVisibility());
    }
}
