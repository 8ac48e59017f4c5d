package bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

/**
 * Helpers for the list rows and share cards: a count with its label ("12 Posts") or a string
 * resource put into a TextView, and the top offset that centres a bitmap vertically inside a
 * background of the given height.
 */
public final class BitmapOffsets {

    private BitmapOffsets() {
    }

    /** Appends value and suffix to the builder and shows the whole text in view. */
    public static void appendAndSetText(StringBuilder builder, Object value, String suffix, TextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setText(builder.toString());
    }

    public static void appendCountLabel(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setCountText(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setTextWithCount(StringBuilder builder, Object value, String suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    /** Shows the string resource resId in view. */
    public static void setText(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    public static void setTextFromResource(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    public static void setTextFromString(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    /** (backgroundHeight - bitmap height) / divisor: 2 centres the bitmap. */
    public static float verticalOffset(Bitmap bitmap, int backgroundHeight, int divisor) {
        return (float) ((backgroundHeight - bitmap.getHeight()) / divisor);
    }

    public static float centerOffsetY(Bitmap bitmap, int backgroundHeight, int divisor) {
        return verticalOffset(bitmap, backgroundHeight, divisor);
    }

    public static float centerVerticalInsideBackground(Bitmap bitmap, int backgroundHeight, int divisor) {
        return verticalOffset(bitmap, backgroundHeight, divisor);
    }
}
