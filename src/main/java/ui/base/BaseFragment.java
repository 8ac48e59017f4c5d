/*
 * Base for fragments that follow connectivity changes through a receiver registered on the host
 * activity while the fragment is resumed and unregistered on pause. A lost connection goes to the
 * abstract onDisconnected. A regained one runs onConnected3, which by default calls onConnected2,
 * which does nothing.
 */
package ui.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.privinia.utils.NetworkChangeReceiver;

public abstract class BaseFragment extends Fragment implements NetworkChangeReceiver.ConnectivityListener{
    public FrameLayout container;
    public Snackbar snackbar;
    public NetworkChangeReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            receiver.removeListener(this);
            // Unregistering goes through the host activity, the same one the receiver was
            // registered on in onResume.
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is built with the fragment's context but registered on the activity, and a
        // new one replaces it on every resume.
        receiver = new NetworkChangeReceiver(getContext());
        receiver.addListener(this);
        if (receiver != null) {
            getActivity().registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    public final void onConnectionLost() {
        onDisconnected();
    }
    public abstract void onDisconnected();

    @Override
    public void onConnected() {
        onConnected3();
    }
    /**
     * The reconnect hook. Subclasses override this, onConnected2 or onConnected itself; by default
     * it runs onConnected2.
     */
    public void onConnected3() {
        onConnected2();
    }

    /** Reconnect hook for subclasses that use this name; does nothing by default. */
    public void onConnected2() {
    }

    /** Called by subclasses after a reconnect has been handled; does nothing by default. */
    public void onConnectionRestored() {
    }

    public final void hideSnackbar() {
        // Only a snackbar that is on screen is dismissed; a null or hidden one is left alone.
        if (snackbar != null && snackbar.getView().isShown()) {
            snackbar.dismiss();
        }
    }

    public final boolean isNetworkConnected() {
        // requireContext throws when the fragment is not attached, so this check works only while
        // it is attached.
        final ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        return isConnected;
    }
}
