/*
 * Seeds notifications in the test server's store and opens InAppNotificationsActivity for the
 * recipient. It taps parts of each row and checks which activity each tap starts and with what
 * extras. The inAppList helper waits until the adapter holds the expected count, then measures and
 * lays out the list at 1080 by 1920. Started activities are read back from the shadow activity one
 * at a time, in launch order.
 */
package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cutout.SocialActions;

import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.notifications.inapp_notifications.InAppNotificationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

/** The in-app notifications list: a row's tap opens the screen its type names, its picture the sender's profile. */
public class NotificationTapTest extends ProfileTestBase {

    /** The list screen, once it shows the rows, laid out. */
    private InAppNotificationsActivity inAppList(int rows) throws Exception {
        InAppNotificationsActivity screen = Robolectric.buildActivity(InAppNotificationsActivity.class).setup().get();
        assertTrue(waitFor(() -> screen.adapter.getItemCount() == rows));
        // Without a measure and layout pass the list has no child views, and
        // findViewHolderForAdapterPosition returns null.
        screen.rv_in_app_data.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rv_in_app_data.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void rowTapOpensTheScreenOfItsType() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User bob = user("bob", "Bob Roe");
        // bob sends both notifications; the praise is created later, so it is listed first.
        server.store.notify(me.id, 24, bob.id, "New follower", "Bob Roe follows you", 0, 0, 0);
        server.store.notify(me.id, 3, bob.id, "Praise", "Bob Roe praised you", 0, 0, 0);
        signIn(me);
        InAppNotificationsActivity screen = inAppList(2);

        // Newest first: the praise (type 3) opens the sender's praise page, its picture the sender's profile.
        RecyclerView.ViewHolder praise = screen.rv_in_app_data.findViewHolderForAdapterPosition(0);
        assertNotNull(praise);
        praise.itemView.findViewById(com.wowfie.R.id.cl_in_app_row).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserPraiseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.id, opened.getIntExtra("other_profile_id", 0));
        praise.itemView.findViewById(com.wowfie.R.id.av_in_app_dp).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.id, opened.getIntExtra("other_profile_id", 0));

        // Type 24 opens the user's own profile.
        screen.rv_in_app_data.scrollToPosition(1);
        screen.rv_in_app_data.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder followed = screen.rv_in_app_data.findViewHolderForAdapterPosition(1);
        assertNotNull(followed);
        followed.itemView.findViewById(com.wowfie.R.id.cl_in_app_row).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        // This type carries the recipient's own id, not the sender's.
        assertEquals(me.id, opened.getIntExtra("other_profile_id", 0));
    }

    @Test
    public void aLikeSentFromTheAppListsAsALikeThatOpensThePostsActivities() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User bob = user("bob", "Bob Roe");
        Store.Post p = post(me);
        signIn(bob);
        // bob likes me's post through the app's own action path. The server should then store a
        // notification for me, and the test waits for it before switching the signed-in user.
        SocialActions.sendAction(new ActionsApiObject(String.valueOf(p.id), 1, bob.id, 1, "like", 1, "Post", "127.0.0.1",
                "127.0.0.1", 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, me.id, me.id, p.comboPostId), app, false, "Post", null);
        assertTrue(waitFor(() -> !server.store.notifications.isEmpty()));
        signIn(me);

        InAppNotificationsActivity screen = inAppList(1);
        // The like row must open the post's activities page, with the post id passed as a string
        // extra.
        screen.rv_in_app_data.findViewHolderForAdapterPosition(0).itemView.findViewById(com.wowfie.R.id.cl_in_app_row).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostActivitiesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(p.id), opened.getStringExtra("post_id"));
    }

    @Test
    public void aCreateLinkOpensHomeOnceWithOnlyItsOwnSearch() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User bob = user("bob", "Bob Roe");
        server.store.notify(me.id, 0, bob.id, "Create", "Make a birthday card", 0, 0, 0);
        server.store.notify(me.id, 0, bob.id, "Search", "Find a birthday card", 0, 0, 0);
        signIn(me);
        InAppNotificationsActivity screen = inAppList(2);
        // View URLs are set on the loaded items directly: the first has a search query and the
        // second has none.
        screen.adapter.notifications.get(0).setViewUrl(server.baseUrl() + "create/designs/birthday?search=cake");
        screen.adapter.notifications.get(1).setViewUrl(server.baseUrl() + "create/designs/birthday");

        screen.rv_in_app_data.findViewHolderForAdapterPosition(0).itemView.findViewById(com.wowfie.R.id.cl_in_app_row).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("is_from_search", false));
        // A null next launch shows that the tap started exactly one activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The later link has no search of its own.
        screen.rv_in_app_data.findViewHolderForAdapterPosition(1).itemView.findViewById(com.wowfie.R.id.cl_in_app_row).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), opened.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing, so it must be present and
        // false.
        assertFalse(opened.getBooleanExtra("is_from_search", true));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
