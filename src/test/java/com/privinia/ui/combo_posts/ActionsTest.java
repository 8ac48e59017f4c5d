/*
 * Checks two steps around posting. A like sent through SocialActions.sendAction must end up in the
 * post's likes in the server store. Agreeing to BadContentDialog must call its listener once and
 * store 1 under IS_BAD_CONTENT_SHOWN.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import app.cache.key.PrefKeys;
import app.cutout.SocialActions;

import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.login.BadContentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Like and the content notice before a first post (comments: CommentActionsTest). */
public class ActionsTest extends FeedTestBase {

    @Test
    public void aLikeReachesTheServer() throws Exception {
        Store.User me = user("liker");
        Store.User owner = user("liked");
        Store.Post p = post(owner);
        signIn(me);
        // Builds the like: the post id as a string, the liker's id, the "like" type, the owner's
        // id twice and the combo post id; the other arguments are fixed sample values.
        ActionsApiObject like = new ActionsApiObject(String.valueOf(p.id), 1, me.id, 1, "like", 1,
                "Post", "127.0.0.1", "127.0.0.1", 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L,
                owner.id, owner.id, p.comboPostId);
        SocialActions.sendAction(like, app, false, "Post", null);
        assertTrue("the server holds the like", waitFor(() -> p.likes.contains(me.id)));
    }

    /** A screen that holds a post back until the content notice is agreed to. */
    public static class PostingScreen extends androidx.appcompat.app.AppCompatActivity implements BadContentDialog.OnBadContentListener {
        /**
         * Counts onBadContentReported calls; a single agree must give exactly one.
         */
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
        // The read default is 0, so getting 1 shows the agree stored the flag.
        assertEquals(1, prefs.getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN));
    }
}
