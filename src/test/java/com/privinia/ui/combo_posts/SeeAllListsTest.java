package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertTrue;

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
        Store.Tag tag = new Store.Tag();
        tag.id = server.store.newId();
        tag.name = "sunset";
        tag.url = server.baseUrl() + "img/tag.jpg";
        server.store.tags.put(tag.id, tag);
        signIn(me);

        HomeFollowingPeoplesSeeAllBannerActivity people =
                Robolectric.buildActivity(HomeFollowingPeoplesSeeAllBannerActivity.class).setup().get();
        assertTrue("both suggested people are listed",
                waitFor(() -> people.peoplesAdapter.getItemCount() == 2));

        HomeFollowingTagsSeeAllBannerActivity tags =
                Robolectric.buildActivity(HomeFollowingTagsSeeAllBannerActivity.class).setup().get();
        assertTrue("the tag is listed", waitFor(() -> tags.tagsAdapter.getItemCount() == 1));
    }
}
