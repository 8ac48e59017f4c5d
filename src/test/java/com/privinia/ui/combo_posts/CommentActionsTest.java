/*
 * Exercises the comment screens against the server replacement's store. Comments are put straight
 * into the store, the screens are opened with the post's extras, and each test waits until the
 * store or a view reflects the action. GIF comments and replies are made through
 * StartTestBase.pickGif and found in the store by the picked file's URI in the comment text.
 * Deletion, comment likes, a refresh after the post is removed, and the view-post link's
 * visibility by launch source are checked too.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.ui.comments.CommentsActivity;
import com.privinia.ui.comments.CommentsFragment;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.main.StartTestBase;
import com.wowfie.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Comment and reply with a picked GIF, like and delete comments from the post's comment tab. */
public class CommentActionsTest extends FeedTestBase {

    private Store.Comment comment(Store.Post p, Store.User by, String text) {
        // Inserts the comment directly into the store, without the app, with a fresh id and the
        // post's ids, so the screens load it as an existing comment. parentId keeps its default,
        // which the GIF test matches as 0 for top-level comments.
        Store.Comment c = new Store.Comment();
        c.id = server.store.newId();
        c.postId = p.id;
        c.comboPostId = p.comboPostId;
        c.userId = by.id;
        c.text = text;
        c.added = System.currentTimeMillis();
        server.store.comments.put(c.id, c);
        return c;
    }

