package com.privinia.ui.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.startup.MediaScanTask;
import app.startup.TokenCallback;

import com.privinia.PriviNia;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.token.TokenApiRequest;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.UUID;

/**
 * The "preparing" screen between onboarding and home. It fetches a guest token from the server
 * (TokenCallback stores it, or opens OfflineActivity when the server cannot be reached) and
 * bootstraps the face database (MediaScanTask starts the gallery scan when the image table is
 * empty and the gallery may be read). When both are done it marks the face set-up done and opens
 * the home screen.
 */
public class PreparingActivity extends AppCompatActivity {
    /** Set by TokenCallback once a guest token is stored. */
    public static boolean tokenReady;

    public AppPreferences settings;
    /** Set once the face-database bootstrap has been started or skipped. */
    public volatile boolean imageLoaded;
    private boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing);
        settings = AppPreferences.getInstance(getApplicationContext());

        // A stored token (guest or login) is reused; otherwise the server hands out a guest one.
        tokenReady = !PriviNia.getUserToken().isEmpty();
        if (tokenReady) {
            createNotificationChannels(this);
        } else {
            requestGuestToken();
        }

        new MediaScanTask(this).execute();
        // Runs after the scan task on the same serial executor: the scan itself goes on in
        // BackgroundService, so the bootstrap counts as done once the task has decided.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                imageLoaded = true;
                navigateWhenReady();
            }
        });
    }

    public void requestGuestToken() {
        TokenApiRequest api = RetrofitClient.getRetrofitInstance(9000L).create(TokenApiRequest.class);
        api.getNewGuestAcessToken(clientId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this)).enqueue(new TokenCallback(this));
    }

    /** The device's id for the guest account: ANDROID_ID, or a random id where there is none. */
    public String clientId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? UUID.randomUUID().toString() : id;
    }

    /**
     * Opens home once the token and the face bootstrap are both ready. May be called from any
     * thread; the switch happens once, on the main thread.
     */
    public void navigateWhenReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navigated || !tokenReady || !imageLoaded || isFinishing()) {
                    return;
                }
                navigated = true;
                settings.putBoolean(PrefKeys.FACE_SETUP_UPDATE, true);
                Intent intent = new Intent(PreparingActivity.this, HomeScreenActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    /** Creates the channel that the app's notifications are posted to (Android O and later). */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String id = context.getString(R.string.default_notification_channel_id);
        NotificationChannel channel = new NotificationChannel(id, context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
    }
}
