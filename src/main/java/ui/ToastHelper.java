package ui;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Small view helpers for the share screens.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** Colours a label with a colour resource, resolved against the fragment's context. */
    public static void setTextColor(Fragment fragment, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
