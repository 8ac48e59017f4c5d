/*
 * Static helpers for ImageZoomer's matrix math. They build a center-crop start matrix for a
 * drawable in a cell and compute a transform's scale and the smallest scale that covers the cell.
 * They also convert between rectangles, corner arrays and bounding boxes. tmpValues and tmpMatrix
 * are shared scratch objects reused on every call, including by ImageZoomer.getRotation.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.collage.PuzzleLayout;

public final class MatrixUtils {

    public static final float[] tmpValues = new float[9];

    public static final Matrix tmpMatrix = new Matrix();

    /**
     * Centers the drawable on the cell, then scales about the cell center by whichever ratio
     * covers it. A 200x100 image in a 100x100 cell is fitted on height with scale 1, overflowing
     * sideways.
     */
    public static Matrix centerCropMatrix(@NonNull final PuzzleLayout viewport,
        @NonNull final Drawable drawable) {
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        final RectF viewportBounds = viewport.getBounds();
        final Matrix matrix = new Matrix();
        final float tx = viewportBounds.centerX() - width / 2;
        final float ty = viewportBounds.centerY() - height / 2;
        matrix.postTranslate(tx, ty);
        final float scale;
        // This cross-multiplied aspect comparison avoids division: an image wider than the cell is
        // fitted on height, otherwise on width.
        if (width * viewportBounds.height() > viewportBounds.width() * height) {
            scale = (viewportBounds.height() + 0.0f) / height;
        } else {
            scale = (viewportBounds.width() + 0.0f) / width;
        }
        matrix.postScale(scale, scale,
            viewportBounds.centerX(),
            viewportBounds.centerY());
        return matrix;
    }

    public static float[] rectToPoints(@NonNull final RectF rect) {
        float[] points = new float[8];
        points[0] = rect.left;
        points[1] = rect.top;
        points[2] = rect.right;
        points[3] = rect.top;
        points[4] = rect.right;
        points[5] = rect.bottom;
        points[6] = rect.left;
        points[7] = rect.bottom;
        return points;
    }

    /**
     * Takes the length of the first column (scale-x, skew-y), which stays correct under rotation;
     * a scale of 2 rotated 90 degrees has entries 0 and 2 and gives 2.
     */
    public static float getScale(@NonNull final Matrix matrix) {
        matrix.getValues(tmpValues);
        double a = Math.pow(tmpValues[Matrix.MSCALE_X], 2);
        matrix.getValues(tmpValues);
        double b = Math.pow(tmpValues[Matrix.MSKEW_Y], 2);
        return (float) Math.sqrt(a + b);
    }

    /**
     * Unrotates the cell corners by the image rotation, takes their bounding box, and returns the
     * larger box-to-drawable ratio, which is the smallest scale that still covers the cell. A
     * 100x100 cell with a 50x200 image gives max(2, 0.5) = 2. A null zoomer gives 1.
     */
    public static float getMinScale(@Nullable final ImageZoomer zoomer) {
        if (zoomer != null) {
            // Get the transformed corners of the viewport relative to the image
            tmpMatrix.reset();
            tmpMatrix.setRotate(-zoomer.getRotation());
            float[] viewportPts = rectToPoints(zoomer.viewport.getBounds());
            tmpMatrix.mapPoints(viewportPts);
            RectF viewportBox = getBounds(viewportPts);

            // Find which dimension of the viewport box maps closest to the corresponding dimension of the image
            return Math.max(viewportBox.width() / zoomer.getDrawableWidth(),
                viewportBox.height() / zoomer.getDrawableHeight());
        } else {
            return 1f;
        }
    }

    /**
     * Rounds each point to one decimal before taking min and max, so tiny float errors from
     * rotation do not widen the box. For an empty array the infinite start values remain, and
     * sort() swaps them.
     */
    public static RectF getBounds(float[] points) {
        RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            bounds.left = x < bounds.left ? x : bounds.left;
            bounds.top = y < bounds.top ? y : bounds.top;
            bounds.right = x > bounds.right ? x : bounds.right;
            bounds.bottom = y > bounds.bottom ? y : bounds.bottom;
        }

        bounds.sort();
        return bounds;
    }
}
