/*
 * Exercises the home screen's requests tab and its Recent list against the test server.
 * requestsTabWithAnnsRequest seeds one open request from ann, signs in, sets the first-run
 * preferences and selects tab 2. The recent and anyRecent helpers then search the fragment tree,
 * child managers included, for the Recent fragment. Other tests report a request with no reason
 * picked, and point the API base URL at a closed port to drive the timeout and retry path. The
 * last test binds a banner adapter directly to check paging per banner.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.addrequest.ReportPostListener;

import com.privinia.adapter.spread_happiness_adapter.RecentAdapter;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.wowfie.R;
import com.privinia.ui.drawer.HomeScreenActivity;

import app.cache.key.PrefKeys;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

/** The requests tab of the home screen: its Recent list shows the open requests the server holds. */
public class SpreadHappinessTest extends ProfileTestBase {

    @Test
    public void recentTabListsTheServersOpenRequests() throws Exception {
        HomeScreenActivity home = requestsTabWithAnnsRequest();
        // recent returns non-null only once the adapter lists ann's request, so this passes only
        // after the list has loaded from the server.
        assertTrue(waitFor(() -> recent(home.getSupportFragmentManager().getFragments()) != null));
    }

    @Test
    public void submittingTheReportFormWithNoReasonKeepsItOpen() throws Exception {
        HomeScreenActivity home = requestsTabWithAnnsRequest();
        RecentFragment[] recent = new RecentFragment[1];
        // The one-element array lets the lambda hand the found fragment out, since a lambda may
        // only read effectively final locals.
        assertTrue(waitFor(() -> (recent[0] = recent(home.getSupportFragmentManager().getFragments())) != null));
        // get() would throw if no row had original_user_name "ann", but the wait above has already
        // seen one.
        PostData request = recent[0].adapter.postList.stream().filter(p -> "ann".equals(p.original_user_name)).findFirst().get();

        // The request's "Report" row opens the form; its report button is tapped with no reason picked.
        new ReportPostListener(recent[0], request, null).onClick(null);
        // The latest dialog is the report form the listener just showed, since nothing else opens
        // in between.
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.btn_report).performClick();
        assertTrue("the report form stays open for a reason to be picked", form.isShowing());
    }

    @Test
    public void retryAfterAFailedFirstPageShowsTheRequests() throws Exception {
        HomeScreenActivity home = requestsTabWithAnnsRequest();
        // The list's first page goes to a port where nothing listens: it fails and the timeout panel shows.
        String live = System.getProperty("api.base.url");
        // Binding port 0 takes a free port from the OS. Closing the socket when the try block ends
        // leaves that port with no listener, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        RecentFragment[] list = new RecentFragment[1];
        // anyRecent accepts the fragment as soon as its timeout view exists, because after the
        // failure its list holds no row from ann for recent to match.
        assertTrue("the timeout panel shows", waitFor(() -> (list[0] = anyRecent(home.getSupportFragmentManager().getFragments())) != null
                && list[0].linTimeout.getVisibility() == View.VISIBLE));

        // The server is reachable again and the user taps retry.
        System.setProperty("api.base.url", live);
        // Retry sends the request again with the restored URL, and recent then finds ann's row.
        list[0].btnRetry.performClick();
        assertTrue("the retry lists Ann's request", waitFor(() -> recent(home.getSupportFragmentManager().getFragments()) != null));
    }

    @Test
    public void aBannerPagesOnWithItsOwnCursorAfterAnotherBannerIsBound() throws Exception {
        Store.User me = user("me", "Mia Me");
        // ann's request is stored before bob's, and added is taken from the clock each time, so
        // ann's is never the newer one.
        openRequest(user("ann", "Ann Lee"));
        openRequest(user("bob", "Bob Ray"));
        signIn(me);
        // A bare FragmentActivity gives the adapter a context without the home screen's own
        // loading.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The new users' banner showed the first page (one request, next cursor 1); the following banner, bound
        // after it, is at its end.
        PostData newUsers = new PostData();
        // NewUserBanner and FollowingBanner are inner classes, so each needs an enclosing
        // SpreadHappinessData instance.
        newUsers.newuser_Banner = new SpreadHappinessData().new NewUserBanner();
        newUsers.newuser_Banner.newuserPostData = new ArrayList<>(Arrays.asList(new PostData()));
        // The two banners carry different cursors, so the test can tell whether the new users' row
        // pages on with its own cursor or with the one bound last.
        newUsers.newuser_Banner.next_cursor = "1";
        PostData following = new PostData();
        following.following_banner = new SpreadHappinessData().new FollowingBanner();
        following.following_banner.followingPostData = new ArrayList<>(Arrays.asList(new PostData()));
        following.following_banner.next_cursor = "";
        // Item 0 is a plain post and items 1 and 2 carry the banners; the remaining constructor
        // arguments are nulls and empty lists.
        RecentAdapter adapter = new RecentAdapter(screen, new ArrayList<>(Arrays.asList(new PostData(), newUsers, following)), "Recent",
                null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, null);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The cast holds only while position 1's view type creates a BannersViewHolder.
        RecentAdapter.BannersViewHolder newUsersRow = (RecentAdapter.BannersViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(newUsersRow, 1);
        // Binding the following banner after the new users' one is the order under test: the last
        // cursor bound is the empty one.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, adapter.getItemViewType(2)), 2);

        // Scrolled to its end, the new users' banner asks for its second page: Ann's, the older request.
        newUsersRow.loadNextPage(false);
        // Waits until the banner's adapter holds posts before checking that exactly one came back.
        assertTrue(waitFor(() -> !newUsersRow.bannerAdapter.posts.isEmpty()));
        assertEquals(1, newUsersRow.bannerAdapter.posts.size());
        // bob's request, the newer one, made up the first page, so the page at cursor 1 holds
        // ann's.
        assertEquals("ann", newUsersRow.bannerAdapter.posts.get(0).original_user_name);
    }

    /** An open request by the user, added after any before it. */
    private void openRequest(Store.User by) {
        // The fields match those in requestsTabWithAnnsRequest: file URLs on the test server and
        // an empty occasion date and URL.
        Store.Request q = new Store.Request();
        q.id = server.store.newId();
        q.userId = by.id;
        q.rawUrl = server.baseUrl() + "files/r.png";
        q.cutoutUrl = server.baseUrl() + "files/c.png";
        q.occDate = "";
        q.occUrl = "";
        // The current time is stored here, so a later call gets a time at least as large and the
        // order of calls is also the order of age.
        q.added = System.currentTimeMillis();
        server.store.requests.put(q.id, q);
    }

    /** Signed in past the first-run screens, with Ann's open request on the server, on home's requests tab. */
    private HomeScreenActivity requestsTabWithAnnsRequest() {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.Request q = new Store.Request();
        q.id = server.store.newId();
        q.userId = ann.id;
        q.rawUrl = server.baseUrl() + "files/r.png";
        q.cutoutUrl = server.baseUrl() + "files/c.png";
        q.occDate = "";
        q.occUrl = "";
        q.added = System.currentTimeMillis();
        // The request is stored before sign-in and before the activity starts, so the tab's first
        // load can already find it.
        server.store.requests.put(q.id, q);
        signIn(me);
        prefs.putBoolean(PrefKeys.IS_FIRST_TIME_LAUNCH, false); // past the first-run screens
        prefs.putBoolean(PrefKeys.IS_PERMISSION_DENIED, true);
        prefs.putBoolean(PrefKeys.FACE_SETUP_UPDATE, true);

        // The home screen's requests tab hosts the requests list (RequestFragment, then its Recent sub-tab).
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Tab index 2 is the requests tab, and selecting it is what brings the Recent list up.
        home.homeTabs.getTabAt(2).select();
        return home;
    }

    /**
     * Depth-first search of the fragment tree. A RecentFragment counts only when its adapter lists
     * a post by ann; otherwise the search goes down into each added fragment's children, and it
     * returns null if nothing matches.
     */
    private static RecentFragment recent(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof RecentFragment && ((RecentFragment) f).adapter != null && ((RecentFragment) f).adapter.postList.stream().anyMatch(p -> "ann".equals(p.original_user_name))) {
                return (RecentFragment) f;
            }
            // The child manager is read only for added fragments, because getChildFragmentManager
            // throws on a fragment that is not attached to a host.
            RecentFragment inner = f.isAdded() ? recent(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * The same walk as recent, but any RecentFragment whose timeout view exists counts, whatever
     * its list holds.
     */
    private static RecentFragment anyRecent(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof RecentFragment && ((RecentFragment) f).linTimeout != null) {
                return (RecentFragment) f;
            }
            RecentFragment inner = f.isAdded() ? anyRecent(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
