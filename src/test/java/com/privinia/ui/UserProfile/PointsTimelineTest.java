package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.user_points_timeline.TimelineActivity;
import com.privinia.ui.user_points_timeline.TopEarnerActivity;
import com.privinia.ui.user_points_timeline.TopEarnerListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** The points timeline (today's earnings, top earners, the user's entries) and the top earners screen. */
public class PointsTimelineTest extends ProfileTestBase {

    @Test
    public void timelineShowsTheSectionsTheServerSends() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        server.store.award(me.id, 24, 0, 0, ann.id);
        server.store.award(ann.id, 25, 0, 0, me.id);

        TimelineActivity screen = Robolectric.buildActivity(TimelineActivity.class).setup().get();

        assertTrue(waitFor(() -> screen.items != null && !screen.items.isEmpty()));

        // Laid out, the timeline section (after today's earnings and the top earners) lists the user's entry.
        screen.rv_userpoints_timeline.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rv_userpoints_timeline.scrollToPosition(2);
        screen.rv_userpoints_timeline.layout(0, 0, 1080, 1920);
        RecyclerView entries = screen.rv_userpoints_timeline.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.wowfie.R.id.rv_userpoints);
        assertEquals(1, entries.getChildCount());
        assertEquals("New follower", ((TextView) entries.getChildAt(0).findViewById(com.wowfie.R.id.tv_post_text)).getText().toString());
    }

    @Test
    public void topEarnersListsTheUsersWithPoints() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        server.store.award(ann.id, 24, 0, 0, me.id);

        TopEarnerActivity screen = Robolectric.buildActivity(TopEarnerActivity.class).setup().get();

        assertTrue(waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.fl_top_earner_container);
            return shown instanceof TopEarnerListFragment && ((TopEarnerListFragment) shown).earners != null
                    && !((TopEarnerListFragment) shown).earners.isEmpty();
        }));
    }
}
