package camera;

/**
 * The callback a CaptureLayout holds as captureListener (MultiActionClickListener);
 * CustomCameraView.CaptureCallback is the one the camera view attaches.
 */
public interface CameraCaptureCallback {
}
