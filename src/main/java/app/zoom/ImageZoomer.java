/*
 * Places one drawable inside a PuzzleLayout cell through a transformation matrix, draws it clipped
 * to the cell's path, and pulls it back to cover the cell after it has been moved. supportMatrix
 * is the live transform, supplied by the caller and changed in place. savedMatrix snapshots it
 * before each animation so every frame is rebuilt from the same start. animateToFit scales to
 * MatrixUtils.getMinScale and translates, while animateBounds only translates. Both share one
 * ValueAnimator and end any running animation before replacing its listener.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.collage.PuzzleLayout;

public final class ImageZoomer {

    /**
     * Inside the saved layer, keeps bitmap pixels only where the cell shape has already been
     * drawn.
     */
    public static final PorterDuffXfermode SRC_IN_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public int animationDuration;
    public Rect drawableBounds;
    /**
     * The drawable's four corners clockwise from top-left, as x,y pairs.
     */
    public float[] drawablePoints;
    public float[] transformedPoints;
    public Drawable drawable;
    public PuzzleLayout viewport;
    public Matrix savedMatrix;
    public Matrix tempMatrix;
    /**
     * Maps drawable coordinates to canvas coordinates; the constructor stores the caller's Matrix
     * by reference, so changes made here are seen by the caller.
     */
    public Matrix supportMatrix;

    public float zoomScale;
    public float zoomOffset;
    /**
     * Scratch point that receives the image center in animateToFit before it is copied into the
     * pivot.
     */
    public final PointF center;
    public final RectF tempRect;
    public ValueAnimator animator;

    /**
     * Rebuilds the bounds and corners from the new drawable's intrinsic size; supportMatrix is
     * left as it is.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawableBounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        drawablePoints = new float[]{
            0,                  0,
            getDrawableWidth(), 0,
            getDrawableWidth(), getDrawableHeight(),
            0,                  getDrawableHeight()
        };
    }

    /**
     * True when the current scale is at or above the smallest scale that still covers the rotated
     * cell.
     */
    public boolean isAtMinZoom() {
        return MatrixUtils.getScale(supportMatrix) >= MatrixUtils.getMinScale(this);
    }

    /**
     * True when the mapped image reaches or passes all four cell bounds. For example, an image
     * left edge at 5 against a left bound of 0 leaves a gap and gives false.
     */
    public boolean isInsideBounds() {
        final RectF bounds = getImageRect();
        return !(bounds.left > viewport.getLeftBound()) && !(bounds.top > viewport.getTopBound())
                && !(bounds.right < viewport.getRightBound()) && !(bounds.bottom < viewport.getBottomBound());
    }

    public int getDrawableHeight() {
        return drawable.getIntrinsicHeight();
    }

    public int getDrawableWidth() {
        return drawable.getIntrinsicWidth();
    }

    /**
     * Reads the rotation in degrees from the matrix. For a pure rotation by θ, MSKEW_X is -sin θ
     * and MSCALE_X is cos θ, so at 90 degrees atan2(-1, 0) gives -90 and the negation returns 90.
     */
    public float getRotation() {
        float[] values = MatrixUtils.tmpValues;
        supportMatrix.getValues(values);
        double skewX = values[Matrix.MSKEW_X];
        supportMatrix.getValues(values);
        return (float) -(Math.atan2(skewX, values[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    /**
     * The drawable's intrinsic size must already be known, because the bounds and corner points
     * are taken from it here.
     */
    public ImageZoomer(BitmapDrawable drawable, PuzzleLayout viewport, Matrix matrix) {
        this.animationDuration = 300;
        this.drawable = drawable;
        this.viewport = viewport;
        this.supportMatrix = matrix;
        savedMatrix = new Matrix();
        drawableBounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        drawablePoints = new float[]{
            0,                  0,
            getDrawableWidth(), 0,
            getDrawableWidth(), getDrawableHeight(),
            0,                  getDrawableHeight()
        };
        transformedPoints = new float[8];
        tempRect = new RectF();
        new PointF(viewport.getWidth(), viewport.getHeight());
        center = new PointF();

        // One decelerating 0-to-1 animator is reused by both the fit and the bounds animations.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        tempMatrix = new Matrix();
    }

    /**
     * opacity is a 0 to 255 alpha. clip restricts drawing to the cell path. drawableMode forces
     * the generic branch even for bitmaps.
     */
    public void draw(Canvas canvas, int opacity, boolean clip, boolean drawableMode) {
        // Special-case logic for BitmapDrawables so we can set alpha and clip to the puzzle layout's shape
        if (drawable instanceof BitmapDrawable && !drawableMode) {
            // The offscreen layer makes SRC_IN compare only against the shape drawn into this
            // layer, not against what is already on the canvas.
            int layer = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Paint paint = ((BitmapDrawable) drawable).getPaint();
            // White also sets full alpha, so the mask path is drawn opaque before the image alpha
            // is applied.
            paint.setColor(Color.WHITE);

            if (clip) {
                canvas.drawPath(viewport.getPath(), paint);
                paint.setXfermode(SRC_IN_XFERMODE);
            }
            paint.setAlpha(opacity);
            canvas.drawBitmap(bitmap, supportMatrix, paint);
            // The paint belongs to the drawable, so its transfer mode is reset after drawing.
            paint.setXfermode(null);

            canvas.restoreToCount(layer);

        } else {
            // Non-bitmap drawables use clipPath instead and are drawn in drawable coordinates
            // under the concatenated matrix.
            canvas.save();
            if (clip)
                canvas.clipPath(viewport.getPath());
            canvas.concat(supportMatrix);
            drawable.setBounds(drawableBounds);
            drawable.setAlpha(opacity);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Returns early if the image already covers the cell. Otherwise it scales about the image
     * center from the current scale to the minimum cover scale and shifts by the offset that the
     * scaled image would still need. instant runs the same animator with zero duration.
     */
    public void animateToFit(@Nullable final View view, boolean instant) {
        if (isInsideBounds()) {
            return;
        }

        saveMatrix();
        final float startScale = MatrixUtils.getScale(supportMatrix);
        final float endScale = MatrixUtils.getMinScale(this);

        final PointF pivot = new PointF();
        // Default pivot point is the center of the image
        getImageRect();
        center.x = tempRect.centerX();
        center.y = tempRect.centerY();
        pivot.set(center);

        // Determine how much the image needs to translate to be within bounds after zooming to min scale
        tempMatrix.set(supportMatrix);
        // A ratio is used because postScale multiplies the existing scale; for example, a current
        // scale of 2 and a minimum of 1.5 give a factor of 0.75.
        tempMatrix.postScale(endScale / startScale, endScale / startScale, pivot.x, pivot.y);

        RectF mappedDrawableRect = new RectF(drawableBounds);
        tempMatrix.mapRect(mappedDrawableRect);

        float dx = 0;
        float dy = 0;

        // The right check overwrites dx and the bottom check overwrites dy, so when both sides of
        // an axis show a gap, right wins over left and bottom over top.
        if (mappedDrawableRect.left > viewport.getLeftBound()) {
            dx = viewport.getLeftBound() - mappedDrawableRect.left;
        }

        if (mappedDrawableRect.top > viewport.getTopBound()) {
            dy = viewport.getTopBound() - mappedDrawableRect.top;
        }

        if (mappedDrawableRect.right < viewport.getRightBound()) {
            dx = viewport.getRightBound() - mappedDrawableRect.right;
        }

        if (mappedDrawableRect.bottom < viewport.getBottomBound()) {
            dy = viewport.getBottomBound() - mappedDrawableRect.bottom;
        }

        final float finalDx = dx;
        final float finalDy = dy;

        // end() jumps a running animation to its final frame before its listener is swapped out.
        animator.end();
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animValue = (float) animation.getAnimatedValue();
                // Interpolates the absolute scale and divides by startScale to get the factor for
                // the saved matrix. With start 2 and end 1.5, animValue 0.5 gives 1.75 / 2 =
                // 0.875.
                float scaleDelta = ((endScale - startScale) * animValue + startScale) / startScale;
                final float animDx = animValue * finalDx;
                final float animDy = animValue * finalDy;

                // Do transform
                supportMatrix.set(savedMatrix);
                supportMatrix.postScale(scaleDelta, scaleDelta, pivot.x, pivot.y);
                translate(animDx, animDy);

                // Redraw
                if (view != null) {
                    view.invalidate();
                }
            }
        });

        if (instant) {
            animator.setDuration(0);
        } else {
            animator.setDuration(animationDuration);
        }

        animator.start();
    }


    @NonNull
    public RectF getImageRect() {
        // Writes into the shared tempRect and returns it, so the result is overwritten by the next
        // call; animateToFit reads the center straight from tempRect.
        supportMatrix.mapRect(tempRect, new RectF(drawableBounds));
        return tempRect;
    }

    /**
     * Translation-only correction using the gap offsets of the current mapped rect. With no view
     * the matrix moves at once; otherwise ZoomAnimationListener animates it.
     */
    public void animateBounds(@Nullable final View view) {
        if (isInsideBounds()) {
            return;
        }

        saveMatrix();

        // This is tempRect itself, read fully here before any other getImageRect call can
        // overwrite it.
        RectF mappedDrawableRect = getImageRect();
        float dx = 0;
        float dy = 0;
        if (mappedDrawableRect.left > viewport.getLeftBound()) {
            dx = viewport.getLeftBound() - mappedDrawableRect.left;
        }

        if (mappedDrawableRect.top > viewport.getTopBound()) {
            dy = viewport.getTopBound() - mappedDrawableRect.top;
        }

        if (mappedDrawableRect.right < viewport.getRightBound()) {
            dx = viewport.getRightBound() - mappedDrawableRect.right;
        }

        if (mappedDrawableRect.bottom < viewport.getBottomBound()) {
            dy = viewport.getBottomBound() - mappedDrawableRect.bottom;
        }

        if (view == null) {
            translate(dx, dy);
        } else {
            animator.end();
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(new ZoomAnimationListener(this, dx, dy, view));
            animator.setDuration(animationDuration);
            animator.start();
        }
    }

    public void translate(float dx, float dy) {
        supportMatrix.postTranslate(dx, dy);
    }

    public void saveMatrix() {
        savedMatrix.set(supportMatrix);
    }
}
