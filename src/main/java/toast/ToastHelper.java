package toast;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.privinia.utils.AppShareHelper;

/**
 * Shows the app's toast for a string resource through AppShareHelper.showToast (type picks the
 * toast's look), and colours a TextView from a colour resource.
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

    public static void showMessage(Context context, int resId, AppShareHelper helper, Context toastContext, int type) {
        showToast(context, resId, helper, toastContext, type);
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTextColor(Fragment fragment, int colorRes, TextView view) {
        setTextColor(fragment.requireContext(), colorRes, view);
    }
}
