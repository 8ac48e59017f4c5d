package com.privinia.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.model.user_profile_model.UserReport;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserPraiseApiObject;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.retrofit.comments.AddCommentsApiRequest;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.privinia.retrofit.comments.ViewCommentsResponse;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.retrofit.user_profile.ShowPraiseApiResponse;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.retrofit.user_profile.UserReportApiObject;

import org.junit.Before;
import org.junit.Test;

import apiserver.Store;

/** Likes, comments, praises, reports and post deletion. */
public class SocialApiTest extends ApiServerTestBase {

    private int ann;
    private int bob;
    private Store.Post post;

    @Before
    public void twoUsersAndAPost() throws Exception {
        ann = signIn("fb-1", "ann@example.org", "Ann").getUser_data().getUser_id();
        bob = signIn("fb-2", "bob@example.org", "Bob").getUser_data().getUser_id();
        post = new Store.Post();
        post.id = server.store.newId();
        post.userId = ann;
        post.imageUrl = server.store.saveFile("post", "png", ellipsePng(20, 20));
        post.published = System.currentTimeMillis();
        server.store.posts.put(post.id, post);
    }

    private ActionsApiObject action(String type, int likeFlag) {
        return new ActionsApiObject(String.valueOf(post.id), 2, bob, 1, type, likeFlag, "", "", "", 2, "robolectric", 1, "15",
                "3.3.6", 0L, ann, ann, post.comboPostId);
    }

    @Test
    public void likeIsStoredAndEarnsTheCreatorPoints() throws Exception {
        AddCommentApiResponse reply = api(ActionsApiRequests.class).hitActionsApi(action("like", 1)).execute().body();
        assertEquals(Integer.valueOf(200), reply.getCode());
        assertTrue(post.likes.contains(bob));
        assertEquals(server.store.userPoints(ann), reply.getAction_user_points());
        assertTrue(reply.getAction_user_points() > 0);
        api(ActionsApiRequests.class).hitActionsApi(action("like", 0)).execute();
        assertFalse(post.likes.contains(bob));
    }

    @Test
    public void commentsAreAddedListedAndDeleted() throws Exception {
        AddCommentApiObject.CommentDetails gif = new AddCommentApiObject.CommentDetails("http://127.0.0.1/g.gif", "g1", "gif", "g", "Hello");
        AddCommentApiResponse added = api(AddCommentsApiRequest.class).addComment(new AddCommentApiObject(String.valueOf(post.id), bob, 0,
                gif, "gif", "robolectric", 1, "15", "3.3.6", "", "", ann, ann, post.comboPostId)).execute().body();
        int commentId = Integer.parseInt(added.getData());
        assertEquals("http://127.0.0.1/g.gif", server.store.comments.get(commentId).text);
        ViewCommentsResponse shown = api(ViewCommentsApiRequest.class)
                .viewComments(new ViewCommentsApiObject(String.valueOf(post.id), 0, ann)).execute().body();
        assertEquals(1, shown.getResultData().size());
        assertEquals(Integer.valueOf(1), shown.getPagination().getTotalCommentCount());
        api(AddCommentsApiRequest.class).deleteComment(new DeleteCommentApiObject(String.valueOf(post.id), bob, commentId, 2,
                "robolectric", 1, "15", "3.3.6", "", "", ann, ann, post.comboPostId)).execute();
        assertTrue(server.store.comments.get(commentId).deleted);
        assertEquals(1, server.store.notifications.size());
    }

    @Test
    public void praiseIsStoredAndShown() throws Exception {
        AddCommentApiObject.CommentDetails words = new AddCommentApiObject.CommentDetails("", "p1", "text", "g", "Great work");
        api(ActionsApiRequests.class).hitAddPraiseApi(new UserPraiseApiObject(String.valueOf(bob), String.valueOf(ann), words,
                "robolectric", 1, "15", "3.3.6", "", "")).execute();
        ShowPraiseApiResponse shown = api(UserProfileAPIRequest.class)
                .getUserPraiseData(new com.privinia.retrofit.user_profile.UserPraiseApiObject(ann, 0)).execute().body();
        assertEquals(1, shown.getResultData().size());
        assertEquals("Bob", shown.getResultData().get(0).getUserFullName());
        assertTrue(shown.getResultData().get(0).getPraiseDetails().contains("Great work"));
    }

    @Test
    public void reportsAndDeletionFollowTheRules() throws Exception {
        ThreeDotActionsApi threeDot = api(ThreeDotActionsApi.class);
        ThreeDotPostResponse reported = threeDot.reportUserPost(bob, String.valueOf(post.id), 3, 1, "", "", "robolectric", "1",
                "15", "3.3.6").execute().body();
        assertEquals("success", reported.getMessage());
        assertEquals(Integer.valueOf(3), post.reports.get(bob));
        ThreeDotPostResponse notOwner = threeDot.deleteUserPost(bob, String.valueOf(post.id), 1, 0, "", "", "robolectric", "1",
                "15", "3.3.6").execute().body();
        assertEquals(403, notOwner.getStatus());
        assertEquals(1, post.status);
        threeDot.deleteUserPost(ann, String.valueOf(post.id), 1, 0, "", "", "robolectric", "1", "15", "3.3.6").execute();
        assertEquals(2, post.status);

        UserReport userReport = api(UserProfileAPIRequest.class).reportUser(new UserReportApiObject(bob, ann, 2, "robolectric", 1,
                "15", "3.3.6", "", "")).execute().body();
        assertEquals("success", userReport.getMessage());
        assertEquals(Integer.valueOf(2), server.store.userReports.get(bob).get(ann));
        api(UserProfileAPIRequest.class).undoReportUser(bob, ann).execute();
        assertFalse(server.store.userReports.get(bob).containsKey(ann));
    }
}
