/*
 * Runs NotificationsWorker by hand with input shaped like a pushed data message. It then checks
 * what the shadow NotificationManager holds: one notification, the layout used for the big and
 * jumbo types, and the activity its tap opens. workParams builds the input. background() stores a
 * generated PNG on the test server, so the big and jumbo layouts have an image to fetch. Where
 * doWork runs on its own thread, the test waits for a posted notification that is not a group
 * summary, because the summary is posted first and then replaced.
 */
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
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.ui.notifications.push_notifications.NotificationsWorker;
import com.privinia.ui.user_points.UserPointsActivity;

import com.wowfie.R;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The push worker that turns a message into a notification. */
public class NotificationsTest extends ProfileTestBase {

    @Test
    public void pushMessageWithAnEarnLinkOpensTheEarnPointsScreen() throws Exception {
        // A signed-in user, with the product ids that the remote config stores.
        signIn(user("me", "Mia Me"));
        // Stores a yearly product id in preferences, as the remote config would.
        prefs.putString(PrefKeys.CURRENT_YEARLY_PRODUCT, "pro_yearly");
        // Type "1", no background image, and a redirect to the server's points/earn path, whose
        // tap is expected to open UserPointsActivity.
        WorkerParameters params = workParams("1", "", server.baseUrl() + "points/earn");

        new NotificationsWorker(app, params).doWork();

        // The worker posts from a timer 10 s after doWork starts: first the group summary, then the
        // message under the same id, which replaces it.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until the first notification no longer has the group-summary bit, which means the
        // message has replaced the summary.
        assertTrue(waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()
                && (shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_GROUP_SUMMARY) == 0));
        // A single entry confirms the message replaced the summary rather than being posted beside
        // it.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertNotNull(opens.getComponent());
        assertEquals(UserPointsActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void pushWorkEndsOnceItsNotificationIsPosted() throws Exception {
        signIn(user("me", "Mia Me"));
        NotificationsWorker worker = new NotificationsWorker(app, workParams("small", "", server.baseUrl() + "points/earn"));

        // WorkManager runs doWork off the main thread and may end the process once it returns.
        FutureTask<ListenableWorker.Result> work = new FutureTask<>(worker::doWork);
        new Thread(work).start();
        ListenableWorker.Result result = work.get(30, TimeUnit.SECONDS);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Checked without waitFor: the notification must already be posted when doWork returns.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(ListenableWorker.Result.success(), result);
    }

    @Test
    public void bigPushMessageWithNoSavedCutoutIsPostedInTheBigLayout() throws Exception {
        signIn(user("me", "Mia Me"));
        // A fresh cut-out database, as on an install where no face was cut out yet.
        Field database = ImageRepository.class.getDeclaredField("appDatabase");
        database.setAccessible(true);
        database.set(null, null);
        NotificationsWorker worker = new NotificationsWorker(app, workParams("big", background(), server.baseUrl() + "points/earn"));

        Thread work = new Thread(worker::doWork);
        work.start();
        // join with a timeout does not fail when it expires; the waitFor below decides the
        // outcome.
        work.join(30_000L);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("a notification is posted", waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()
                && (shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_GROUP_SUMMARY) == 0));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The big type must use the expanded custom layout even with no stored cut-out.
        assertEquals(R.layout.custom_expanded_notification, shown.contentView.getLayoutId());
    }

    @Test
    public void jumboPushMessageWithABackgroundIsPostedWithItsTapTarget() throws Exception {
        signIn(user("me", "Mia Me"));
        // The jumbo layout reads one row of the local cut-outs; an empty row shows the stock pair.
        FutureTask<Long> row = new FutureTask<>(() -> new ImageRepository(app).getCutoutDao().insert(new Cutouts()));
        new Thread(row).start();
        row.get(15, TimeUnit.SECONDS);
        NotificationsWorker worker = new NotificationsWorker(app, workParams("jumbo_new", background(), server.baseUrl() + "points/earn"));

        // WorkManager runs doWork off the main thread, where the background download may block.
        Thread work = new Thread(worker::doWork);
        work.start();
        work.join(30_000L);
        // backgroundBitmap is read straight off the worker after join, so the download must finish
        // within the wait.
        assertNotNull("the background image is downloaded", worker.backgroundBitmap);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("a notification is posted", waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()
                && (shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_GROUP_SUMMARY) == 0));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.layout.custom_jumbo_notification, shown.contentView.getLayoutId());
        assertNotNull("the notification has a tap target", shown.contentIntent);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(UserPointsActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** The URL of a background image that the server replacement serves. */
    private String background() throws Exception {
        // A blank 64 by 32 RGB image encoded as PNG with ImageIO; saveFile returns the URL the
        // server serves it at.
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return server.store.saveFile("bg", "png", png.toByteArray());
    }

    /**
     * The work input as PushNotificationsListener builds it from a data message that carries
     * title, body, click_action and notif_type_size: absent string keys become "", numbers 0.
     */
    private static WorkerParameters workParams(String type, String bgImage, String redirectUrl) {
        // Only notification_type, bg_image and redirect_url vary between tests; title and body
        // hold fixed text, and every other key holds an empty value.
        Data input = new Data.Builder()
                .putString("title", "Earn more")
                .putString("subtitle", "")
                .putString("body", "Points are waiting")
                .putString("bg_image", bgImage)
                .putString("redirect_url", redirectUrl)
                .putString("notification_type", type)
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
        // A random work id, no tags, default runtime extras, run attempt 1 and a fresh
        // single-thread executor; the last four arguments are null.
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
    }
}
