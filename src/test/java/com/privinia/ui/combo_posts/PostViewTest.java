/*
 * Tests the hashtag results page and the post view mode against the test server. The tag tests
 * open TagsResultPageActivity with the tag's extras and check its adapter: a tagged post fills it,
 * a stopped server leaves it in the FAILED load state with the spinner gone, and destroying the
 * page unregisters its network receiver. The view-mode test opens a post as a feed row would and
 * checks that a pull to refresh leaves both of its lists at their earlier sizes.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import apiserver.Store;
import app.cutout.LoadState;

/** The posts of a hashtag; a post in view mode. */
public class PostViewTest extends FeedTestBase {

    @Test
    public void aTagPageListsItsPosts() throws Exception {
        Store.User me = user("tagreader");
        Store.Post p = post(user("tagposter"));
        Store.Tag tag = new Store.Tag();
        tag.id = server.store.newId();
        tag.name = "sunset";
        tag.url = "sunset";
        server.store.tags.put(tag.id, tag);
        // The tag is attached by editing the stored post directly, after the post was created.
        p.tagIds.add(tag.id);
        signIn(me);
        Intent intent = new Intent(app, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", tag.id)
                .putExtra("post_tag_url", tag.url)
                .putExtra("post_tag_name", tag.name)
                .putExtra("tag_url", tag.url);
        TagsResultPageActivity screen = Robolectric.buildActivity(TagsResultPageActivity.class, intent).setup().get();
        assertTrue("the tag page lists the tagged post",
                waitFor(() -> screen.adapter != null && screen.adapter.items != null && !screen.adapter.items.isEmpty()));
    }

    @Test
    public void aTagPageThatCannotReachTheServerOffersARetry() throws Exception {
        signIn(user("tagreader"));
        // The connection is lost before the page is asked for.
        server.stop();
        server = null;
        Intent intent = new Intent(app, TagsResultPageActivity.class)
                .putExtra("post_tag_url", "sunset")
                .putExtra("tag_url", "sunset");
        TagsResultPageActivity screen = Robolectric.buildActivity(TagsResultPageActivity.class, intent).setup().get();
        // The null check covers the moment before the helper exists; FAILED is the state that goes
        // with the retry row.
        assertTrue("the list ends in a retry row", waitFor(() -> screen.adapter.analyticsHelper != null
                && screen.adapter.analyticsHelper.state == LoadState.Status.FAILED));
        // Once the failure is known, the spinner must be hidden.
        assertEquals(android.view.View.GONE, screen.progress_circular.getVisibility());
    }

    @Test
    public void pullingToRefreshAPostShowsEachItemOnce() throws Exception {
        Store.User me = user("viewer");
        Store.Post p = post(user("poster"));
        signIn(me);
        ViewModeActivity screen = viewMode(p);
        assertTrue(waitFor(() -> !screen.comboPosts.isEmpty() && !screen.rawResults.isEmpty()));
        // The counts are taken only after both lists have filled, so they describe one full load.
        int posts = screen.comboPosts.size();
        int raws = screen.rawResults.size();
        screen.onRefresh();
        assertTrue(waitFor(() -> !screen.swipeRefreshLayout.isRefreshing()));
        // Equal sizes after the refresh show it replaced the lists instead of appending: one post
        // shown before gives one after, not two.
        assertEquals(raws, screen.rawResults.size());
        assertEquals(posts, screen.comboPosts.size());
    }

    @Test
    public void aClosedTagPageLetsGoOfItsNetworkReceiver() throws Exception {
        signIn(user("tagvisitor"));
        Intent intent = new Intent(app, TagsResultPageActivity.class)
                .putExtra("post_tag_url", "sunset")
                .putExtra("tag_url", "sunset");
        ActivityController<TagsResultPageActivity> page = Robolectric.buildActivity(TagsResultPageActivity.class, intent).setup();
        // The receiver object is kept so its identity can be checked after the page is destroyed.
        Object receiver = page.get().networkReceiver;
        assertNotNull(receiver);
        page.pause().stop().destroy();
        // assertNotSame compares identity, so every receiver still registered with the application
        // must be a different object from the page's.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            assertNotSame(receiver, registered.broadcastReceiver);
        }
    }
}
