package helpers;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Sets a share button's label from a string resource of the fragment's context.
 */
public final class ButtonTextHelper {

    private ButtonTextHelper() {
    }

    public static void setButtonTextFromResource(Fragment fragment, int stringRes, TextView button) {
        button.setText(fragment.requireContext().getString(stringRes));
    }
}
