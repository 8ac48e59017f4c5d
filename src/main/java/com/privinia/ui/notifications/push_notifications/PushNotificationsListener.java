/*
 * Handles Firebase Cloud Messaging callbacks. For each data message, onMessageReceived makes sure
 * three notification channels exist and advances a small rotating counter in preferences. It then
 * copies payload entries into the public fields, using empty-string or zero defaults, and enqueues
 * a one-time NotificationsWorker whose input Data carries those fields under the worker's key
 * names. onDeletedMessages stores a fresh FCM token. When a session token is saved, it also sends
 * a token record through SocialActions and moves topic subscriptions to the language that matches
 * the user's pro status; without a session it only sets a pending-sync flag.
 */
package com.privinia.ui.notifications.push_notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.cutout.SocialActions;
import app.cutout.AppPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privinia.PriviNia;
import com.privinia.retrofit.notifications.FcmTokenApiObject;
import com.privinia.utils.AppShareHelper;

import topics.GuestLanguageSubscribeListener;
import topics.GuestLanguageUnsubscribeListener;
import topics.LoginLanguageUnsubscribeListener;

import java.util.Collections;
import java.util.Map;

import app.cache.key.PrefKeys;

public class PushNotificationsListener extends FirebaseMessagingService {
    /**
     * Obtained in the constructor with the service itself as context; onDeletedMessages reads and
     * writes through this instance, while onMessageReceived looks preferences up again with the
     * application context.
     */
    public AppPreferences preferences;

    public PushNotificationsListener() {
        preferences = AppPreferences.getInstance(this);
    }

    /**
     * These fields hold only the most recent payload. Each data message overwrites every one of
     * them before the worker input is built, so their values are not kept between messages.
     */
    public String title, subtitle, body, imageUrl, clickAction, notifTypeSize, postUrl, occasionUrl,groupId,groupMsg,userPt,userName;

    public int groupUniqueId, isActivityBased,activityNotifType,points,comboPostId;

    public String postId;

