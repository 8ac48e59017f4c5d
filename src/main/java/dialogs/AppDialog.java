package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialog: an AppCompatDialog built with a theme (0 gives the context's default dialog
 * theme). The popups build one and set its content; the dialog screens extend it.
 */
public class AppDialog extends androidx.appcompat.app.AppCompatDialog {

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
