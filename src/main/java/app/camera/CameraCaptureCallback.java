package app.camera;

/**
 * The callback a CaptureLayout holds for its cancel/retake button (CancelOrCameraResetListener);
 * CustomCameraView.CaptureListener is the one the camera view attaches.
 */
public interface CameraCaptureCallback {
}
