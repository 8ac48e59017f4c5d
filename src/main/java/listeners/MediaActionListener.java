package listeners;

import app.gallery.listeners.FragmentResultListener;

/**
 * A feed screen that takes the results of the dialogs and banners it opens, and hears when a
 * dialog over it closes.
 */
public interface MediaActionListener extends FragmentResultListener {
    void onDismiss();
}
