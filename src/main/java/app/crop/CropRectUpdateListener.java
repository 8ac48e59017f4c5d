/*
 * Slides the overlay's crop rect from a fixed start rect by (dx, dy), scaled by the animator's
 * current value, and moves the crop image by the same amount. The rect position is set absolutely
 * on each frame. The image is moved by the change since the previous frame. Both use the same
 * animated value.
 */
package app.crop;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.privinia.ui.new_gallery.picture_library.ucrop.view.OverlayView;

// Moves the overlay's crop rect on each animation frame and shifts the crop
// image by the same step.
public final class CropRectUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int dx;
    public final int dy;
    public final RectF startRect;
    public final OverlayView overlay;
    /**
     * Animated value from the previous frame. It starts at 0, so the first frame's image step is
     * measured from the animation's start.
     */
    public float lastFraction;

    public CropRectUpdateListener(OverlayView overlay, int dx, int dy, RectF startRect) {
        this.overlay = overlay;
        this.dx = dx;
        this.dy = dy;
        this.startRect = startRect;
        this.lastFraction = 0.0f;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Offsets come from startRect, not from the previous frame, so rounding cannot build up
        // across frames.
        float newCenterX = this.dx * (Float) animator.getAnimatedValue();
        float newCenterY = this.dy * (Float) animator.getAnimatedValue();
        overlay.cropRect.set(new RectF(startRect.left + newCenterX, startRect.top + newCenterY, startRect.right + newCenterX, startRect.bottom + newCenterY));
        // The bounds are refreshed after the rect changes and before the redraw is posted, so the
        // redraw uses the new rect.
        overlay.updateCropBounds();
        overlay.postInvalidate();
        if (overlay.overlayListener != null) {
            // Step since the last frame. With dx = 100 and values 0.25 then 0.5, the rect offset
            // goes 25 then 50, and each frame translates the image by 25.
            float dx = (this.dx * ((Float) animator.getAnimatedValue() - this.lastFraction));
            float dy = (this.dy * ((Float) animator.getAnimatedValue() - this.lastFraction));
            ((CropViewCallback) overlay.overlayListener).cropView.cropImageView.translateImage(dx, dy);
        }
        // This must run after the step above, or the next frame's step would be measured from the
        // wrong value.
        this.lastFraction = (Float) animator.getAnimatedValue();
    }
}
