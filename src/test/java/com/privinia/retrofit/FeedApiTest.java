package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingResponse;
import com.privinia.model.combo_posts_model.ForYouResponse;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.model.tag_result_model.TagResultPageResponse;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.model.view_mode_model.ViewModeResponse;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.combo_posts.FollowingApiObject;
import com.privinia.retrofit.combo_posts.ForYouApiObject;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIObject;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;
import com.privinia.retrofit.spread_happiness.AddRequestAPIRequest;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIObject;
import com.privinia.retrofit.spread_happiness.SpreadHappinessAPIRequest;
import com.privinia.retrofit.tag_view.TagResultApiObject;
import com.privinia.retrofit.tag_view.TagResultPageApiRequest;
import com.privinia.retrofit.user_profile.UserProfileAPIObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.retrofit.viewmode.ViewModeApiObject;
import com.privinia.retrofit.viewmode.ViewModeApiRequest;
import com.privinia.ui.upload.UploadImage;

import org.junit.Test;

import java.util.Collections;

import apiserver.Store;

/** Posting creations and requests, and every feed that shows them. */
public class FeedApiTest extends ApiServerTestBase {

    private int post(int userId, String rawName, String catUrl) throws Exception {
        byte[] png = ellipsePng(60, 40);
        assertTrue(api(UploadImage.class).uploadImage(Collections.singletonList(image("cutouts[]", rawName + "-c.png", png)),
                Collections.singletonList(image("rawpics[]", rawName + ".png", png)), image("post_file", "post.png", png), null,
                text("{\"backgrounds\":{\"cat_url\":\"" + catUrl + "\"}}"), text("{}"), text(String.valueOf(userId)), text("0"),
                text("1"), text(""), text(""), text("1"), text("robolectric"), text("1"), text("15"), text("3.3.6"),
                text(""), text(""), text("2"), text("[]")).execute().isSuccessful());
        int last = 0;
        for (int id : server.store.posts.keySet()) {
            last = id;
        }
        return last;
    }

    @Test
    public void postedCreationsShowInForYouGroupedByTheirPhoto() throws Exception {
        int ann = signIn("fb-1", "ann@example.org", "Ann").getUser_data().getUser_id();
        int first = post(ann, "photo-a", "birthday");
        int second = post(ann, "photo-a", "good-morning");
        post(ann, "photo-b", "birthday");
        Store.Post stored = server.store.posts.get(first);
        assertEquals(server.store.posts.get(second).comboPostId, stored.comboPostId);

        ForYouResponse feed = api(ComboPostsApiRequest.class).getForYouData(new ForYouApiObject(ann, 1, "", "en", "", ""))
                .execute().body();
        assertEquals(2, feed.getComboPostData().size());
        ComboPostDatum photoA = feed.getComboPostData().get(1);
        assertEquals(2, photoA.getPostData().size());
        PostDatum shown = photoA.getPostData().get(1);
        assertEquals(String.valueOf(first), shown.getPostIdPk());
        assertEquals(stored.imageUrl, shown.getPostPath());
        assertEquals("birthday", shown.getTagData().get(0).getTagUrl());
    }

    @Test
    public void followingFeedProfileTagPageAndViewModeReadTheStore() throws Exception {
        int ann = signIn("fb-1", "ann@example.org", "Ann").getUser_data().getUser_id();
        int bob = signIn("fb-2", "bob@example.org", "Bob").getUser_data().getUser_id();
        int postId = post(ann, "photo-a", "birthday");
        api(ActionsApiRequests.class).hitFollowUserApi(new UserFollowApiObject(bob, 1, ann, "robolectric", 1, "15", "3.3.6", "", ""))
                .execute();
        FollowingResponse following = api(ComboPostsApiRequest.class).getFollowingData(new FollowingApiObject(bob, "", "en"))
                .execute().body();
        assertEquals(String.valueOf(postId), following.getFollowingPostData().get(0).getPostIdPk());

        UserProfileData profile = api(UserProfileAPIRequest.class)
                .getUserProfileData(new UserProfileAPIObject("en", bob, ann, 1, "", 1, "")).execute().body();
        assertEquals(1, profile.userPostDataList.size());
        assertEquals(1, profile.userData.follower_count);

        Store.Tag tag = server.store.tagByUrl("birthday");
        TagResultPageResponse tagPage = api(TagResultPageApiRequest.class)
                .getTagPageResultData(new TagResultApiObject("en", bob, tag.id, "birthday", "")).execute().body();
        assertEquals("Birthday", tagPage.getTagName());
        assertEquals(String.valueOf(postId), tagPage.getTagViewPostData().get(0).getPostIdPk());

        int combo = server.store.posts.get(postId).comboPostId;
        ViewModeResponse view = api(ViewModeApiRequest.class)
                .getViewData(new ViewModeApiObject(bob, 1, combo, String.valueOf(postId), 1, "", "en", "", "")).execute().body();
        assertEquals(String.valueOf(postId), view.getResultData().get(0).getPostIdPk());
        assertEquals(1, view.getRawResultData().size());
    }

    @Test
    public void requestsAreStoredAndListed() throws Exception {
        int ann = signIn("fb-1", "ann@example.org", "Ann").getUser_data().getUser_id();
        byte[] png = ellipsePng(50, 50);
        assertTrue(api(AddRequestAPIRequest.class).saveImageAddRequestData(image("cutouts", "h.png", png), image("rawpics", "r.png", png),
                text("0"), text(""), text(""), text("1"), text(String.valueOf(ann)), text("1"), text("robolectric"), text("1"),
                text("15"), text("3.3.6"), text(""), text(""), text("[]")).execute().isSuccessful());
        Store.Request request = server.store.requests.values().iterator().next();
        assertEquals(ann, request.userId);
        SpreadHappinessData data = api(SpreadHappinessAPIRequest.class)
                .getSpreadHappinessData(new SpreadHappinessAPIObject(ann, 1, "", 1, 0, 0)).execute().body();
        assertEquals(1, data.postDataList.size());
    }

    @Test
    public void searchFindsPeopleAndCategories() throws Exception {
        signIn("fb-1", "ann@example.org", "Annabel");
        GlobalSearchResponse found = api(GlobalSearchAPIRequest.class)
                .getSearchData(new GlobalSearchAPIObject("ann", 0, "en", 0)).execute().body();
        assertEquals("Annabel", found.getGlobalSearchDataList().get(0).getUser_full_name());
        GlobalSearchResponse birthday = api(GlobalSearchAPIRequest.class)
                .getSearchData(new GlobalSearchAPIObject("birth", 0, "en", 0)).execute().body();
        assertEquals("birthday", birthday.getGlobalSearchDataList().get(0).getCategory_url());
    }
}
