package text;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Measures a label's text, e.g. to size a gradient shader across it.
 */
public final class TextMeasurer {

    private TextMeasurer() {
    }

    public static float measureWidth(TextView view, TextPaint paint) {
        CharSequence text = view.getText();
        return text == null ? 0f : paint.measureText(text.toString());
    }
}
