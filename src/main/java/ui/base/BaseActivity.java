/*
 * Base for screens that apply the saved app language and react to connectivity changes. Before the
 * context is attached it picks the login or guest language by pro status and wraps the context in
 * that locale. onResume creates and registers a fresh network receiver and onPause unregisters it,
 * so a receiver is registered only while the screen is resumed. A lost connection goes to
 * onDisconnected, which every subclass must supply, and a regained one runs onConnected2 and then
 * onReconnected.
 */
package ui.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.cutout.AppPreferences;
import app.cutout.LocaleHelper;

import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NetworkChangeReceiver;
import com.wowfie.R;

import java.util.Locale;

import app.cache.key.PrefKeys;

public abstract class BaseActivity extends AppCompatActivity implements NetworkChangeReceiver.ConnectivityListener {
    public NetworkChangeReceiver receiver;
    public String language;

    @Override
    public final void attachBaseContext(Context newBase) {
        AppPreferences prefs = AppPreferences.getInstance(this);
        if (AppShareHelper.getInstance().isProUser(this)) {
            // The login language is used for pro users and the guest language otherwise, both
            // defaulting to "en"; the choice is kept in the language field.
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, new Locale(language)));

    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen, and setupBackArrow's arrow uses the same path.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // receiver is null only before the first onResume, so a pause without a prior resume skips
        // unregistering.
        if (receiver != null) {
            receiver.removeListener(this);
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is built on every resume, so each one must be unregistered in the
        // following onPause before it is replaced.
        receiver = new NetworkChangeReceiver(this);
        receiver.addListener(this);
        if (receiver != null) {
            registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    public void onConnectionLost() {
        onDisconnected();
    }
    public abstract void onDisconnected();

    @Override
    public void onConnected() {
        onConnected2();
    }
    public void onConnected2() {
        onReconnected();
    }

    /** The connection came back; screens that reload then override this (or onConnected2). */
    public void onReconnected() {
    }

    /** Redraws the screen's content; screens that show nothing that goes stale (about us) leave it empty. */
    public void refreshUi() {
    }

    public final void setupBackArrow() {
        // The layout must contain iv_backarrow; without it findViewById returns null and
        // setVisibility throws.
        final ImageView ivBackArrow = findViewById(R.id.iv_backarrow);
        ivBackArrow.setVisibility(View.VISIBLE);
        ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Goes through onBackPressed, so the arrow finishes the screen unless a subclass
                // overrides that method.
                onBackPressed();
            }
        });
    }

    public final boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection still being set up counts as connected, and no active network gives false.
        boolean isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());
        return isConnected;
    }
}
