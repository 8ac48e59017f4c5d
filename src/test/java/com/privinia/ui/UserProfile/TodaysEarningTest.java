/*
 * Awards the signed-in user twice, sums the store's points for that user, then opens today's
 * earnings and polls its container fragment until its earners list fills. The list must then start
 * with a string holding the filter and total, hold one datum for each award, and match the
 * adapter's count.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.ui.user_points_timeline.TodaysEarningActivity;
import com.privinia.ui.user_points_timeline.TodaysEarningFilterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** Today's earnings: the statistics screen lists what the user earned today, per activity, as the server holds it. */
public class TodaysEarningTest extends ProfileTestBase {

    @Test
    public void todaysEarningsListsTheServersPointsPerActivity() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User ann = user("ann", "Ann Lee");
        signIn(me);
        // Two awards to me are meant to give two rows, one for each activity.
        server.store.award(me.id, 24, 0, 0, ann.id);
        server.store.award(me.id, 25, 0, 0, ann.id);
        // The total is summed from the store after both awards; for example, awards of 5 and 10
        // give 15 and a first item of "1@15".
        int total = server.store.points.stream().filter(e -> e.userId == me.id).mapToInt(e -> e.points).sum();

        TodaysEarningActivity screen = Robolectric.buildActivity(TodaysEarningActivity.class).setup().get();

        TodaysEarningFilterFragment[] f = new TodaysEarningFilterFragment[1];
        assertTrue(waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(com.wowfie.R.id.fl_todays_earning_container);
            // The fragment is looked up again on each poll, because it may be added after setup
            // returns.
            f[0] = shown instanceof TodaysEarningFilterFragment ? (TodaysEarningFilterFragment) shown : null;
            return f[0] != null && f[0].earners != null && !f[0].earners.isEmpty();
        }));
        // The first earners item is a string that joins the filter index and the total with "@".
        assertEquals("1@" + total, f[0].earners.get(0)); // the "today" filter and the day's total
        assertEquals(2, f[0].earners.stream().filter(o -> o instanceof TimelineDataResponse.TodaysPointsEarnedDatum).count());
        // Every earners entry, header included, is one adapter row.
        assertEquals(f[0].earners.size(), f[0].adapter.getItemCount());
    }
}
