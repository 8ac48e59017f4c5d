/*
 * Reads the two gradient colours once, at construction, and sets a horizontal LinearGradient on
 * the text paint after each layout that changes the view's bounds. The shader starts at the view's
 * left edge and ends at its right edge, so it has to be rebuilt whenever the width changes.
 */
package com.privinia.ui.main;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wowfie.R;

/**
 * A text view whose text is painted with the app's left-to-right brand gradient (tab titles,
 * follow buttons, drawer entries).
 */
public class GradientTextView extends AppCompatTextView {
    public int startColor;
    public int endColor;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startColor = context.getResources().getColor(R.color.gradient_start);
        endColor = context.getResources().getColor(R.color.gradient_end);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A 300 px wide view gets a ramp from startColor at x 0 to endColor at x 300; CLAMP keeps
        // the end colours past either edge.
        if (changed) {
            applyGradient(right - left);
        }
    }

    private void applyGradient(int width) {
        // With no width there is no span to stretch the gradient over, so the plain text colour is
        // used.
        if (width <= 0) {
            getPaint().setShader(null);
            return;
        }
        getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
