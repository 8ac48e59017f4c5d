/*
 * Builds and posts one push notification from a WorkManager job's input data. doWork reads the
 * title, body, redirect URL, layout type and group ids into fields. It downloads a background and
 * a numbered stock cutout and original through Glide, then schedules a TimerTask that picks a
 * layout. The big and jumbo_new layouts fill custom RemoteViews with the user's stored cutout or
 * the stock images, while other types, a missing background and exceptions in their image and
 * intent steps fall back to buildNotification. buildLaunchIntent turns the redirect into the
 * Intent opened on tap, and postNotification creates the channels and posts, adding a group
 * summary on Android N and later.
 */
package com.privinia.ui.notifications.push_notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.cache.key.PrefKeys;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;

import com.bumptech.glide.Glide;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.howtouse.WowfieHowToUseActivity;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.ui.user_points.UserPointsActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;


/**
 * A single-run Worker: each instance handles one notification, and its public fields carry that
 * notification's data from doWork into the timer task, buildNotification, buildLaunchIntent and
 * postNotification, so they must be filled before the task runs.
 */
public class NotificationsWorker extends Worker {

    /**
     * Context handed in by WorkManager; buildLaunchIntent uses it for the Intents, toast and
     * resources it creates, while the other methods mostly use getApplicationContext().
     */
    public final Context context;
    /**
     * Id passed to NotificationManager.notify for the main notification; each layout reads it from
     * preferences under CURRENT_NOTIF_COUNT just before building, and jumbo_new also turns it into
     * the group key.
     */
    public int notificationId = 0;
    /**
     * Builder for the main notification, replaced by each layout branch and by buildNotification;
     * postNotification calls build() on it last, so a layout must set it before posting.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Custom view handed to the builder as normal, heads-up and big content; the layouts keep
     * setting its texts and images after handing it over, which still shows because the builder
     * holds the same RemoteViews object until build().
     */
    public RemoteViews remoteViews = null;

    /**
     * Raw redirect_url input; a non-empty value is parsed by buildLaunchIntent, while null or
     * empty gives the home Intent.
     */
    public String redirectUrl;
    /**
     * Layout selector compared case-insensitively with big, jumbo_new and small; any other value
     * gets the plain layout from buildNotification.
     */
    public String notificationType;
    /**
     * Downloaded stock cutout, or null when Glide fails; the layouts show it when the user has no
     * usable stored cutout.
     */
    public Bitmap cutoutBitmap = null;
    /**
     * Background for big and jumbo_new; when it is null both types go straight to
     * buildNotification.
     */
    public Bitmap backgroundBitmap;
    /**
     * 1080 by 1080 centre crop of the stock original matching cutoutBitmap, shown beside the
     * cutout in jumbo_new.
     */
    public Bitmap thumbnailBitmap = null;
    /**
     * Set true, together with searchUrl, when a redirect URL carries a search parameter; copied
     * into the launch Intents as the is_from_search extra.
     */
    public Boolean isFromSearch = false;

    /**
     * Channel read from resources when a builder is created; the big and plain layouts then
     * override it on the builder with Events, while jumbo_new keeps it.
     */
    public String channelId;
    /**
     * Title and body fill the custom view's text views; body and subtitle also become the
     * builder's content text and sub text.
     */
    public String title;
    public String body;
    public String subtitle;

    /**
     * Only stores the context and clears the background bitmap; every input value is read later,
     * in doWork.
     */
    public NotificationsWorker(Context context, WorkerParameters params) {
        super(context, params);
        AppPreferences.getInstance(getApplicationContext());
        backgroundBitmap = null;
        this.context = context;
    }

