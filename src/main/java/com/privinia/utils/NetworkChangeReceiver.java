/*
 * Tracks network connectivity and passes it on to registered listeners. onReceive queries the
 * active network through the stored context, records the result in connected, and calls
 * onConnected or onDisconnected on each listener. addListener replays the last known state at
 * once, so a listener added late still learns the current state. The two snackbar methods add a
 * temporary offline message to an activity's content view.
 */
package com.privinia.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.wowfie.R;

import java.util.HashSet;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Three-state flag. The Context constructor sets it to null, meaning no broadcast has been
     * handled yet, and while it is null addListener does not replay anything.
     */
    public Boolean connected = false;
    public HashSet<ConnectivityListener> listeners;
    public Context context;
    public FrameLayout container;
    public Snackbar snackbar;


    /**
     * Leaves listeners and context null. addListener, onReceive and the snackbar methods read
     * those fields, so they depend on the Context constructor having been used.
     */
    public NetworkChangeReceiver() {
    }

    public NetworkChangeReceiver(final Context context) {
        listeners = new HashSet<>();
        connected = null;
        this.context = context;
    }

    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();

        /** BaseActivity and BaseFragment pass this on to onDisconnected; the receiver calls onDisconnected. */
        default void onConnectionLost() {
        }
    }

    /**
     * Stateless check that does not touch the receiver's fields. It returns false when there is no
     * active network and true while a network is connected or still connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Because listeners is a HashSet, adding the same listener twice keeps a single entry, but the
     * current state is replayed on each call.
     */
    public final void addListener(ConnectivityListener listener) {
        listeners.add(listener);
        if (connected != null && listener != null)
            if (connected)
                listener.onConnected();
            else
                listener.onDisconnected();
    }

    public final void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    /** The name some screens use for addListener. */
    public final void setConnectivityListener(ConnectivityListener listener) {
        addListener(listener);
    }

    /** The form some screens call with themselves; the snackbar goes to this receiver's context. */
    public final void showOfflineSnackbar(Context context) {
        showOfflineSnackbar();
    }

    /**
     * Requires the stored context to be an Activity. The snackbar sits in a fresh
     * CoordinatorLayout appended to the content view, which gives it a coordinator parent. Any
     * exception, such as a ClassCastException for a non-Activity context, is caught and printed.
     */
    public final void showOfflineSnackbar() {
        try {
            if (context != null) {
                container = (FrameLayout) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            final CoordinatorLayout layout = new CoordinatorLayout(context);
            layout.setPadding(0, 0, 0, 0);
            container.addView(layout);
            // Captured in a final local so that each dismiss callback removes its layout from the
            // container it was added to, even if a later call reassigns the container field.
            final FrameLayout parent = container;
            snackbar = Snackbar.make(layout, context.getResources().getString(R.string.offline_text_snackbar), Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            snackbar.getView().setPadding(0, 0, 0, 0);
            snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.white));
            // Removing the wrapper on dismissal stops repeated calls from piling up empty layouts
            // in the content view.
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    parent.removeView(layout);
                }
            });
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the given activity only for the container and the wrapper layout. Strings and colours
     * still come from the stored context. The snackbar is anchored to the content view itself, no
     * dismiss callback is registered, and exceptions are not caught here. A null activity does
     * nothing.
     */
    public final void showOfflineSnackbarIn(Activity activity) {
        if (activity != null) {
            container = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            CoordinatorLayout layout = new CoordinatorLayout(activity);
            layout.setPadding(0, 0, 0, 0);
            container.addView(layout);
            snackbar = Snackbar.make(container, context.getResources().getString(R.string.offline_text_snackbar), Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            snackbar.getView().setPadding(0, 0, 0, 0);
            snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.white));
            snackbar.show();
        }
    }

    // Event Broadcasted
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts without extras are ignored entirely: connected is left unchanged and no
        // listener is called.
        if (intent == null || intent.getExtras() == null)
            return;

        // The stored context is queried, not the one passed in.
        final ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // A network that is still connecting already counts as connected.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            connected = true;

        } else {
            connected = false;
        }

        // Every accepted broadcast notifies all listeners, even when the state has not changed.
        // connected is never null at this point, so the check only skips null entries.
        for (ConnectivityListener listener : listeners) {
            if (connected != null && listener != null)
                if (connected)
                    listener.onConnected();
                else
                    listener.onDisconnected();
        }
    }

}