    /** The post's comment tab, opened by me. */
    private CommentsFragment commentsOf(Store.Post p, Store.User owner, Store.User me) throws Exception {
        // The owner is passed both as the post's user and as its original user, and the viewer's
        // own id goes in user_account_id.
        Intent intent = new Intent(app, PostActivitiesActivity.class)
                .putExtra("post_id", String.valueOf(p.id))
                .putExtra("combo_post_id", p.comboPostId)
                .putExtra("post_user_account_id_fk", owner.id)
                .putExtra("post_original_user_account_id_fk", owner.id)
                .putExtra("user_account_id", me.id);
        PostActivitiesActivity screen = Robolectric.buildActivity(PostActivitiesActivity.class, intent).setup().get();
        // waitFor polls a lambda, so the fragment found goes out through a one-element array; the
        // loop keeps the last CommentsFragment among the activity's fragments.
        CommentsFragment[] tab = new CommentsFragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommentsFragment) {
                    tab[0] = (CommentsFragment) f;
                }
            }
            return tab[0] != null;
        }));
        return tab[0];
    }

    @Test
    public void gifCommentGifReplyAndDeleteOwnCommentReachTheServer() throws Exception {
        // The returned folder holds the GIF files, and is used below to rebuild each picked file's
        // URI for matching against the comment text.
        File gifs = StartTestBase.gifFolder("cat.gif", "dog.gif");
        Store.User me = user("replier");
        Store.User owner = user("poster");
        Store.Post p = post(owner);
        Store.Comment theirs = comment(p, owner, "First!");
        Store.Comment mine = comment(p, me, "Mine");
        signIn(me);
        CommentsFragment[] tab = {commentsOf(p, owner, me)};
        // Two rows at first: the owner's "First!" and my "Mine".
        assertTrue(waitFor(() -> tab[0].commentsAdapter != null && tab[0].commentsAdapter.getItemCount() == 2));
        String post = String.valueOf(p.id);

        tab[0].getView().findViewById(R.id.tv_ac_gifs).performClick();
        StartTestBase.pickGif(tab[0].getParentFragmentManager(), "DOG");
        String dog = new File(gifs, "dog.gif").toURI().toString();
        // A top-level comment has parentId 0; its text is the picked file's URI.
        assertTrue("the server holds the GIF comment", waitFor(() -> server.store.comments.values().stream()
                .anyMatch(c -> c.parentId == 0 && c.userId == me.id && dog.equals(c.text))));

        // The tab shows the GIF comment on top; the reply goes to the last row, the oldest thread: theirs.
        assertTrue(waitFor(() -> tab[0].commentsAdapter.getItemCount() == 3));
        // Scrolls first so the third row is laid out before its holder is looked up.
        tab[0].rv_comments_data.scrollToPosition(2);
        assertTrue(waitFor(() -> tab[0].rv_comments_data.findViewHolderForAdapterPosition(2) != null));
        tab[0].rv_comments_data.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_main_comment_reply).performClick();
        StartTestBase.pickGif(tab[0].getParentFragmentManager(), "cat");
        String cat = new File(gifs, "cat.gif").toURI().toString();
        // The reply is told apart from the GIF comment by parentId equal to the owner's comment
        // id.
        assertTrue("the server holds the GIF reply", waitFor(() -> server.store.comments.values().stream()
                .anyMatch(c -> c.parentId == theirs.id && c.userId == me.id && cat.equals(c.text))));

        // Calls the tab's delete handler directly with a request for my own comment; the later ids
        // name the post owner and the combo post.
        tab[0].onDeleteComment(new DeleteCommentApiObject(post, me.id, mine.id, 1, Build.MODEL, 1,
                Build.VERSION.RELEASE, "3.3.6", "127.0.0.1", "127.0.0.1", owner.id, owner.id, p.comboPostId));
        // Waits on the comment's deleted flag in the store.
        assertTrue("the server deleted my comment", waitFor(() -> mine.deleted));
    }

    @Test
    public void aGifPickedForAReplyOnTheCommentsScreenReachesTheServer() throws Exception {
        File gifs = StartTestBase.gifFolder("owl.gif");
        Store.User me = user("replier");
        Store.User owner = user("poster");
        Store.Post p = post(owner);
        Store.Comment theirs = comment(p, owner, "First!");
        signIn(me);
        Intent intent = new Intent(app, CommentsActivity.class)
                .putExtra("post_id", String.valueOf(p.id))
                .putExtra("user_account_id", me.id);
        CommentsActivity screen = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        // The only comment is the owner's, so row 0 below is its row and the reply targets theirs.
        assertTrue(waitFor(() -> screen.adapter.getItemCount() > 0));

        // The row's reply button: the adapter builds the reply for the row's comment and opens the picker.
        screen.commentsRecyclerView.scrollToPosition(0);
        assertTrue(waitFor(() -> screen.commentsRecyclerView.findViewHolderForAdapterPosition(0) != null));
        screen.commentsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_main_comment_reply).performClick();
        StartTestBase.pickGif(screen.getSupportFragmentManager(), "owl");
        String owl = new File(gifs, "owl.gif").toURI().toString();
        assertTrue("the server holds the GIF reply", waitFor(() -> server.store.comments.values().stream()
                .anyMatch(c -> c.parentId == theirs.id && c.userId == me.id && owl.equals(c.text))));
    }

    @Test
    public void aTopLevelCommentShowsItsAuthorAndItsLikeButtonReachesTheServer() throws Exception {
        Store.User me = user("reader");
        Store.User owner = user("poster");
        Store.Post p = post(owner);
        Store.Comment theirs = comment(p, owner, "First!");
        signIn(me);
        CommentsFragment tab = commentsOf(p, owner, me);
        assertTrue(waitFor(() -> tab.commentsAdapter.getItemCount() > 0));
        // Measures and lays out the list by hand at 1080x1920 so row 0 has a bound view holder
        // before it is read.
        tab.rv_comments_data.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.rv_comments_data.layout(0, 0, 1080, 1920);
        View row = tab.rv_comments_data.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the owner's comment, so its name field must read "poster".
        assertEquals("poster", ((TextView) row.findViewById(R.id.tv_main_comment_user_name)).getText().toString());
        row.findViewById(R.id.iv_main_comment_like_comment).performClick();
        assertTrue("the server holds the comment like", waitFor(() -> theirs.likes.contains(me.id)));
    }

    @Test
    public void refreshingTheCommentsOfAPostDeletedMeanwhileStopsTheSpinner() throws Exception {
        Store.User me = user("reader");
        Store.User owner = user("poster");
        Store.Post p = post(owner);
        comment(p, owner, "First!");
        signIn(me);
        CommentsFragment tab = commentsOf(p, owner, me);
        assertTrue(waitFor(() -> tab.commentsAdapter.getItemCount() > 0));
        // Removes the post from the store after the first load, so the refresh asks for a post
        // that is gone. The progress bar must still end up hidden and the swipe refresh stopped.
        server.store.posts.remove(p.id);
        tab.onRefresh();
        assertTrue(waitFor(() -> tab.progressBar.getVisibility() == View.GONE));
        assertFalse(tab.swipeRefresh.isRefreshing());
    }

    @Test
    public void aCommentIconOpenAfterANotificationOpenShowsNoViewPostLink() throws Exception {
        Store.User me = user("reader");
        Store.Post p = post(user("poster"));
        signIn(me);
        Intent intent = new Intent(app, PostActivitiesActivity.class)
                .putExtra("post_id", String.valueOf(p.id))
                .putExtra("user_account_id", me.id);
        // A copy of the base intent with is_from_notif: this screen shows the view-post link.
        PostActivitiesActivity fromNotification = Robolectric.buildActivity(PostActivitiesActivity.class,
                new Intent(intent).putExtra("is_from_notif", true)).setup().get();
        assertEquals(View.VISIBLE, fromNotification.tvViewModeLink.getVisibility());
        // The base intent itself, now with is_from_comment_action set to 1; the copy above is
        // unaffected, and this screen hides the link.
        PostActivitiesActivity fromFeed = Robolectric.buildActivity(PostActivitiesActivity.class,
                intent.putExtra("is_from_comment_action", 1)).setup().get();
        assertEquals(View.GONE, fromFeed.tvViewModeLink.getVisibility());
    }
}