    /**
     * Runs on WorkManager's background thread, which the blocking Glide loads in loadBitmap need.
     * The result is Failure when the wait is interrupted or the timer task threw a
     * RuntimeException, and Success otherwise, including when isActivityBased is 1 and nothing is
     * posted.
     */
    @Override
    public final ListenableWorker.Result doWork() {
        // Missing string keys come back from getInputData as null, while the int keys below fall
        // back to the default given, 0.
        title = getInputData().getString("title");
        subtitle = getInputData().getString("subtitle");
        body = getInputData().getString("body");
        redirectUrl = getInputData().getString("redirect_url");
        String imageUrl = getInputData().getString("post_url");
        String postUrl = getInputData().getString("occasion_url");
        notificationType = getInputData().getString("notification_type");
        // A value of 1 makes the timer task skip every layout, so no notification is posted for
        // this job.
        isActivityBased = getInputData().getInt("is_activity_based", 0);
        // Notify id for the group summary that postNotification posts on Android N and later.
        groupUniqueId = getInputData().getInt("group_unique_id", 0);

        // Activity notification params
        int activityNotifType = getInputData().getInt("activity_notif_type", 0);
        int points = getInputData().getInt("points", 0);
        int otherUserProfileId = getInputData().getInt("other_user_profile_id", 0);
        String userName = getInputData().getString("user_nm");
        String postId = getInputData().getString("post_id");
        int comboPostId = getInputData().getInt("combo_post_id", 0);
        int postUserAccountIdFk = getInputData().getInt("post_user_account_id_fk", 0);
        int postOriginalAccountId = getInputData().getInt("post_original_user_account_id_fk", 0);

        // Points text from the push; when non-empty it is stored and announced below.
        userPoints = getInputData().getString("user_pt");

        // Group key for setGroup; postNotification also compares it with request and nogroup to
        // choose the summary's tap target and whether a summary is posted at all.
        groupId = getInputData().getString("group_id");
        // Summary text shown by the InboxStyle group summary.
        groupMsg = getInputData().getString("group_msg");

        String bgImage = getInputData().getString("bg_image");

        // Blocks until Glide returns the background or gives up; a null result here later sends
        // big and jumbo_new to buildNotification.
        backgroundBitmap = loadBitmap(bgImage);

        // Number of stock images held in preferences under STOCK_IMAGE_COUNT; the stock downloads
        // pick one of them.
        int imagecount = AppPreferences.getInstance(getApplicationContext()).getInt(10, PrefKeys.STOCK_IMAGE_COUNT);
        // randomNum lies between 1 and imagecount minus 1: for a count of 10, nextInt(9) yields 0
        // to 8, so randomNum is 1 to 9.
        int randomNum = 1 + new Random().nextInt(imagecount - 1);//+1 because it starts from 0

        // The cutout and the original are fetched with the same number, so the stock images shown
        // side by side in jumbo_new belong to one stock picture.
        String cutoutUrl = "https://stage-assets.example/stock/cutout/" + randomNum + ".png";
        String orgUrl = "https://assets.example/stock/" + randomNum + ".jpg";

        cutoutBitmap = loadBitmap(cutoutUrl);
        Bitmap bbBitmap = loadBitmap(orgUrl);
        // extractThumbnail scales and centre-crops to a 1080 pixel square; Android returns null
        // for a null source, so a failed download leaves thumbnailBitmap null.
        thumbnailBitmap = ThumbnailUtils.extractThumbnail(bbBitmap, 1080, 1080);

        cutoutBitmap = cutoutBitmap;

        AppShareHelper helper = AppShareHelper.getInstance();
        boolean isPremiumUser = helper.isProUser(getApplicationContext());
        if (isPremiumUser) {
            AppPreferences.getInstance(getApplicationContext()).getString(PrefKeys.CURRENT_YEARLY_PRODUCT, "");
        }

        // Stores the new points and posts the string update_user_points on the default EventBus,
        // reaching subscribers that take String events so they can show the new total.
        if (!userPoints.isEmpty()) {
            AppPreferences.getInstance(getApplicationContext()).putString(PrefKeys.USER_POINTS, userPoints);
            EventBus.getDefault().post("update_user_points");
        }

        // The notification is built on a Timer thread 10000 ms (10 s) after doWork has read its
        // input. doWork waits for that task, which then cancels the timer, and returns Failure
        // when the task threw, so WorkManager sees the work finished only once it is posted.
        final CountDownLatch done = new CountDownLatch(1);
        // One-element array so the anonymous TimerTask can hand its exception back; the latch's
        // countDown and await order that write before doWork reads it.
        final RuntimeException[] error = {null};
        // A Timer runs its task on its own thread; the task cancels the timer when it ends, so
        // that thread stops after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The outer try wraps every layout, so any RuntimeException lands in error and the
                // finally block still releases doWork.
                try {
                if (NotificationsWorker.this.isActivityBased != 1) {
                    // big: a custom expanded layout with the background image behind the user's
                    // stored cutout, or behind a stock cutout when none is stored.
                    if (NotificationsWorker.this.notificationType.equalsIgnoreCase("big")) {
                        Bitmap backgroundBitmap = NotificationsWorker.this.backgroundBitmap;

                        // Without a background this type uses the plain layout instead.
                        if (backgroundBitmap != null) {
                            NotificationsWorker.this.remoteViews = new RemoteViews(NotificationsWorker.this.getApplicationContext().getPackageName(), R.layout.custom_expanded_notification);
                            NotificationsWorker.this.notificationId = AppPreferences.getInstance(NotificationsWorker.this.getApplicationContext()).getInt(0, PrefKeys.CURRENT_NOTIF_COUNT);
                            NotificationsWorker.this.channelId = NotificationsWorker.this.getApplicationContext().getString(R.string.default_notification_channel_id);
                            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            NotificationsWorker.this.notificationBuilder = new NotificationCompat.Builder(NotificationsWorker.this.getApplicationContext(), NotificationsWorker.this.channelId);
                            NotificationsWorker.this.notificationBuilder.setSmallIcon(R.drawable.notification_app_icon);
                            NotificationsWorker.this.notificationBuilder.setCustomContentView(NotificationsWorker.this.remoteViews);
                            NotificationsWorker.this.notificationBuilder.setCustomHeadsUpContentView(NotificationsWorker.this.remoteViews);
                            NotificationsWorker.this.notificationBuilder.setCustomBigContentView(NotificationsWorker.this.remoteViews);
                            NotificationsWorker.this.notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                            NotificationsWorker.this.notificationBuilder.setAutoCancel(true);
                            // Overrides the channel given to the Builder constructor;
                            // postNotification creates the Events channel on Android O and later
                            // before notify is called.
                            NotificationsWorker.this.notificationBuilder.setChannelId("Events");
                            // 2 is NotificationCompat.PRIORITY_MAX, which sets ranking before
                            // Android O, where channels do not yet carry importance.
                            NotificationsWorker.this.notificationBuilder.setPriority(2);
                            NotificationsWorker.this.remoteViews.setTextViewText(R.id.tv_app_name, "Facemix");
                            NotificationsWorker.this.remoteViews.setTextViewText(R.id.tv_title, NotificationsWorker.this.title);
                            NotificationsWorker.this.remoteViews.setTextViewText(R.id.tv_message, NotificationsWorker.this.body);
                            NotificationsWorker.this.notificationBuilder.setGroup(NotificationsWorker.this.groupId);
                            NotificationsWorker.this.notificationBuilder.setContentText(NotificationsWorker.this.body);
                            NotificationsWorker.this.notificationBuilder.setSubText(NotificationsWorker.this.subtitle);
                            // Notifications in this one group are withdrawn by the system after
                            // the timeout set below; buildNotification applies the same check.
                            if (NotificationsWorker.this.groupId.equalsIgnoreCase("wowfieevents")) {
                                // one day in milliseconds
                                NotificationsWorker.this.notificationBuilder.setTimeoutAfter(86400000L);
                            }

                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_bg_image, backgroundBitmap);
                            String cutoutPath[] = {""};
                            try {
                                ImageRepository repository = new ImageRepository(NotificationsWorker.this.getApplicationContext());
                                // getCutoutFilePath returns a Cutouts row or null; with no row the
                                // path is null and the stock cutout is chosen below.
                                Cutouts stored = repository.getCutoutDao().getCutoutFilePath();
                                cutoutPath[0] = stored != null ? stored.getCutoutPath() : null;
                                Bitmap b;
                                // Foreground choice: a decodable stored cutout file first, then
                                // the downloaded stock cutout, then the bundled stock1 drawable. A
                                // stored path whose file is gone sets none of these, leaving the
                                // layout's own image.
                                if (cutoutPath[0] != null) {
                                    File file = new File(cutoutPath[0]);
                                    if (file.exists()) {
                                        AppShareHelper helper = AppShareHelper.getInstance();
                                        b = helper.decodeCutoutBitmap(cutoutPath[0], 2, true, null);
                                        NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, null);
                                        if (b != null) {
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, b);
                                        } else {
                                            if (NotificationsWorker.this.cutoutBitmap != null) {
                                                NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, NotificationsWorker.this.cutoutBitmap);
                                            } else {
                                                NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_fg_image, R.drawable.stock1);
                                            }
                                        }
                                    }
                                } else if (NotificationsWorker.this.cutoutBitmap != null) {
                                    NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, NotificationsWorker.this.cutoutBitmap);
                                } else {
                                    NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_fg_image, R.drawable.stock1);
                                }

                                // A non-empty redirect goes through buildLaunchIntent with null as
                                // the fallback, so pages it does not map return null and the check
                                // below posts nothing.
                                Intent resultIntent = null;
                                if (NotificationsWorker.this.redirectUrl != null && !NotificationsWorker.this.redirectUrl.equalsIgnoreCase("")) {
                                    resultIntent = buildLaunchIntent(NotificationsWorker.this.redirectUrl, null);
                                } else {
                                    resultIntent = new Intent(NotificationsWorker.this.getApplicationContext(), HomeScreenActivity.class);
                                    // A unique action per post makes this Intent differ from
                                    // earlier ones, so PendingIntent.getActivity with the same
                                    // request code 0 does not hand back an older PendingIntent
                                    // with stale extras.
                                    resultIntent.setAction(Long.toString(System.currentTimeMillis()));
                                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    resultIntent.putExtra("redirect_to_page", "home");
                                    resultIntent.putExtra("cat_url", "");
                                    resultIntent.putExtra("module_url", "");
                                    resultIntent.putExtra("from_notification", true);
                                    resultIntent.putExtra("is_from_search", NotificationsWorker.this.isFromSearch);
                                    resultIntent.putExtra("search_url", NotificationsWorker.this.searchUrl);
                                    resultIntent.putExtra("isFromCreateTab", true);
                                }

                                // Only a non-null Intent is wrapped and posted; otherwise the big
                                // layout ends without showing any notification.
                                if (resultIntent != null) {
                                    PendingIntent resultPendingIntent = null;
                                    // Android 12 (API 31) and later require an explicit mutability
                                    // flag on a PendingIntent; FLAG_ONE_SHOT lets the tap fire it
                                    // only once.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        resultPendingIntent = PendingIntent.getActivity(NotificationsWorker.this.getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                                    } else {
                                        resultPendingIntent = PendingIntent.getActivity(NotificationsWorker.this.getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
                                    }
                                    NotificationsWorker.this.notificationBuilder.setContentIntent(resultPendingIntent);
                                    NotificationsWorker.this.postNotification();
                                }


                            } catch (Exception e) {
                                // Any exception while reading the cutout, decoding it or building
                                // the Intent drops to the plain layout, which rebuilds remoteViews
                                // and the builder from scratch.
                                NotificationsWorker.this.buildNotification();
                            }
                        } else {
                            NotificationsWorker.this.buildNotification();
                        }
                    } else if (NotificationsWorker.this.notificationType.equalsIgnoreCase("jumbo_new")) {
                        Bitmap tempBitmap = NotificationsWorker.this.backgroundBitmap;
                        if (tempBitmap != null) {
                            NotificationsWorker.this.remoteViews = new RemoteViews(NotificationsWorker.this.getApplicationContext().getPackageName(), R.layout.custom_jumbo_notification);
                            NotificationsWorker.this.notificationId = AppPreferences.getInstance(NotificationsWorker.this.getApplicationContext()).getInt(0, PrefKeys.CURRENT_NOTIF_COUNT);
                            NotificationsWorker.this.channelId = NotificationsWorker.this.getApplicationContext().getString(R.string.default_notification_channel_id);
                            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            NotificationsWorker.this.notificationBuilder = new NotificationCompat.Builder(NotificationsWorker.this.getApplicationContext(), NotificationsWorker.this.channelId);
                            NotificationsWorker.this.notificationBuilder.setSmallIcon(R.drawable.notification_app_icon);
                            NotificationsWorker.this.notificationBuilder.setCustomContentView(NotificationsWorker.this.remoteViews);
                            NotificationsWorker.this.notificationBuilder.setCustomHeadsUpContentView(NotificationsWorker.this.remoteViews);
                            NotificationsWorker.this.notificationBuilder.setCustomBigContentView(NotificationsWorker.this.remoteViews);
                            NotificationsWorker.this.notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                            NotificationsWorker.this.notificationBuilder.setAutoCancel(true);
                            // No setChannelId call follows in this branch, so this layout stays on
                            // the channel read from resources.
                            NotificationsWorker.this.notificationBuilder.setPriority(2);
                            // Groups by the notification id as text, so id 5 gives group 5, rather
                            // than by groupId.
                            NotificationsWorker.this.notificationBuilder.setGroup("" + NotificationsWorker.this.notificationId);
                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_bg_image, NotificationsWorker.this.backgroundBitmap);
                            NotificationsWorker.this.remoteViews.setTextViewText(R.id.tv_title, NotificationsWorker.this.title);
                            NotificationsWorker.this.remoteViews.setTextViewText(R.id.tv_message, NotificationsWorker.this.body);

                            String cutoutPath[] = {""};
                            String galleryPath[] = {""};
                            try {
                                ImageRepository repository = new ImageRepository(NotificationsWorker.this.getApplicationContext());
                                Cutouts temp = repository.getCutoutDao().getCutoutFilePath();
                                // An empty table gives no row; its empty paths select the stock pair.
                                if (temp == null) {
                                    temp = new Cutouts();
                                }
                                cutoutPath[0] = temp.getCutoutPath();
                                galleryPath[0] = temp.getGalleryPath();
                                File file = null, file1 = null;
                                // A null or empty path leaves file or file1 null, which sends the
                                // choice below to the stock pair.
                                if (cutoutPath[0] != null && !cutoutPath[0].equalsIgnoreCase("")) {
                                    file = new File(cutoutPath[0]);
                                }
                                if (galleryPath[0] != null && !galleryPath[0].equalsIgnoreCase("")) {
                                    file1 = new File(galleryPath[0]);
                                }
                                Bitmap b1, b2;
                                // The user's own pair shows only if both paths are set, both files
                                // exist and both decodes succeed; every other case shows the
                                // downloaded stock pair when the cutout download worked, else the
                                // bundled stock1 and stock_org_1 drawables.
                                if ((cutoutPath[0] != null && file != null) && (galleryPath[0] != null && file1 != null)) {
                                    if (file.exists() && file1.exists()) {
                                        AppShareHelper helper = AppShareHelper.getInstance();
                                        b1 = helper.decodeCutoutBitmap(cutoutPath[0], 2, true, null);
                                        // decodeFile returns null for an unreadable file, and a
                                        // null b2 makes the check below choose the stock pair.
                                        b2 = BitmapFactory.decodeFile(galleryPath[0]);
                                        // The original is cut down to a 120 pixel square for the
                                        // small side view.
                                        final int dimension = 120;
                                        b2 = ThumbnailUtils.extractThumbnail(b2, dimension, dimension);

                                        if (b1 != null && b2 != null) {
                                            AppShareHelper.exifRotationMatrix(galleryPath[0]);
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_original_image, null);
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_original_image, b2);
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, null);
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, b1);
                                        } else {
                                            if (NotificationsWorker.this.cutoutBitmap != null) {
                                                NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, NotificationsWorker.this.cutoutBitmap);
                                                NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_original_image, NotificationsWorker.this.thumbnailBitmap);
                                            } else {
                                                NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_fg_image, R.drawable.stock1);
                                                NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_original_image, R.drawable.stock_org_1);
                                            }
                                        }
                                    } else {
                                        if (NotificationsWorker.this.cutoutBitmap != null) {
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, NotificationsWorker.this.cutoutBitmap);
                                            NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_original_image, NotificationsWorker.this.thumbnailBitmap);
                                        } else {
                                            NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_fg_image, R.drawable.stock1);
                                            NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_original_image, R.drawable.stock_org_1);
                                        }
                                    }
                                } else {
                                    if (NotificationsWorker.this.cutoutBitmap != null) {
                                        NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_fg_image, NotificationsWorker.this.cutoutBitmap);
                                        NotificationsWorker.this.remoteViews.setImageViewBitmap(R.id.iv_original_image, NotificationsWorker.this.thumbnailBitmap);
                                    } else {
                                        NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_fg_image, R.drawable.stock1);
                                        NotificationsWorker.this.remoteViews.setImageViewResource(R.id.iv_original_image, R.drawable.stock_org_1);
                                    }
                                }

                                // The redirect is parsed here only for a search parameter: '?'
                                // becomes '/' so the query turns into one more path part.
                                if (NotificationsWorker.this.redirectUrl != null && !NotificationsWorker.this.redirectUrl.equalsIgnoreCase("")) {
                                    String urlArray[] = NotificationsWorker.this.redirectUrl.replace("?", "/").split("/");
                                    if (urlArray.length == 7) {
                                        if (urlArray[5].equals("trending")) {
                                            try {
                                                String fbHerf = urlArray[5];
                                                String webSafeHerf = urlArray[4];
                                            } catch (Exception e) {
                                                e.getMessage();
                                            }
                                        }
                                    } else {
                                        try {
                                            String conceptUrl = "";
                                            // Example: a redirect with a host, then p, m and
                                            // ?search=cats splits into six parts: the scheme with
                                            // its colon, an empty part, the host, p, m and
                                            // search=cats; index 5 splits on '=' into search and
                                            // cats, so searchUrl becomes cats.
                                            if (urlArray.length > 5) {
                                                conceptUrl = urlArray[5];
                                            }
                                            // Fewer than five parts throw here; the catch leaves
                                            // searchUrl and isFromSearch as they were.
                                            String categoryUrl = urlArray[4];
                                            if (!conceptUrl.equalsIgnoreCase("")) {
                                                String[] params = conceptUrl.split("=");
                                                if (params.length > 1) {
                                                    if (params[0].equalsIgnoreCase("search")) {
                                                        NotificationsWorker.this.searchUrl = params[1];
                                                        NotificationsWorker.this.isFromSearch = true;
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                }

                                // The tap target is built and posted as in the big layout; an
                                // empty redirect_url gives the home intent.
                                Intent resultIntent = buildLaunchIntent(NotificationsWorker.this.redirectUrl, null);
                                if (resultIntent != null) {
                                    int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
                                    NotificationsWorker.this.notificationBuilder.setContentIntent(PendingIntent.getActivity(NotificationsWorker.this.getApplicationContext(), 0, resultIntent, flags));
                                    NotificationsWorker.this.postNotification();
                                }
                            } catch (Exception e) {
                                // Any exception in the image, parsing or Intent steps falls back
                                // to the plain layout.
                                NotificationsWorker.this.buildNotification();
                                e.getMessage();
                            }
                        } else {
                            NotificationsWorker.this.buildNotification();
                        }
                    } else if (NotificationsWorker.this.notificationType.equalsIgnoreCase("small")) {
                        NotificationsWorker.this.buildNotification();
                    } else {
                        NotificationsWorker.this.buildNotification();
                    }
                }
                } catch (RuntimeException e) {
                    error[0] = e;
                } finally {
                    // Cancelling from inside the task stops the Timer's thread once this run
                    // returns; countDown comes last, so doWork resumes only after the post or the
                    // recorded error.
                    timer.cancel();
                    done.countDown();
                }
            }
        }, 10000);

        try {
            // Blocks the worker thread through the 10 s delay plus the time spent building and
            // posting.
            done.await();
        } catch (InterruptedException e) {
            // Interruption, as when WorkManager stops the work, ends it as Failure; the timer is
            // not cancelled here, so its task still runs later.
            return ListenableWorker.Result.failure();
        }
        if (error[0] != null) {
            return ListenableWorker.Result.failure();
        }
        return new ListenableWorker.Result.Success();
    }

    /**
     * Set from group_unique_id in doWork; postNotification uses it as the notify id of the group
     * summary.
     */
    public int groupUniqueId = 0;
    /**
     * Read from is_activity_based in doWork; 1 suppresses every layout.
     */
    public int isActivityBased = 0;

    /**
     * Plain fallback layout: the replace layout with title and body only, no images. Called for
     * small and unknown types, a missing background, or a failed big or jumbo_new build; it
     * replaces remoteViews and notificationBuilder, then posts through postNotification.
     */
    public final void buildNotification() {
        remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_replace_notification);
        int previousNotifCount = AppPreferences.getInstance(getApplicationContext()).getInt(0, PrefKeys.CURRENT_NOTIF_COUNT);
        notificationId = previousNotifCount;
        channelId = getApplicationContext().getResources().getString(R.string.default_notification_channel_id);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setSmallIcon(R.drawable.notification_app_icon);
        notificationBuilder.setCustomBigContentView(remoteViews);
        notificationBuilder.setCustomHeadsUpContentView(remoteViews);
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setChannelId("Events");
        notificationBuilder.setPriority(2);

        notificationBuilder.setContentText(body);
        notificationBuilder.setSubText(subtitle);

        remoteViews.setTextViewText(R.id.tv_title, title);
        remoteViews.setTextViewText(R.id.tv_message, body);
        notificationBuilder.setGroup(groupId);
        if (groupId.equalsIgnoreCase("wowfieevents")) {
            // one day in milliseconds
            notificationBuilder.setTimeoutAfter(86400000L);
        }

        // Passed as the fallback to buildLaunchIntent, so pages it does not map still open
        // HomeScreenActivity here, whereas the big layout passes null and then posts nothing.
        Intent resultIntent = new Intent(getApplicationContext(), HomeScreenActivity.class);
        Intent mainActivualIntent;
        if (redirectUrl != null && !redirectUrl.equalsIgnoreCase("")) {
            mainActivualIntent = buildLaunchIntent(redirectUrl, resultIntent);
        } else {
            // An empty redirect opens the home page, with the current search state copied from the
            // fields into the extras.
            mainActivualIntent = new Intent(getApplicationContext(), HomeScreenActivity.class);
            mainActivualIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivualIntent.putExtra("redirect_to_page", "home");
            mainActivualIntent.putExtra("cat_url", "");
            mainActivualIntent.putExtra("module_url", "");
            mainActivualIntent.putExtra("from_notification", true);
            mainActivualIntent.putExtra("is_from_search", isFromSearch);
            mainActivualIntent.putExtra("search_url", searchUrl);
            mainActivualIntent.putExtra("isFromCreateTab", true);
        }
        if (mainActivualIntent != null) {
            PendingIntent resultPendingIntent = null;
            if (Build.VERSION.SDK_INT >= 31) {
                resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, mainActivualIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, mainActivualIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            notificationBuilder.setContentIntent(resultPendingIntent);
            postNotification();
        }
    }

    /**
     * Maps a redirect URL to the Intent opened on tap. The query after '?' is split into key=value
     * pairs, a search key setting searchUrl and isFromSearch as a side effect; the first path
     * segment picks the page. Handled pages get a new Intent, others return the Intent passed in,
     * which may be null; an empty URL gives the home Intent.
     */
    public final Intent buildLaunchIntent(String urlString, Intent resultIntent) {
        try {
            if (urlString != null && !urlString.equalsIgnoreCase("")) {
                String userName = "";
                String categoryUrl = "";
                String size = "";
                boolean isOpenGallery = false;
                String requestUrl = "";
                String socialUrl[] = new String[0];
                String socialValue[] = new String[0];
                String sep[] = {""};
                // Example: a query size=2&src=gallery gives keys size and src and values 2 and
                // gallery. A pair without '=' has no index 1, so the whole call drops to the catch
                // and returns the passed Intent.
                if (urlString.contains("?")) {
                    // The '?' is escaped because split takes a regular expression.
                    sep = urlString.split("\\?");
                    String baseUrl = sep[0];
                    String urlData = sep[1];

                    requestUrl = baseUrl;

                    String urlSplit[] = urlData.split("&");
                    socialUrl = new String[urlSplit.length];
                    socialValue = new String[urlSplit.length];
                    for (int i = 0; i < urlSplit.length; i++) {
                        String socialSplit[] = urlSplit[i].split("=");
                        socialUrl[i] = socialSplit[0];
                        socialValue[i] = socialSplit[1];
                        if (socialUrl[i].equalsIgnoreCase("search")) {
                            isFromSearch = true;
                            searchUrl = socialValue[i];
                        }
                    }
                } else {
                    requestUrl = urlString;
                }
                // Example: a base of scheme, host, then create/m/c splits into the scheme with its
                // colon, an empty part, the host, create, m and c, so the page is create, userName
                // is m and categoryUrl is c. A base with no path has no index 3 and ends in the
                // catch.
                String uriArray[] = requestUrl.split("/");

                // segment 3 is the page, segment 4 goes to module_url and segment 5 to cat_url
                String redirectToPage = uriArray[3];
                if (uriArray.length >= 5) {
                    userName = uriArray[4];
                }
                if (uriArray.length >= 6) {
                    categoryUrl = uriArray[5];
                }
                switch (redirectToPage) {
                    case "requests":
                        // Posts the string request_tab on the default EventBus and then opens
                        // whatever Intent the caller passed.
                        EventBus.getDefault().post("request_tab");
                        return resultIntent;
                    case "add":
                        // These pages read index 4 without a length check; a missing segment
                        // throws and the catch returns the passed Intent.
                        if (uriArray[4].equalsIgnoreCase("request")) {
                            return new Intent(context, AddRequestFormActivity.class);
                        }
                        return resultIntent;
                    case "help":
                        // Both spellings of the help segment open the how-to activity.
                        if (uriArray[4].equalsIgnoreCase("help-videos") || uriArray[4].equalsIgnoreCase("helpvideos")) {
                            return new Intent(context, WowfieHowToUseActivity.class);
                        }
                        return resultIntent;
                    case "topcharts":
                        Toast.makeText(context, "Top Charts Coming Soon", Toast.LENGTH_SHORT).show();
                        return resultIntent;
                    case "points":
                        if (uriArray[4].equalsIgnoreCase("earn")) {
                            return new Intent(context, UserPointsActivity.class);
                        }
                        return resultIntent;
                    case "contests":
                        if (uriArray[4].equalsIgnoreCase("participate")) {
                            return new Intent(context, UserPointsActivity.class);
                        }
                        return resultIntent;
                    case "create":
                        // Any query value equal to gallery, under any key, turns on gallery mode;
                        // a size value has its double quotes stripped, so a 2 wrapped in quotes
                        // becomes 2.
                        for (int i = 0; i < socialUrl.length; i++) {
                            if (socialValue[i].equalsIgnoreCase("gallery")) {
                                isOpenGallery = true;
                            }
                            if (socialUrl[i].equalsIgnoreCase("size")) {
                                if (socialValue[i].contains("\"")) {
                                    socialValue[i] = socialValue[i].replace("\"", "");
                                }
                                size = socialValue[i];
                            }
                        }
                        // Gallery mode builds its own HomeScreenActivity Intent with CLEAR_TOP and
                        // extras including is_open_gallery and isWorker, and returns it directly.
                        if (isOpenGallery) {
                            uriArray = "".split("/");
                            resultIntent = new Intent(context, HomeScreenActivity.class);
                            resultIntent.setAction(Long.toString(System.currentTimeMillis()));
                            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            extrasBundle = new Bundle();
                            extrasBundle.putString("redirect_to_page", "");
                            extrasBundle.putString("sort_type", "");
                            extrasBundle.putString("cat_url", categoryUrl);
                            extrasBundle.putString("module_url", userName);
                            if (size != null && !size.equalsIgnoreCase("")) {
                                extrasBundle.putString("size", size);
                            }
                            extrasBundle.putString("isRecent", "");
                            extrasBundle.putBoolean("is_open_gallery", isOpenGallery);
                            extrasBundle.putBoolean("from_notification", true);
                            extrasBundle.putBoolean("is_from_search", isFromSearch);
                            extrasBundle.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                            extrasBundle.putString("search_url", searchUrl);
                            extrasBundle.putBoolean("isFromCreateTab", true);
                            extrasBundle.putBoolean("isWorker", true);
                            extrasBundle.putBoolean("recreateTab", true);
                            if (uriArray.length >= 7 && !uriArray[6].equals("")) {
                                extrasBundle.putString("fromBanner", uriArray[6]);
                            }
                            // Resets the shared static tab and sub-tab positions in
                            // CutoutConstants to 0 and -1 before the screen opened from the
                            // notification reads them.
                            CutoutConstants.subTabScrollPosition = 0;
                            CutoutConstants.tabScrollPosition = 0;
                            CutoutConstants.selectedSubTabIndex = -1;
                            CutoutConstants.selectedTabIndex = -1;
                            AppShareHelper sharedHelper = AppShareHelper.instance;
                            resultIntent.putExtras(extrasBundle);
                            return resultIntent;
                        }
                        // Without gallery mode, create falls through to the shared extras below,
                        // which add isFromLiveBanner and no CLEAR_TOP flag.
                        resultIntent = new Intent(context, HomeScreenActivity.class);
                        break;
                    default:
                        // Unknown pages open whatever the caller passed, which is null when called
                        // from the big and jumbo_new layouts.
                        return resultIntent;
                }
                // Only create reaches this point, so resultIntent here is the HomeScreenActivity
                // Intent made just above.
                resultIntent.setAction(Long.toString(System.currentTimeMillis()));
                extrasBundle = new Bundle();
                extrasBundle.putString("redirect_to_page", "");
                extrasBundle.putString("sort_type", "");
                extrasBundle.putString("cat_url", categoryUrl);
                extrasBundle.putString("module_url", userName);
                extrasBundle.putString("isRecent", "");
                if (size != null && !size.equalsIgnoreCase("")) {
                    extrasBundle.putString("size", size);
                }
                extrasBundle.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                extrasBundle.putBoolean("is_open_gallery", isOpenGallery);
                extrasBundle.putBoolean("from_notification", true);
                extrasBundle.putBoolean("is_from_search", isFromSearch);
                extrasBundle.putString("search_url", searchUrl);
                extrasBundle.putBoolean("isFromCreateTab", true);
                extrasBundle.putBoolean("recreateTab", true);
                extrasBundle.putBoolean("isFromLiveBanner", true);
                resultIntent.putExtras(extrasBundle);
                return resultIntent;
            } else {
                // Null or empty URL: a home Intent whose extras clear the search, though the
                // searchUrl and isFromSearch fields keep their values.
                resultIntent = new Intent(getApplicationContext(), HomeScreenActivity.class);
                resultIntent.setAction(Long.toString(System.currentTimeMillis()));
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.putExtra("redirect_to_page", "home");
                resultIntent.putExtra("cat_url", "");
                resultIntent.putExtra("module_url", "");
                resultIntent.putExtra("from_notification", true);
                resultIntent.putExtra("is_from_search", false);
                resultIntent.putExtra("search_url", "");
                resultIntent.putExtra("isFromCreateTab", true);
                return resultIntent;
            }
        } catch (Exception e) {
            // Any parse error ends here, and the current value of resultIntent, possibly null, is
            // returned.
            e.getMessage();
        }
        return resultIntent;
    }

    /**
     * Bundle rebuilt for each create-page Intent and copied into it with putExtras.
     */
    public Bundle extrasBundle;
    public String userPoints = "";
    /**
     * Search term from a redirect's search parameter; empty until a redirect sets it.
     */
    public String searchUrl = "";
    public String groupId, groupMsg;

    /**
     * Posts the builder left in notificationBuilder under notificationId. On Android N and later
     * it first builds an InboxStyle summary for groupId, creates the channels on O and later, and
     * posts the summary under groupUniqueId unless groupId is nogroup. Before N only the main
     * notification is posted.
     */
    public final void postNotification() {
        Intent extrasIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int previousGroupId;
            previousGroupId = groupUniqueId;

            getApplicationContext();
            ArrayList<Object> actions = new ArrayList<>();
            ArrayList<Object> notificationActions = new ArrayList<>();
            List<StatusBarNotification> statusBarNotificationList =
                    new ArrayList<StatusBarNotification>();
            Notification newNotification = new Notification();
            newNotification.when = System.currentTimeMillis();
            newNotification.audioStreamType = -1;
            ArrayList<Object> people = new ArrayList<>();

            extrasIntent = null;
            // The request group's summary opens HomeScreenActivity at main tab 1, sub tab 0; other
            // groups get the home Intent from buildLaunchIntent with an empty URL.
            if (groupId.equalsIgnoreCase("request")) {
                extrasIntent = new Intent(context, HomeScreenActivity.class);
                extrasIntent.putExtra("mainTabIndex", 1);
                extrasIntent.putExtra("subTabIndex", 0);
                extrasIntent.putExtra("setTabPosition", true);
            } else {
                extrasIntent = buildLaunchIntent("", null);
            }

            PendingIntent resultPendingIntent = null;
            if (Build.VERSION.SDK_INT >= 31) {
                resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, extrasIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, extrasIntent, PendingIntent.FLAG_ONE_SHOT);
            }

            final String NOTIFICATION_CHANNEL_ID = "Wowfie";
            // A separate local builder for the summary; the field of the same name, reached below
            // through this., still holds the main notification.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setContentText("Two new messages");
            notificationBuilder.setSmallIcon(R.drawable.notification_app_icon);
            notificationBuilder.setContentIntent(resultPendingIntent);
            NotificationCompat.InboxStyle groupStyle = new NotificationCompat.InboxStyle();
            groupStyle.setBigContentTitle("2 new messages");
            groupStyle.setSummaryText(groupMsg);
            notificationBuilder.setStyle(groupStyle);
            notificationBuilder.setGroup(groupId);
            notificationBuilder.setAutoCancel(true);
            // setGroupSummary marks this as the summary for the notifications that share groupId.
            notificationBuilder.setGroupSummary(true);
            newNotification = notificationBuilder.build();

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels are created only when missing, so their settings stay as first created; on
            // O and later a notification posted to a channel that does not exist is not shown,
            // hence creation comes before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The user-visible name of the channel.
                CharSequence name = "Facemix Channel";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
                if (mChannel == null) {
                    mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                    mChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(mChannel);
                }

                // "Events" is also the string passed to notificationBuilder.setChannelId in the big and
                // plain layouts.
                String NOTIFICATION_EVENTS_CHANNEL_ID = "Events";

                NotificationChannel eventsChannel = notificationManager.getNotificationChannel(NOTIFICATION_EVENTS_CHANNEL_ID);
                if (eventsChannel == null) {
                    // IMPORTANCE_HIGH lets notifications on Events appear as heads-up, where the
                    // layouts' heads-up custom views are used.
                    eventsChannel = new NotificationChannel(NOTIFICATION_EVENTS_CHANNEL_ID, NOTIFICATION_EVENTS_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
                    eventsChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(eventsChannel);
                }

                String NOTIFICATION_ACTIVITIES_CHANNEL_ID = "Activities";
                NotificationChannel activityChannel = notificationManager.getNotificationChannel(NOTIFICATION_ACTIVITIES_CHANNEL_ID);
                if (activityChannel == null) {
                    activityChannel = new NotificationChannel(NOTIFICATION_ACTIVITIES_CHANNEL_ID, NOTIFICATION_ACTIVITIES_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                    activityChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(activityChannel);
                }
            }

            // Grouped posts send the summary first, under groupUniqueId, then the child under
            // notificationId; notify keys by id, so equal ids make the second call replace the
            // first.
            if (!groupId.equalsIgnoreCase("nogroup")) {
                notificationManager.notify(previousGroupId, newNotification);
                notificationManager.notify(notificationId, this.notificationBuilder.build());
            } else {
                notificationManager.notify(notificationId, this.notificationBuilder.build());
            }

        } else {
            // Before N there are no bundled groups and no channels, so only the main notification
            // is posted.
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, this.notificationBuilder.build());
        }
    }

    /**
     * Blocking download through Glide: FutureTarget.get waits for the bitmap, so this must run off
     * the main thread, as doWork does. Any exception, including interruption and timeout, is
     * printed and gives null, so callers test the result for null instead of catching.
     */
    public final Bitmap loadBitmap(String imageUrl) {
        Bitmap result = null;
        try {
            result = Glide.with(
                    getApplicationContext()).
                    asBitmap().
                    load(imageUrl).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    submit().
                    get(9000, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
