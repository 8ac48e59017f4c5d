package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog: a plain Dialog built with a theme (0 gives the context's default dialog
 * theme). The popups build one and set its content; the dialog screens extend it.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
