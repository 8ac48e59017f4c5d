package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.PrefKeys;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.privinia.ui.notifications.inapp_notifications.InAppNotificationsActivity;
import com.privinia.ui.notifications.push_notifications.NotificationsWorker;
import com.privinia.ui.user_points.UserPointsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import apiserver.Store;

/** The in-app notifications list and the push worker that turns a message into a notification. */
public class NotificationsTest extends ProfileTestBase {

    @Test
    public void inAppListShowsTheServersNotificationsForTheUser() throws Exception {
        Store.User me = user("me", "Mia Me");
        Store.User bob = user("bob", "Bob Roe");
        server.store.notify(me.id, 24, bob.id, "New follower", "Bob Roe follows you", 0, 0, 0);
        server.store.notify(me.id, 24, bob.id, "New follower", "Bob Roe follows you again", 0, 0, 0);
        signIn(me);

        InAppNotificationsActivity screen = Robolectric.buildActivity(InAppNotificationsActivity.class).setup().get();

        assertTrue(waitFor(() -> screen.adapter.getItemCount() == 2));

        // A tap on the sender's picture opens the sender's profile.
        screen.rv_in_app_data.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rv_in_app_data.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = screen.rv_in_app_data.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.findViewById(com.wowfie.R.id.av_in_app_dp).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob.id, opened.getIntExtra("other_profile_id", 0));
    }

    @Test
    public void pushMessageWithAnEarnLinkOpensTheEarnPointsScreen() throws Exception {
        // A signed-in user, with the product ids that the remote config stores.
        signIn(user("me", "Mia Me"));
        prefs.putString(PrefKeys.CURRENT_YEARLY_PRODUCT, "pro_yearly");
        // The work input as PushNotificationsListener builds it from a data message that carries
        // title, body, click_action and notif_type_size: absent string keys become "", numbers 0.
        Data input = new Data.Builder()
                .putString("title", "Earn more")
                .putString("subtitle", "")
                .putString("body", "Points are waiting")
                .putString("bg_image", "")
                .putString("redirect_url", server.baseUrl() + "points/earn")
                .putString("notification_type", "1")
                .putString("post_url", "")
                .putString("occasion_url", "")
                .putInt("is_activity_based", 0)
                .putString("group_id", "")
                .putString("group_msg", "")
                .putInt("group_unique_id", 0)
                .putInt("activity_notif_type", 0)
                .putInt("combo_post_id", 0)
                .putInt("post_user_account_id_fk", 0)
                .putInt("post_original_user_account_id_fk", 0)
                .putString("user_pt", "")
                .putString("user_nm", "")
                .putInt("points", 0)
                .putString("post_id", "")
                .putInt("other_user_profile_id", 0)
                .build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);

        new NotificationsWorker(app, params).doWork();

        // The worker posts the notification from a timer 10 s after doWork returns.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertNotNull(opens.getComponent());
        assertEquals(UserPointsActivity.class.getName(), opens.getComponent().getClassName());
    }
}
