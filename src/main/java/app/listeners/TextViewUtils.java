/*
 * Sets a TextView's text to the string resource resId, resolved through the given context.
 */
package app.listeners;

import android.content.Context;
import android.widget.TextView;

public final class TextViewUtils {
    public static void setTextFromResource(Context context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }
}
