/*
 * Opens the home screen, waits for a post to appear in the For-You feed, then drives its three-dot
 * actions: report, follow, delete, and the menu's copy-link row together with the remove dialog's
 * reasons. shown opens home and stores the For-You fragment in the feed field, so each test calls
 * it before touching feed.adapter. Click listeners and adapter methods are invoked directly with
 * the row's PostDatum, and each resulting popup is taken from ShadowDialog.getLatestDialog.
 * Results are checked in the server's store through waitFor, or on the adapter and the dialog's
 * views.
 */
package com.privinia.ui.combo_posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.listeners.DeletePostClickListener;
import app.listeners.ReportPostClickListener;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

/**
 * The For-You feed's three-dot actions: a report (a reason picked in the report popup), a follow
 * and its creator's deletion reach the server; the menu's rows and the remove dialog's reasons.
 */
public class ReportPostTest extends FeedTestBase {

    /**
     * Depth-first search of the fragment tree, children before the next sibling; null until the
     * fragment is attached.
     */
    private static ForYouFragment forYou(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ForYouFragment) {
                return (ForYouFragment) f;
            }
            ForYouFragment child = forYou(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the row whose getPostIdPk equals the post's id as a string, at top level or inside a
     * combo row's post data; the row object itself is returned so it can be passed to listeners.
     */
    private static PostDatum datum(java.util.List<?> items, Store.Post p) {
        for (Object o : items) {
            if (o instanceof PostDatum && String.valueOf(p.id).equals(((PostDatum) o).getPostIdPk())) {
                return (PostDatum) o;
            }
            if (o instanceof ComboPostDatum && ((ComboPostDatum) o).getPostData() != null) {
                for (PostDatum d : ((ComboPostDatum) o).getPostData()) {
                    if (String.valueOf(p.id).equals(d.getPostIdPk())) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Set only by shown, which each test calls before reading it.
     */
    private ForYouFragment feed;

    /** Home opened on For-You, once it lists p; p's row there. */
    private PostDatum shown(Store.Post p) throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        PostDatum[] d = new PostDatum[1];
        // Assigning inside the condition keeps the last fragment and row seen, so both are ready
        // once the wait succeeds.
        assertTrue("For-You lists the post", waitFor(() -> (feed = forYou(home.getSupportFragmentManager())) != null
                && (d[0] = datum(feed.posts, p)) != null));
        return d[0];
    }

    @Test
    public void reportingAPostAsSpamReachesTheServer() throws Exception {
        Store.User me = user("reporter");
        Store.Post p = post(user("spammer"));
        signIn(me);
        PostDatum d = shown(p);

        // The three-dot sheet's "Report" row.
        new ReportPostClickListener(1, null, feed.adapter, d).onClick(null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("the report popup shows", popup);
        popup.findViewById(R.id.spam).performClick();
        popup.findViewById(R.id.btnReport).performClick();
        assertTrue("the server holds the report", waitFor(() -> p.reports.containsKey(me.id)));
        // The server keeps one report per user id; this one is stored with the value 1.
        assertEquals(Integer.valueOf(1), p.reports.get(me.id));
    }

    @Test
    public void followingThePosterFromTheMenuReachesTheServer() throws Exception {
        Store.User me = user("fan");
        Store.User poster = user("poster");
        Store.Post p = post(poster);
        signIn(me);
        PostDatum d = shown(p);

        // The three-dot menu's "Follow" row.
        feed.adapter.showThreeDotMenu(2, d, 1, d.getPostIdPk(), 0);
        // The menu is the latest dialog shown, and its follow row is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_threedot_follow_creator).performClick();
        assertTrue("the server holds the follow", waitFor(() -> server.store.isFollowing(me.id, poster.id)));
    }

    @Test
    public void deletingItsOwnPostReachesTheServer() throws Exception {
        Store.User me = user("creator");
        Store.Post p = post(me);
        signIn(me);
        PostDatum d = shown(p);

        // The three-dot sheet's "Delete" row, then the confirmation popup's delete button.
        new DeletePostClickListener(feed.adapter, me.id, d, true, null).onClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // The test takes status 2 as the deleted state, read from the same stored post object.
        assertTrue("the server holds the post as deleted", waitFor(() -> p.status == 2));
    }

    @Test
    public void theMenuNamesItsCopyLinkRowAndARemovalReasonCanBePicked() throws Exception {
        Store.Post p = post(user("poster"));
        signIn(user("moderator"));
        PostDatum d = shown(p);

        feed.adapter.showThreeDotMenu(0, d, 0, "post", p.id);
        TextView copyUrl = ShadowDialog.getLatestDialog().findViewById(R.id.tv_threedot_copyurl);
        assertEquals(app.getString(R.string.three_dot_copy_url), copyUrl.getText().toString());

        // The remove dialog is opened straight from the adapter, not from the menu.
        feed.adapter.showDeletePostDialog(feed.requireActivity(), p.id, "token", 0, "poster", null, false);
        Dialog remove = ShadowDialog.getLatestDialog();
        remove.findViewById(R.id.remove_post_option6).performClick();
        // Picking option 6 sets removeReason to 6 and shows the free-text box for another reason.
        assertEquals(6, feed.adapter.removeReason);
        assertEquals(View.VISIBLE, remove.findViewById(R.id.et_other_reason).getVisibility());
    }
}
