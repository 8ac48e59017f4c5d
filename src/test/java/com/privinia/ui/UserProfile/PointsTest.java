/*
 * Opens the earn-points screen as a signed-in user and checks that its list holds one header row
 * followed by one row for each point rule the test server's store holds.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privinia.ui.user_points.UserPointsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** The earn-points catalogue from api/get_user_points. */
public class PointsTest extends ProfileTestBase {

    @Test
    public void earnPointsScreenListsEveryRuleAfterItsHeader() throws Exception {
        Store.User me = user("me", "Mia Me");
        signIn(me);

        UserPointsActivity screen = Robolectric.buildActivity(UserPointsActivity.class).setup().get();

        // The list has no adapter until the screen has set one, so the test polls for it before
        // counting rows.
        assertTrue(waitFor(() -> screen.rv_user_points.getAdapter() != null));
        // One header plus each rule; for example, 5 rules in the store give 6 items.
        assertEquals(1 + server.store.pointRules.size(), screen.rv_user_points.getAdapter().getItemCount());
        assertEquals("Header", screen.items.get(0));
    }
}
