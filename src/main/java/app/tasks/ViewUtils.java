/*
 * Static helpers for Android UI code: building a one-entry Bundle, copying string resources into
 * bundles or text views, setting a drawable background, giving an Intent a time-based action, and
 * appending four strings to a builder.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.privinia.ui.drawer.HomeScreenActivity;




public final class ViewUtils {

    public static Bundle createBundle(String key, String value) {
        Bundle screenName = new Bundle();
        screenName.putString(key, value);
        return screenName;
    }

    public static void putStringResource(Context context, int resId, Bundle bundle, String key) {
        bundle.putString(key, context.getResources().getString(resId));
    }

    public static void setBackgroundFromResource(Context context, int resId, TextView view) {

        view.setBackground(context.getResources().getDrawable(resId));

    }

    /**
     * The action is the current time in milliseconds as a decimal string, so intents built in
     * different milliseconds get different actions, while two built in the same millisecond share
     * one; addFlags ORs in the flags and keeps any already set.
     */
    public static void setUniqueAction(Intent intent, int flags) {
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.addFlags(flags);
    }

    public static void setTextFromResource(HomeScreenActivity context, int resId, TextView view) {

        view.setText(context.getResources().getString(resId));

    }

    /**
     * Appends the four strings in argument order with no separators, so "Hi", "(", "123", ")"
     * gives "Hi(123)"; a null argument is appended as "null".
     */
    public static void appendAll(StringBuilder smsHeaderStr, String smsContent, String firstBracket, String phoneNumber, String lastBracket) {
        smsHeaderStr.append(smsContent);
        smsHeaderStr.append(firstBracket);
        smsHeaderStr.append(phoneNumber);
        smsHeaderStr.append(lastBracket);

    }
}