    public int userProfile,userAccountIdFk,originalUserAccountId;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data messages are handled. A message with an empty data map creates no channels,
        // leaves the counter unchanged and schedules no work.
        if (remoteMessage.getData().size() > 0) {

            NotificationManager notifManager= (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26. Each channel is created only when the
            // lookup by id returns null, so later messages reuse the existing channel instead of
            // building it again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = "Wowfie";
                String name = "Wowfie Channel";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = notifManager.getNotificationChannel(id);
                if(mChannel == null){
                    mChannel = new NotificationChannel(id, name, importance);
                    mChannel.enableVibration(true);
                    notifManager.createNotificationChannel(mChannel);
                }

                // The Events channel uses high importance, unlike the other two, and its id also
                // serves as its visible name.
                String idEvents = "Events";
                NotificationChannel mChannelEvents = notifManager.getNotificationChannel(idEvents);
                if(mChannelEvents == null){
                    int importanceEvents = NotificationManager.IMPORTANCE_HIGH;
                    mChannelEvents = new NotificationChannel(idEvents, idEvents, importanceEvents);
                    mChannelEvents.enableVibration(true);
                    notifManager.createNotificationChannel(mChannelEvents);
                }

                String idActivities = "Activities";
                NotificationChannel mChannelActivities = notifManager.getNotificationChannel(idActivities);
                if(mChannelActivities == null){
                    int importanceActivities = NotificationManager.IMPORTANCE_DEFAULT;
                    mChannelActivities = new NotificationChannel(idActivities, idActivities, importanceActivities);
                    mChannelActivities.enableVibration(true);
                    notifManager.createNotificationChannel(mChannelActivities);
                }
            }

            // Increments the stored notification counter, which starts from 0 when nothing has
            // been saved yet.
            AppPreferences.getInstance(getApplicationContext()).putInt(AppPreferences.getInstance(getApplicationContext()).getInt(0, PrefKeys.CURRENT_NOTIF_COUNT)+1, PrefKeys.CURRENT_NOTIF_COUNT);
            // The check rereads the value just written and adds one again, so the counter cycles
            // 1, 2, 3. For example, from a stored 3 it writes 4, sees 4 + 1 = 5 > 4, and resets to
            // 1; from 2 it writes 3, sees 4, which is not greater than 4, and keeps 3.
            if(AppPreferences.getInstance(getApplicationContext()).getInt(0, PrefKeys.CURRENT_NOTIF_COUNT) + 1 > 4){
                AppPreferences.getInstance(getApplicationContext()).putInt(1, PrefKeys.CURRENT_NOTIF_COUNT);
            }
            // Every string field falls back to "" when its key is absent, so the worker never
            // receives a null string from this payload.
            Map<String, String> payload = remoteMessage.getData();
            title = payload.getOrDefault("title",null) != null ? (String) payload.getOrDefault("title",null) : "";
            subtitle = payload.getOrDefault("subtitle",null) != null ? (String) payload.getOrDefault("subtitle",null): "";
            body = payload.getOrDefault("body",null) != null ? (String) payload.getOrDefault("body",null) : "";
            imageUrl = "";
            imageUrl = payload.getOrDefault("picture",null) != null ? (String) payload.getOrDefault("picture",null) : "" ;
            // "image" takes precedence, "picture" is the fallback
            imageUrl = payload.getOrDefault("image",null) != null ? (String) payload.getOrDefault("image",null) : imageUrl ;
            clickAction = payload.getOrDefault("click_action",null) != null ? (String) payload.getOrDefault("click_action",null): "";
            notifTypeSize = payload.getOrDefault("notif_type_size",null) != null ? (String) payload.getOrDefault("notif_type_size",null) : "";
            postUrl = payload.getOrDefault("post_url",null) != null ? (String) payload.getOrDefault("post_url",null): "";
            occasionUrl = payload.getOrDefault("occasion_url",null) != null ? (String) payload.getOrDefault("occasion_url",null) : "";
            // Absent numeric keys become 0. A present value that is not a decimal integer also
            // becomes 0.
            groupUniqueId = payload.getOrDefault("group_unique_id",null) != null ? parseIntOrZero((String) payload.getOrDefault("group_unique_id",null)) : 0 ;
            isActivityBased = payload.getOrDefault("is_activity_based",null) != null ? parseIntOrZero((String) payload.getOrDefault("is_activity_based",null)) : 0;
            userPt = payload.getOrDefault("user_pt",null) != null ? (String) payload.getOrDefault("user_pt",null) : "";
            userName = payload.getOrDefault("user_nm",null) != null ? (String) payload.getOrDefault("user_nm",null) : "";
            points = payload.getOrDefault("points",null) != null ? parseIntOrZero((String) payload.getOrDefault("points",null)) : 0;
            activityNotifType = payload.getOrDefault("activity_notif_type",null) != null ? parseIntOrZero((String) payload.getOrDefault("activity_notif_type",null)) : 0;
            // post_id stays a string, while combo_post_id and the account ids are parsed to ints.
            postId = payload.getOrDefault("post_id",null) != null ? (String) payload.getOrDefault("post_id",null) : "";
            comboPostId = payload.getOrDefault("combo_post_id",null) != null ? parseIntOrZero((String) payload.getOrDefault("combo_post_id",null)) : 0;
            userAccountIdFk = payload.getOrDefault("user_account_id_fk",null) != null ? parseIntOrZero((String) payload.getOrDefault("user_account_id_fk",null)) : 0;
            originalUserAccountId = payload.getOrDefault("original_user_account_id",null) != null ? parseIntOrZero((String) payload.getOrDefault("original_user_account_id",null)) : 0;
            userProfile = payload.getOrDefault("user_profile",null) != null ? parseIntOrZero((String) payload.getOrDefault("user_profile",null)) : 0;
            groupId = payload.getOrDefault("group_id",null) != null ? (String) payload.getOrDefault("group_id",null): "";
            groupMsg = payload.getOrDefault("group_msg",null) != null ? (String) payload.getOrDefault("group_msg",null) : "";
            // Several keys are renamed for the worker: the image becomes bg_image, click_action
            // becomes redirect_url, notif_type_size becomes notification_type, user_profile
            // becomes other_user_profile_id, and the two account ids gain a post_ prefix.
            Data.Builder data = new Data.Builder();
            data.putString("title", title);
            data.putString("subtitle", subtitle);
            data.putString("body", body);
            data.putString("bg_image", imageUrl);
            data.putString("redirect_url",clickAction);
            data.putString("notification_type",notifTypeSize);
            data.putString("post_url",postUrl);
            data.putString("occasion_url",occasionUrl);
            data.putInt("is_activity_based",isActivityBased);
            data.putString("group_id",groupId);
            data.putString("group_msg",groupMsg);
            data.putInt("group_unique_id",groupUniqueId);data.putInt("activity_notif_type",activityNotifType);
            data.putInt("combo_post_id",comboPostId);
            data.putInt("post_user_account_id_fk",userAccountIdFk);
            data.putInt("post_original_user_account_id_fk",originalUserAccountId);
            data.putString("user_pt",userPt);
            data.putString("user_nm",userName);
            data.putInt("points",points);
            data.putString("post_id",postId);
            data.putInt("other_user_profile_id",userProfile);
            Data myData = data.build();
            OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(NotificationsWorker.class);
            workBuilder.setInputData(myData);
            OneTimeWorkRequest notificationWork = workBuilder.build();
            // The request is enqueued through the application context held by PriviNia.instance;
            // WorkManager then runs NotificationsWorker with myData as its input.
            WorkManager.getInstance(PriviNia.instance.getApplicationContext()).beginWith(Collections.singletonList(notificationWork)).enqueue();
        }
    }

    @Override
    public void onDeletedMessages() {
        // The current token is stored straight away, before the session check, so both branches
        // leave it in preferences.
        String token = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
        preferences.putString(PrefKeys.FCM_TOKEN, token);
        // The "allv2" topic is subscribed whether or not a session exists.
        FirebaseMessaging.getInstance().subscribeToTopic("allv2");
        // A non-empty session token selects the sync branch. The language comes from the login or
        // the guest preference, depending on pro status, and defaults to "en".
        if(!AppPreferences.getInstance(this).getString(PrefKeys.SESSION_TOKEN,"").equalsIgnoreCase("")){
            String language;
            if (AppShareHelper.getInstance().isProUser(getApplicationContext())){
                language = preferences.getString(PrefKeys.LOGIN_LANGUAGE,"en");
            } else {
                language = preferences.getString(PrefKeys.GUEST_LANGUAGE,"en");
            }
            // The record carries the token, the chosen language, the stored user id (0 if absent),
            // 1 or 0 for pro status, the last sync time (0 if absent), the device model and OS
            // release, the constants as written, the local IP address and the device id.
            FcmTokenApiObject tokenObject = new FcmTokenApiObject(token, language,
                    AppPreferences.getInstance(getApplicationContext()).getInt(0,PrefKeys.USER_ID),
                    AppShareHelper.getInstance().isProUser(getApplicationContext()) ? 1 : 0,
                    preferences.getLong(PrefKeys.LAST_SYNC_TIME, 0L),
                    Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                    com.privinia.utils.AppShareHelper.localIpAddress(),
                    AppShareHelper.getDeviceId(getApplicationContext()));
            getApplicationContext();
            SocialActions.saveFcmToken(tokenObject);
            preferences.putString(PrefKeys.FCM_TOKEN, token);
            preferences.getString(PrefKeys.FCM_TOKEN,"");
            FirebaseMessaging.getInstance().subscribeToTopic("allv2")
                    .addOnSuccessListener(v -> {});
            // Topic names are the language codes themselves. A pro user leaves the guest-language
            // topic and joins the login-language topic, and any other user does the reverse.
            if (AppShareHelper.getInstance().isProUser(getApplicationContext())) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(preferences.getString(PrefKeys.GUEST_LANGUAGE, "en"))
                        .addOnSuccessListener(new GuestLanguageUnsubscribeListener());
                FirebaseMessaging.getInstance().subscribeToTopic(preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en"))
                        .addOnSuccessListener(v -> {});
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en"))
                        .addOnSuccessListener(new LoginLanguageUnsubscribeListener());
                FirebaseMessaging.getInstance().subscribeToTopic(preferences.getString(PrefKeys.GUEST_LANGUAGE, "en"))
                        .addOnSuccessListener(new GuestLanguageSubscribeListener());

            }
            // Unsubscribes from "all", while "allv2" was subscribed above in both branches.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all")
                    .addOnSuccessListener(v -> {});
        } else {
            // Without a session no record is sent; only this flag is set, and the token itself is
            // already stored above.
            AppPreferences.getInstance(this).putBoolean(PrefKeys.TOKEN_SYNC_PENDING,true);
        }
    }

    /**
     * Parses a decimal int and returns 0 on any NumberFormatException. For example, "42" gives 42,
     * while "4.5", "" and "3000000000" (which exceeds int range) all give 0.
     */
    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
