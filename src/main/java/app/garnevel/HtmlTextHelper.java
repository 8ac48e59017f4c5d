package app.garnevel;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns the server's notification statements, which carry simple HTML (bold names, line
 * breaks), into styled text for the notification rows.
 */
public final class HtmlTextHelper {

    private HtmlTextHelper() {
    }

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
