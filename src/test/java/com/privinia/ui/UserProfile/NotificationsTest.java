package com.privinia.ui.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.cache.key.PrefKeys;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.privinia.ui.notifications.push_notifications.NotificationsWorker;
import com.privinia.ui.user_points.UserPointsActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

/** The push worker that turns a message into a notification. */
public class NotificationsTest extends ProfileTestBase {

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

        // The worker posts from a timer 10 s after doWork returns: first the group summary, then the
        // message under the same id, which replaces it.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()
                && (shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_GROUP_SUMMARY) == 0));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertNotNull(opens.getComponent());
        assertEquals(UserPointsActivity.class.getName(), opens.getComponent().getClassName());
    }
}
