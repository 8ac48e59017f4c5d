package app.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.privinia.ui.new_gallery.picture_library.ucrop.view.OverlayView;

// Hands the overlay's crop rect to the crop image once the animation ends.
public final class CropRectEndListener extends AnimatorListenerAdapter {
    public final OverlayView overlay;

    public CropRectEndListener(OverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Without a listener only the overlay moves. The listener must be a CropViewCallback, or
        // the cast throws ClassCastException.
        if (this.overlay.overlayListener != null) {
            ((CropViewCallback) this.overlay.overlayListener).cropView.cropImageView.setCropRect(this.overlay.cropRect);
        }
    }
}
