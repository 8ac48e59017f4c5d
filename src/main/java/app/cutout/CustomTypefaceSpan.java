/*
 * Span that puts a given Typeface on the paint used both for measuring and for drawing, so
 * measured widths match the drawn text, and fakes bold or italic when the previous face had them
 * but the new one lacks them.
 */
package app.cutout;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // These are the styles the old face had and the new one lacks; e.g. old BOLD_ITALIC and
        // new NORMAL give both bits, so bold is faked and the text is skewed by -0.25.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
