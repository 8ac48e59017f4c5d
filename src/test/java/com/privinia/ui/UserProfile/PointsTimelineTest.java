/*
 * Drives the points timeline, top earners and contest winners screens against the local test
 * server. The timeline test seeds points, a GIF comment and a GIF praise through the app's own
 * Retrofit request interfaces. It then lays out nested RecyclerViews with the row helper to read
 * the user's entries. The top earners tests poll the activity's container fragment until its list
 * fills, also after a recreate, and the winners test checks only its back arrow.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.giphy.sdk.ui.GPHContentType;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserPraiseApiObject;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.retrofit.comments.AddCommentsApiRequest;
import com.privinia.ui.user_points_timeline.TimelineActivity;
import com.privinia.ui.user_points_timeline.TodaysWinners;
import com.privinia.ui.user_points_timeline.TopEarnerActivity;
import com.privinia.ui.user_points_timeline.TopEarnerListFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** The points timeline (today's earnings, top earners, the user's entries), the top earners and the contest winners screens. */
public class PointsTimelineTest extends ProfileTestBase {

    @Test
    public void timelineShowsTheSectionsTheServerSends() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        Store.Post p = post(me);
        signIn(me);
        // Each user gets one award that names the other, so the store holds points for both users.
        server.store.award(me.id, 24, 0, 0, ann.id);
        server.store.award(ann.id, 25, 0, 0, me.id);
        // ann comments on me's creation with a GIF, typed as the app types it, and praises me with another.
        File gifs = gifFolder("clap.gif", "wave.gif");
        // The comment goes through the same request interface the app uses, and execute() runs the
        // call synchronously, so the store already holds it when the screen is built.
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class).addComment(new AddCommentApiObject(
                String.valueOf(p.id), ann.id, 0, gif(gifs, "clap"), GPHContentType.gif.name() + "-giphy", "", 1, "", "", "", "", me.id, me.id, p.comboPostId)).execute();
        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitAddPraiseApi(new UserPraiseApiObject(
                String.valueOf(ann.id), String.valueOf(me.id), gif(gifs, "wave"), "", 1, "", "", "", "")).execute();

        // The activity is built only after all seeding, so its first load sees the comment, the
        // praise and both awards.
        TimelineActivity screen = Robolectric.buildActivity(TimelineActivity.class).setup().get();

        // The items list stays empty until the timeline response has been handled, so it is polled
        // rather than read at once.
        assertTrue(waitFor(() -> screen.items != null && !screen.items.isEmpty()));

        // Laid out, the timeline section (after today's earnings and the top earners) lists the user's entries.
        RecyclerView entries = row(screen.rv_userpoints_timeline, 2).findViewById(com.wowfie.R.id.rv_userpoints);
        // Three entries in all: the comment and the praise, checked for GIFs below, plus the
        // new-follower entry at position 2.
        assertEquals(3, entries.getAdapter().getItemCount());
        assertEquals("New follower", ((TextView) row(entries, 2).findViewById(com.wowfie.R.id.tv_post_text)).getText().toString());
        // The praise's and the comment's rows show their GIFs.
        for (int i = 0; i < 2; i++) {
            View row = row(entries, i);
            assertTrue(row.findViewById(com.wowfie.R.id.ll_post_comment).isShown());
            // Glide loads the GIF asynchronously, so the image's drawable is polled until it is a
            // GifDrawable.
            assertTrue(waitFor(() -> ((ImageView) row.findViewById(com.wowfie.R.id.iv_post_comment)).getDrawable() instanceof GifDrawable));
        }
    }

    /** The list's row at position i, the list laid out 1080 x 1920 with that row in view. */
    private static View row(RecyclerView list, int i) {
        // Scrolling first brings the row into the laid-out range, so a position beyond the first
        // screen still gets a view holder.
        list.scrollToPosition(i);
        // Exact 1080 x 1920 specs give the list a size without a window; RecyclerView creates no
        // child views until it is measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // If position i is still not bound after this layout, the lookup gives null and this line
        // throws.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Builds comment details that point at the file URI of name.gif in dir; for example, "clap"
     * gives a file: URI ending in clap.gif. The other fields are passed as the request object
     * takes them.
     */
    private static AddCommentApiObject.CommentDetails gif(File dir, String name) {
        return new AddCommentApiObject.CommentDetails(new File(dir, name + ".gif").toURI().toString(), name + ".gif", "gif", "g", name);
    }

    @Test
    public void topEarnersListsTheUsersWithPoints() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        // The award to ann gives the top earners list at least one user to show.
        server.store.award(ann.id, 24, 0, 0, me.id);

        TopEarnerActivity screen = Robolectric.buildActivity(TopEarnerActivity.class).setup().get();

        assertTrue(waitFor(() -> {
            // The fragment is looked up again on each poll, because it may be attached after setup
            // returns.
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.fl_top_earner_container);
            return shown instanceof TopEarnerListFragment && ((TopEarnerListFragment) shown).earners != null
                    && !((TopEarnerListFragment) shown).earners.isEmpty();
        }));
    }

    @Test
    public void topEarnersScreenIsRecreatedAfterARotation() throws Exception {
        signIn(user("me", "Mia Me"));
        // recreate() destroys and rebuilds the activity as a configuration change would, so the
        // container must hold a TopEarnerListFragment again afterwards.
        TopEarnerActivity screen = Robolectric.buildActivity(TopEarnerActivity.class).setup().recreate().get();
        assertTrue(waitFor(() -> screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.fl_top_earner_container)
                instanceof TopEarnerListFragment));
    }

    @Test
    public void contestWinnersBackArrowClosesTheScreen() {
        TodaysWinners screen = Robolectric.buildActivity(TodaysWinners.class).setup().get();
        // performClick runs the click listener synchronously, so isFinishing can be read right
        // after it.
        screen.findViewById(com.wowfie.R.id.iv_backarrow).performClick();
        assertTrue(screen.isFinishing());
    }
}
