package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.privinia.utils.ConnectivityListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the device's connection for the screens that register with it (edit profile) and tells
 * them, on the main thread, when it changes. lastState is the last state reported (null: none yet);
 * ignoreState set to true mutes the reports.
 */
public class ConnectivityMonitor {
    private static ConnectivityMonitor instance;

    public boolean ignoreState;
    public Boolean lastState;
    private final Context context;
    private final List<ConnectivityListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    private ConnectivityMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        return instance;
    }

    public void register(ConnectivityListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    /** Reports the current state once, then every change. */
    public void start() {
        report(isConnected());
        if (started) {
            return;
        }
        started = true;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    mainHandler.post(() -> report(true));
                }

                @Override
                public void onLost(Network network) {
                    mainHandler.post(() -> report(isConnected()));
                }
            });
        }
    }

    /**
     * Sends the photo at path for its cut-out (loader.LoaderHelper); every registered screen that
     * is an ActivityCallback gets the cut-out, or null when none came back.
     */
    public void uploadImage(String path) {
        loader.LoaderHelper helper = loader.LoaderHelper.getInstance(context);
        helper.callback = bitmap -> {
            for (ConnectivityListener listener : new ArrayList<>(listeners)) {
                if (listener instanceof callbacks.ActivityCallback) {
                    ((callbacks.ActivityCallback) listener).onCroppedBitmap(bitmap);
                }
            }
        };
        helper.start();
        helper.uploadImage(path);
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void report(boolean connected) {
        if (ignoreState || (lastState != null && lastState == connected)) {
            return;
        }
        lastState = connected;
        for (ConnectivityListener listener : new ArrayList<>(listeners)) {
            if (connected) {
                listener.onConnected2();
            } else {
                listener.onDisconnected();
            }
        }
    }
}
