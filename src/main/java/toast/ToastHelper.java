package toast;

import android.content.Context;

import com.privinia.utils.AppShareHelper;

/**
 * Shows the app's toast for a string resource through AppShareHelper.showToast (type picks the
 * toast's look).
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, int resId, AppShareHelper helper, Context toastContext, int type) {
        helper.showToast(toastContext, type, context.getResources().getString(resId));
    }

    public static void show(Context context, int resId, AppShareHelper helper, Context toastContext, int type) {
        showToast(context, resId, helper, toastContext, type);
    }
}
