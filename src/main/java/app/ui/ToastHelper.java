package app.ui;

import android.content.Context;

import com.privinia.utils.AppShareHelper;

/**
 * Shows one of the app's string resources in the app's own toast (toast.ToastHelper.showToast), with
 * the points line when points is not 0.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context resources, int messageId, AppShareHelper helper, Context context, int points) {
        toast.ToastHelper.showToast(resources, messageId, helper, context, points);
    }
}
