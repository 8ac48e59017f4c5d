/*
 * Holds mutable crop-gesture state: the four crop edges and ratio, a changed flag, the callback
 * passed to the constructor, and two pointer ids that both start as
 * MotionEvent.INVALID_POINTER_ID.
 */
package app.imaging;

import android.view.MotionEvent;

import com.privinia.ui.new_gallery.picture_library.ucrop.view.GestureCropImageView;

public final class CropState {

    public int activePointerId;
    public boolean changed;
    public float cropBottom;
    public float cropLeft;
    public float cropRight;
    public float cropRatio;
    public float cropTop;
    public CropCallback listener;
    public int secondPointerId;

    public CropState(GestureCropImageView.CropEventListener l) {
        listener = l;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        secondPointerId = MotionEvent.INVALID_POINTER_ID;
    }

    public interface CropCallback {
    }

    public static class EmptyCropCallback implements CropCallback {
    }
}
