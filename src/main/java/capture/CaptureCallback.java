package capture;

/**
 * The callbacks a CaptureLayout holds for its shutter buttons; CustomCameraView.CameraShutterListener
 * is the one the camera view attaches.
 */
public interface CaptureCallback {
}
