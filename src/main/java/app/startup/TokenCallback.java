/*
 * Handles the reply to the guest token request made by the preparing screen. On a successful reply
 * with a body it stores the token and guest id and marks the token as ready. When the Firebase
 * token was flagged as refreshed, it also sends that token to the backend and moves topic
 * subscriptions to match the user's language and pro status. It then creates notification channels
 * and lets the activity navigate. Any other reply is routed to onFailure, which clears the ready
 * flag and replaces the preparing screen with the offline screen.
 */
package app.startup;

import android.content.Intent;
import android.os.Build;

import app.cutout.SocialActions;
import app.cutout.AppPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.privinia.PriviNia;
import com.privinia.retrofit.notifications.FcmTokenApiObject;
import com.privinia.retrofit.token.TokenModel;
import com.privinia.ui.main.OfflineActivity;
import com.privinia.ui.main.PreparingActivity;
import com.privinia.utils.AppShareHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.cache.key.PrefKeys;

public final class TokenCallback implements Callback<TokenModel> {
    public final PreparingActivity activity;

    public TokenCallback(final PreparingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(
            final Call<TokenModel> call,
            final Response<TokenModel> response) {
        // A non-successful response or a null body is handled like a failure and opens the
        // offline screen.
        if (response.isSuccessful() && response.body() != null) {
            final TokenModel body = response.body();
            final AppPreferences prefs = PriviNia.prefs;
            // The token and guest id are stored only when PriviNia.prefs exists, but tokenReady
            // is set either way.
            if (prefs != null) {
                prefs.putString(PrefKeys.GUEST_TOKEN, body.getAccessToken());
                PriviNia.prefs.putLong(PrefKeys.GUEST_ID, body.getGuestId());
            }
            // tokenReady is static, so it is shared by every PreparingActivity instance; onFailure
            // resets it to false.
            PreparingActivity.tokenReady = true;

            // Subscribe to firebase topics
            if (activity.settings.getBoolean(PrefKeys.IS_FIREBASE_TOKEN_REFRESHED, false)) {
                // The whole registration and topic block runs only when the refreshed flag is
                // true, and a missing stored token comes back as an empty string.
                final String firebaseToken = activity.settings.getString(PrefKeys.FIREBASE_TOKEN, "");
                final AppShareHelper appUtils = AppShareHelper.getInstance();
                // Pro users get the login language and guests the guest language, each defaulting
                // to "en"; the same split picks the language topics below.
                final String appLanguage = appUtils.isProUser(activity.getApplicationContext())
                        ? activity.settings.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                        : activity.settings.getString(PrefKeys.GUEST_LANGUAGE, "en");
                final int userId = AppPreferences.getInstance(activity.getApplicationContext()).getInt(0, PrefKeys.USER_ID);
                // The pro status goes in as 1 or 0 and the guest id defaults to 0L. The device
                // model, the Android release and two IP addresses are sent along with it.
                final FcmTokenApiObject tokenBody = new FcmTokenApiObject(firebaseToken, appLanguage, userId,
                        AppShareHelper.getInstance().isProUser(activity.getApplicationContext()) ? 1 : 0, activity.settings.getLong(PrefKeys.GUEST_ID, 0L), Build.MODEL, 1, Build.VERSION.RELEASE,
                        "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(activity));

                SocialActions.saveFcmToken(tokenBody);

                activity.settings.putString(PrefKeys.FIREBASE_TOKEN, firebaseToken);
                activity.settings.getString(PrefKeys.FIREBASE_TOKEN, "");

                // common
                FirebaseMessaging.getInstance().subscribeToTopic("allv2")
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {

                            }
                        });

                // This pro check passes the activity itself, while the earlier ones pass the
                // application context. A pro user leaves the guest-language topic and joins the
                // login-language topic, and a guest does the reverse.
                if (AppShareHelper.getInstance().isProUser(activity)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(activity.settings.getString(PrefKeys.GUEST_LANGUAGE, "en"))
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                }
                            });
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.settings.getString(PrefKeys.LOGIN_LANGUAGE, "en"))
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                }
                            });
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(activity.settings.getString(PrefKeys.LOGIN_LANGUAGE, "en"))
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                }
                            });
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.settings.getString(PrefKeys.GUEST_LANGUAGE, "en"))
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                }
                            });
                }
                // The device leaves the "all" topic, while "allv2" was joined above.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all")
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {

                            }
                        });
            }

            // Runs for every successful reply, whether or not the topic block ran.
            PreparingActivity.createNotificationChannels(activity);
            activity.navigateWhenReady();
        } else {
            // The HTTP status code goes into the throwable's message, but onFailure does not read
            // it.
            onFailure(call, new Throwable("Token request failed: " + response.code()));
        }
    }

    @Override
    public final void onFailure(
            final Call<TokenModel> call,
            final Throwable throwable) {
        PreparingActivity.tokenReady = false;
        activity.startActivity(new Intent(activity, OfflineActivity.class));
        // Passing 0 for both animations shows the switch without a transition, and finish removes
        // the preparing screen so back does not return to it.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
