package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import app.cache.key.PrefKeys;
import app.cutout.SocialActions;

import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.ui.comments.CommentsFragment;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.login.BadContentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Like, comment and the content notice before a first post. */
public class ActionsTest extends FeedTestBase {

    @Test
    public void aLikeReachesTheServer() throws Exception {
        Store.User me = user("liker");
        Store.User owner = user("liked");
        Store.Post p = post(owner);
        signIn(me);
        ActionsApiObject like = new ActionsApiObject(String.valueOf(p.id), 1, me.id, 1, "like", 1,
                "Post", "127.0.0.1", "127.0.0.1", 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L,
                owner.id, owner.id, p.comboPostId);
        SocialActions.sendAction(like, app, false, "Post", null);
        assertTrue("the server holds the like", waitFor(() -> p.likes.contains(me.id)));
    }

    @Test
    public void aCommentFromThePostActivityPageReachesTheServer() throws Exception {
        Store.User me = user("commenter");
        Store.User owner = user("commented");
        Store.Post p = post(owner);
        signIn(me);
        Intent intent = new Intent(app, PostActivitiesActivity.class)
                .putExtra("post_id", String.valueOf(p.id))
                .putExtra("combo_post_id", p.comboPostId)
                .putExtra("post_user_account_id_fk", owner.id)
                .putExtra("post_original_user_account_id_fk", owner.id)
                .putExtra("user_account_id", me.id);
        PostActivitiesActivity screen = Robolectric.buildActivity(PostActivitiesActivity.class, intent).setup().get();
        CommentsFragment[] comments = new CommentsFragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommentsFragment) {
                    comments[0] = (CommentsFragment) f;
                }
            }
            return comments[0] != null;
        }));
        AddCommentApiObject comment = new AddCommentApiObject(String.valueOf(p.id), me.id, 0,
                new AddCommentApiObject.CommentDetails("", "", "text", "g", "Nice one"), "text",
                Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", "127.0.0.1", "127.0.0.1", owner.id, owner.id, p.comboPostId);
        CommentsFragment.addComment(comments[0], comment, 0);
        assertTrue("the server holds the comment", waitFor(() -> server.store.comments.values().stream()
                .anyMatch(c -> c.postId == p.id && c.userId == me.id)));
    }

    /** A screen that holds a post back until the content notice is agreed to. */
    public static class PostingScreen extends androidx.appcompat.app.AppCompatActivity implements BadContentDialog.OnBadContentListener {
        int posted;

        @Override
        public void onBadContentReported() {
            posted++;
        }
    }

    @Test
    public void agreeingToTheContentNoticePostsAndIsRemembered() {
        PostingScreen screen = Robolectric.buildActivity(PostingScreen.class).setup().get();
        BadContentDialog dialog = new BadContentDialog(screen);
        dialog.listener = screen;
        dialog.show();
        dialog.findViewById(com.wowfie.R.id.btn_bad_content_agree).performClick();
        assertEquals(1, screen.posted);
        assertEquals(1, prefs.getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN));
    }
}
