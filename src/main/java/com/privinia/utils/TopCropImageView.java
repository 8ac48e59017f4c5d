/*
 * An ImageView that scales its drawable through a matrix so that it fills the padded view area
 * with no translation. The image is therefore pinned to the top-left corner, and any overflow is
 * cropped at the right or the bottom. The scale is recomputed on every frame change and after
 * every layout.
 */
package com.privinia.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TopCropImageView extends ImageView {

    public TopCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public final void applyTopCrop() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        Matrix matrix = getImageMatrix();
        float scaleFactor;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int dwidth = d.getIntrinsicWidth();
        int dheight = d.getIntrinsicHeight();

        // Compares aspect ratios by cross-multiplying instead of dividing. For a 100x200 box and a
        // 400x400 drawable, 400·200 = 80000 > 100·400 = 40000, so the scale is 200/400 = 0.5,
        // giving 200x200 with 100 px cropped on the right.
        if (dwidth * height > width * dheight) {
            scaleFactor = (float) height / (float) dheight;
        } else {
            scaleFactor = (float) width / (float) dwidth;
        }

        // setScale replaces the whole matrix, which clears any translation, so the image stays
        // anchored at the top-left.
        matrix.setScale(scaleFactor, scaleFactor);
        setImageMatrix(matrix);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTopCrop();
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        // Runs before the superclass records the new frame, so it still sees the old size.
        // onLayout afterwards recomputes the scale with the new bounds.
        applyTopCrop();
        return super.setFrame(l, t, r, b);
    }
}
