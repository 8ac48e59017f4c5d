/*
 * A SeekBar that is measured, drawn and touched as if it were rotated 90° counter-clockwise, so
 * the maximum is at the top. The superclass works as a horizontal bar whose length is this view's
 * height, because measurement and size changes pass width and height swapped. Touches convert the
 * Y coordinate directly into progress.
 */
package com.privinia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas c) {
        // Rotating by -90° and then shifting by the height brings the horizontal drawing back into
        // the view's bounds, with its start at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the superclass with swapped specs and then swaps the result back, so the bar's
        // length follows this view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps the superclass's sizes consistent with the swapped measurement.
        super.onSizeChanged(h, w, oldh, oldw);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Progress is measured from the bottom. With max 100 and height 400, a touch at y
                // = 100 gives 100 − (int)(100·100/400) = 75, and y = 0 gives the maximum. Touches
                // outside the view are clamped by setProgress.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(progress);
                // Re-applying the size to the superclass makes it reposition the thumb for the new
                // progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }

        // Consumes every gesture while enabled, so parent views do not receive it.
        return true;
    }
}
