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
 * Reporting a post from the For-You feed: pick a reason in the report popup, and the server stores it;
 * the post menu's rows and the remove dialog's reasons.
 */
public class ReportPostTest extends FeedTestBase {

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

    @Test
    public void reportingAPostAsSpamReachesTheServer() throws Exception {
        Store.User me = user("reporter");
        Store.Post p = post(user("spammer"));
        signIn(me);
        FragmentActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ForYouFragment[] feed = new ForYouFragment[1];
        PostDatum[] d = new PostDatum[1];
        assertTrue("For-You lists the post", waitFor(() -> (feed[0] = forYou(home.getSupportFragmentManager())) != null
                && (d[0] = datum(feed[0].posts, p)) != null));

        // The three-dot sheet's "Report" row.
        new ReportPostClickListener(1, null, feed[0].adapter, d[0]).onClick(null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("the report popup shows", popup);
        popup.findViewById(R.id.spam).performClick();
        popup.findViewById(R.id.btnReport).performClick();
        assertTrue("the server holds the report", waitFor(() -> p.reports.containsKey(me.id)));
        assertEquals(Integer.valueOf(1), p.reports.get(me.id));
    }

    @Test
    public void theMenuNamesItsCopyLinkRowAndARemovalReasonCanBePicked() throws Exception {
        Store.Post p = post(user("poster"));
        signIn(user("moderator"));
        FragmentActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ForYouFragment[] feed = new ForYouFragment[1];
        PostDatum[] d = new PostDatum[1];
        assertTrue("For-You lists the post", waitFor(() -> (feed[0] = forYou(home.getSupportFragmentManager())) != null
                && (d[0] = datum(feed[0].posts, p)) != null));

        feed[0].adapter.showThreeDotMenu(0, d[0], 0, "post", p.id);
        TextView copyUrl = ShadowDialog.getLatestDialog().findViewById(R.id.tv_threedot_copyurl);
        assertEquals(app.getString(R.string.three_dot_copy_url), copyUrl.getText().toString());

        feed[0].adapter.showDeletePostDialog(home, p.id, "token", 0, "poster", null, false);
        Dialog remove = ShadowDialog.getLatestDialog();
        remove.findViewById(R.id.remove_post_option6).performClick();
        assertEquals(6, feed[0].adapter.removeReason);
        assertEquals(View.VISIBLE, remove.findViewById(R.id.et_other_reason).getVisibility());
    }
}
