/*
 * Drives the home screen's For-You and Following feeds, and the combo-posts screen, against the
 * test server and checks which posts reach their lists. Each test seeds users and posts, signs in,
 * builds the activity with Robolectric and asserts through waitFor on a list held by a fragment or
 * activity. The two helpers turn a running screen into a yes/no answer. find locates a feed
 * fragment anywhere in the fragment tree, and holds matches a server post against the list by id.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.drawer.HomeScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.ApiServer;
import apiserver.Store;

/** The For-You and Following feeds on the home screen's social tab, filled by the server. */
public class FeedsTest extends FeedTestBase {

    /**
     * Depth-first walk: each fragment is tested first, then its child fragment manager is searched
     * before the next sibling, so a feed nested inside a tab host is still found; the first match
     * wins, and null means no fragment of that type is attached yet.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * A post counts as listed when its numeric id, as a string, equals a row's getPostIdPk, either
     * as a top-level PostDatum or inside a ComboPostDatum's post data; combo rows whose post data
     * is null are skipped.
     */
    private static boolean holds(java.util.List<?> items, Store.Post p) {
        for (Object o : items) {
            if (o instanceof PostDatum && String.valueOf(p.id).equals(((PostDatum) o).getPostIdPk())) {
                return true;
            }
            if (o instanceof ComboPostDatum && ((ComboPostDatum) o).getPostData() != null) {
                for (PostDatum d : ((ComboPostDatum) o).getPostData()) {
                    if (String.valueOf(p.id).equals(d.getPostIdPk())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void theForYouFeedShowsTheServersPosts() throws Exception {
        Store.User me = user("reader");
        Store.Post p = post(user("author"));
        signIn(me);
        FragmentActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        assertTrue("For-You lists the post", waitFor(() -> {
            ForYouFragment feed = find(home.getSupportFragmentManager(), ForYouFragment.class);
            return feed != null && holds(feed.posts, p);
        }));
    }

    @Test
    public void theFollowingFeedShowsPostsOfFollowedUsers() throws Exception {
        Store.User me = user("follower");
        Store.User author = user("followed");
        Store.Post p = post(author);
        follow(me, author);
        signIn(me);
        FragmentActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Home must have built its social tab before the Following fragment is added beside it.
        assertTrue(waitFor(() -> find(home.getSupportFragmentManager(), ForYouFragment.class) != null));
        // The social tab's second sub-tab shows the Following feed.
        FollowingFragment following = new FollowingFragment();
        // commitNow attaches the fragment synchronously, so its lifecycle, and with it the load,
        // starts before the wait below.
        home.getSupportFragmentManager().beginTransaction().add(following, "following").commitNow();
        assertTrue("Following lists the followed user's post", waitFor(() -> holds(following.postList, p)));
    }

    @Test
    public void theForYouFeedEndsAfterItsLastPage() throws Exception {
        signIn(user("scroller"));
        Store.User author = user("prolific");
        for (int i = 0; i < 12; i++) {
            post(author);
        }
        FragmentActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand back the fragment it found.
        ForYouFragment[] feed = new ForYouFragment[1];
        // The first page holds ten of the twelve posts; counting only PostDatum rows ignores any
        // other row types in the list.
        assertTrue(waitFor(() -> (feed[0] = find(home.getSupportFragmentManager(), ForYouFragment.class)) != null
                && feed[0].posts.stream().filter(o -> o instanceof PostDatum).count() == 10));
        // Scrolling to the end asks for the next page, again and again; every answer stops the refresh indicator.
        for (int i = 0; i < 3; i++) {
            // Setting the indicator first makes the wait below prove that this request was
            // answered, whether or not it brought posts.
            feed[0].swipeRefreshLayout.setRefreshing(true);
            feed[0].loadMoreData();
            assertTrue(waitFor(() -> !feed[0].swipeRefreshLayout.isRefreshing()));
        }
        // Ten from the first page plus two from the second make twelve; the later requests past
        // the end add nothing and repeat no post.
        assertEquals(12, feed[0].posts.stream().filter(o -> o instanceof PostDatum).count());
    }

    @Test
    public void theForYouListAsksAgainForAPageThatCouldNotBeFetched() throws Exception {
        Store.User me = user("scroller");
        for (int i = 0; i < 12; i++) {
            post(user("prolific"));
        }
        signIn(me);
        ComboPostsActivity screen = Robolectric.buildActivity(ComboPostsActivity.class).setup().get();
        assertTrue("the first page is listed", waitFor(() -> screen.items.size() >= 10));
        int firstPage = screen.items.size();
        // The port is kept so the server can come back on the address the app already uses.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        scrollToTheEnd(screen);
        // About a second of main-looper idling and sleeping lets the page request to the stopped
        // server run to its failure.
        for (int i = 0; i < 25; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(40L);
        }
        // The connection comes back on the same address, and the user scrolls on.
        server = ApiServer.start(port);
        // The user and posts are made again after the restart, so the server the app now talks to
        // has a next page to give.
        user("scroller");
        for (int i = 0; i < 12; i++) {
            post(user("prolific"));
        }
        scrollToTheEnd(screen);
        // The list can only grow if the second scroll asks again for the page that failed.
        assertTrue("the page is asked for again", waitFor(() -> screen.items.size() > firstPage));
    }

    private static void scrollToTheEnd(ComboPostsActivity screen) {
        View root = screen.getWindow().getDecorView();
        // Without a measured and laid-out window the RecyclerView has no size and no children, and
        // scrollBy would not move it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // A short upward scroll first lets the long downward one register movement even when the
        // list already sits at its end.
        screen.recyclerViewComboPosts.scrollBy(0, -500);
        screen.recyclerViewComboPosts.scrollBy(0, 100_000);
    }
}
