/*
 * An edit text that stores the text style chosen in the editor (mode, font, colour as a hex
 * string, bold flag). When the back key arrives before the keyboard handles it, the editor's text
 * panel is hidden.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.privinia.ui.blendeditor.EditorV4Activity;

public class CustomEditText extends AppCompatEditText {

    public int mode = 0;
    public int textFont = 0;
    public String textColor = "FFFFFF";
    public boolean strong = false;

    public KeyImeChangeListener imeChangeListener;

    public void setKeyImeChangeListener(KeyImeChangeListener listener) {
        this.imeChangeListener = listener;
    }

    public interface KeyImeChangeListener {
    }


    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener must be an EditorV4Activity.EditTextKeyImeListener, because it is cast to
        // that type to reach the activity's text panel; with no listener set, back presses pass
        // through untouched.
        if (imeChangeListener != null) {
            // Back press hides the editor's text panel if it is showing
            EditorV4Activity.EditTextKeyImeListener baseEditorActivity =
                    (EditorV4Activity.EditTextKeyImeListener) imeChangeListener;
            // Both the down and the up event of a back press reach this check, so a visible panel
            // is hidden on whichever arrives first.
            if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                if (baseEditorActivity.activity.constraintText.getVisibility() == VISIBLE) {
                    baseEditorActivity.activity.constraintText.setVisibility(GONE);
                }
            }
        }
        // Returning false leaves the key unconsumed, so the keyboard and normal key handling still
        // receive it.
        return false;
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
     * Only stores the string; this is an overload separate from TextView's int colour setter and
     * does not change the drawn text colour.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public final boolean isStrong() {
        return strong;
    }

    public void setStrong(boolean strong) {
        this.strong = strong;
    }

}
