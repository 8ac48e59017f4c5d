package text;

import android.widget.TextView;

import bitmaps.BitmapOffsets;

/**
 * Small text helpers the screens share: join two strings, or append a value and a suffix to a
 * builder that already holds a prefix and show the result in a TextView. The builder keeps the
 * joined text.
 */
public final class TextStyler {

    private TextStyler() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void appendAndSetText(StringBuilder builder, Object value, String suffix, TextView view) {
        BitmapOffsets.appendAndSetText(builder, value, suffix, view);
    }

    public static void appendAndSet(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void appendAndShow(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void appendText(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void formatCountLabel(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setCountText(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setJoinedText(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setStyledText(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }
}
