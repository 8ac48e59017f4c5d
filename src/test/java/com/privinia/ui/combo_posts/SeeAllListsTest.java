/*
 * Seeds the server store with users and tags, signs in, and launches the following feed's see-all
 * people and tag activities, polling their adapter counts until the server data arrives.
 * Robolectric does not lay views out by itself, so laidOut measures and lays out each window at a
 * phone size before RecyclerView creates rows for the clicks and scrolls. Further tests cover the
 * no-internet panel and its retry button, and page-by-page loading on scroll.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.hometab_following_sellall.HomeFollowingPeoplesSeeAllBannerActivity;
import com.privinia.ui.hometab_following_sellall.HomeFollowingTagsSeeAllBannerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** The see-all people and tag lists reached from the following feed list what the server holds. */
public class SeeAllListsTest extends FeedTestBase {

    @Test
    public void seeAllListsShowThePeopleAndTagsTheServerHolds() throws Exception {
        Store.User me = user("viewer");
        user("suggested1");
        user("suggested2");
        // The tag is put into the store directly under a fresh id, so the tags screen has exactly
        // one entry to list.
        Store.Tag tag = new Store.Tag();
        tag.id = server.store.newId();
        tag.name = "sunset";
        tag.url = server.baseUrl() + "img/tag.jpg";
        server.store.tags.put(tag.id, tag);
        signIn(me);

        HomeFollowingPeoplesSeeAllBannerActivity people =
                Robolectric.buildActivity(HomeFollowingPeoplesSeeAllBannerActivity.class).setup().get();
        // Three users exist, so a count of exactly 2 shows that the signed-in viewer is left out
        // of the suggestions.
        assertTrue("both suggested people are listed",
                waitFor(() -> people.peoplesAdapter.getItemCount() == 2));

        HomeFollowingTagsSeeAllBannerActivity tags =
                Robolectric.buildActivity(HomeFollowingTagsSeeAllBannerActivity.class).setup().get();
        assertTrue("the tag is listed", waitFor(() -> tags.tagsAdapter.getItemCount() == 1));

        // Laid out on a phone screen, both lists show rows.
        assertTrue(laidOut(people, people.home_following_peoples_recyclerview) > 0);
        assertTrue(laidOut(tags, tags.home_following_tags_recyclerview) > 0);
        // Clicks follow in the first laid-out row. The server records follows keyed by the
        // follower's id.
        people.home_following_peoples_recyclerview.getChildAt(0).findViewById(com.wowfie.R.id.tv_follow).performClick();
        assertTrue("the follow reached the server", waitFor(() -> server.store.follows.containsKey(me.id)));
    }

    @Test
    public void theRetryButtonLoadsThePeopleListOnceBackOnline() throws Exception {
        signIn(user("viewer"));
        user("suggested");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored. A null active network makes the device
        // report offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFollowingPeoplesSeeAllBannerActivity people =
                Robolectric.buildActivity(HomeFollowingPeoplesSeeAllBannerActivity.class).setup().get();
        assertTrue("offline, the no-internet panel shows",
                waitFor(() -> people.noInternet.getVisibility() == View.VISIBLE));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Only works after the network is restored, because the retry goes through the same
        // connectivity check.
        people.findViewById(com.wowfie.R.id.btn_retry).performClick();
        assertTrue("the retry lists the suggested person", waitFor(() -> people.peoplesAdapter.getItemCount() == 1));
    }

    @Test
    public void thePeopleListLoadsAPageAtEachScrollToItsEnd() throws Exception {
        signIn(user("viewer"));
        // 44 suggested users give pages of 20, 20 and 4, so the expected counts are 20, 40 and 44.
        for (int i = 0; i < 44; i++) {
            user("suggested" + i);
        }
        HomeFollowingPeoplesSeeAllBannerActivity people =
                Robolectric.buildActivity(HomeFollowingPeoplesSeeAllBannerActivity.class).setup().get();
        assertTrue("the first page is listed", waitFor(() -> people.peoplesAdapter.getItemCount() == 20));
        RecyclerView list = people.home_following_peoples_recyclerview;
        // Layout is redone before each scroll so rows exist for the new items. A 100,000-pixel
        // scroll reaches the end of any page.
        laidOut(people, list);
        list.scrollBy(0, 100_000);
        assertTrue("the second page is listed", waitFor(() -> people.peoplesAdapter.getItemCount() == 40));
        laidOut(people, list);
        list.scrollBy(0, 100_000);
        assertTrue("the third page is listed", waitFor(() -> people.peoplesAdapter.getItemCount() == 44));
    }

    /**
     * Measures the decor view at exactly 1080 by 1920 and lays it out. It returns how many rows
     * the list then holds, which is 0 if nothing was bound.
     */
    private static int laidOut(Activity screen, RecyclerView list) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
