/*
 * A text view that also records the style settings it was given (mode, size, colour as a hex
 * string, font resource, bold and quote flags) so other code can read them back. Its setters only
 * store values.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wowfie.R;

public class CustomTextView extends AppCompatTextView {

    public int mode = 0;
    /**
     * The size of 20 and the colour "FFFFFF" (no leading '#') are stored defaults only; nothing
     * here applies them to the view's own text size or colour.
     */
    public int size = 20;
    public String textColor = "FFFFFF";
    public int textFont = R.font.alata_regular;
    public boolean strong = false;
    public boolean quote = false;

    public CustomTextView(Context context) {
        super(context);
    }

    public final boolean isQuote() {
        return quote;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getTextFont() {
        return textFont;
    }

    public void setTextFont(int textFont) {
        this.textFont = textFont;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * An overload separate from TextView's int colour setter; it replaces only the stored string.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public final boolean isStrong() {
        return strong;
    }

    public void setStrong(boolean strong) {
        this.strong = strong;
    }

}
