package app.permission.dialog;

import android.content.Context;

import dialogs.AppDialog;

/**
 * The dialog that explains a refused permission; its "settings" button (AppSettingsClickListener)
 * closes it and opens the app's system settings page.
 */
public class PermissionDialog extends AppDialog {

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
