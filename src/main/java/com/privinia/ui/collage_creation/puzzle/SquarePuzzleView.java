/*
 * Measures as PuzzleView does, then forces a square using the measured width, or the height when
 * the width is 0.
 */
package com.privinia.ui.collage_creation.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/** A PuzzleView that is as tall as it is wide. */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a measured 1080 x 600 becomes 1080 x 1080, because the height is ignored
        // once a width is known.
        int side = getMeasuredWidth() > 0 ? getMeasuredWidth() : getMeasuredHeight();
        setMeasuredDimension(side, side);
    }
}
