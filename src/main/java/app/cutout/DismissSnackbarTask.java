/*
 * Dismisses the snackbar held by the shared helper, if there is one. Then, when the context is the
 * home screen activity, it calls showRegistrationSuccess(false) on it.
 */
package app.cutout;

import android.content.Context;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.privinia.ui.drawer.HomeScreenActivity;

public final class DismissSnackbarTask implements Runnable {
    public final com.privinia.utils.AppShareHelper utils;
    public final Context context;

    public DismissSnackbarTask(com.privinia.utils.AppShareHelper utils, Context context) {
        this.utils = utils;
        this.context = context;
    }

    @Override
    public final void run() {
        BaseTransientBottomBar snackbar = utils.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (context instanceof HomeScreenActivity) {
            ((HomeScreenActivity) context).showRegistrationSuccess(false);
        }
    }
}
