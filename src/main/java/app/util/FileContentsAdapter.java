/*
 * Static Android UI helpers that keep no state: they measure a label's text width, inflate a
 * layout, concatenate strings into a builder the caller supplies, and set a button's text from a
 * fragment's string resources.
 */
package app.util;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;


import com.privinia.ui.post_to_wowfie.ShareExternalFragment;



public final class FileContentsAdapter {
    public static float measureText(TextView view, TextPaint textPaint) {
        // Needs getText to be non-null, whereas measureTextWidth returns 0 for null text.
        return textPaint.measureText(view.getText().toString());
    }

    public static View inflateView(android.view.ViewGroup parent, int layoutRes, android.view.ViewGroup root, boolean attachToRoot) {
        // Only the inflater's context comes from parent; with attachToRoot true, LayoutInflater
        // attaches the view to root and returns root instead of the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * Appends to the caller's builder, so earlier contents stay in front and the builder stays
     * modified, e.g. a builder holding "x" with "a", "b", "c" returns "xabc".
     */
    public static String hashCode(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Same appending rule as the three-part form, with one more part.
     */
    public static String hashCode(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static void setConfigItems(ShareExternalFragment fragment, int stringRes, AppCompatButton button) {
        button.setText(fragment.getResources().getString(stringRes));
    }

    /** Width of the view's text drawn with the given paint (for gradient shaders across a label). */
    public static float measureTextWidth(android.widget.TextView view, android.text.TextPaint paint) {
        CharSequence text = view.getText();
        return text == null ? 0f : paint.measureText(text.toString());
    }
}
