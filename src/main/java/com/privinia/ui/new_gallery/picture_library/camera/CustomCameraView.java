package com.privinia.ui.new_gallery.picture_library.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The in-app camera screen's view: a preview with switch, flash and close buttons and an overlay
 * over the captured picture. mode 1 is the photo mode. tapCount counts taps on the view (the
 * click listener wraps it from 35 back to 33).
 */
public class CustomCameraView extends FrameLayout {
    public int mode = 1;
    public int tapCount;
    public View cameraSwitchView;
    public View flashView;
    public View closeView;
    public View previewView;
    public final OverlayController overlayController = new OverlayController();
    /** The picture taken last, or null after a reset. */
    public String capturedPath;

    public CustomCameraView(Context context) {
        super(context);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the picture taken last, so that a new one can be captured. */
    public void resetCapture() {
        capturedPath = null;
    }

    /** Shows a captured picture over the preview; reset hides it again. */
    public static final class OverlayController {
        public View overlay;

        public void reset() {
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
        }
    }

    /** Attached to CaptureLayout.callback: the retake button resets this view. */
    public static class CaptureListener implements app.camera.CameraCaptureCallback {
        public final CustomCameraView cameraView;

        public CaptureListener(CustomCameraView cameraView) {
            this.cameraView = cameraView;
        }
    }

    /** Attached to CaptureLayout.captureListener; takes no action for its button. */
    public static class CaptureCallback implements camera.CameraCaptureCallback {
        public final CustomCameraView cameraView;

        public CaptureCallback(CustomCameraView cameraView) {
            this.cameraView = cameraView;
        }
    }

    /** Attached to the CaptureLayout's shutter callbacks. */
    public static class CameraShutterListener implements capture.CaptureCallback {
        public final CustomCameraView cameraView;

        public CameraShutterListener(CustomCameraView cameraView) {
            this.cameraView = cameraView;
        }

        /** The shutter button: the code takes no action beyond the click itself. */
        public void onClick() {
        }

        public void onClicked() {
            onClick();
        }
    }
}
