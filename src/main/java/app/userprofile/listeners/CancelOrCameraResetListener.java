/*
 * Serves two kinds of button, selected by the type value. Type 0 closes an AppDialog. Any other
 * type resets the custom camera behind a CaptureLayout. The reset path reaches the camera view
 * through the layout's capture callback, which it casts to CustomCameraView.CaptureListener. With
 * no callback set, nothing happens.
 */
package app.userprofile.listeners;

import android.view.KeyEvent;
import android.view.View;

import app.camera.CameraCaptureCallback;
import dialogs.AppDialog;
import com.privinia.ui.new_gallery.picture_library.camera.CustomCameraView;
import com.privinia.ui.new_gallery.picture_library.camera.view.CaptureLayout;

public final class CancelOrCameraResetListener implements View.OnClickListener {
    public final int type;

    /**
     * Typed as KeyEvent.Callback so that both a Dialog and a View can be stored here. onClick
     * casts it to AppDialog for type 0 and to CaptureLayout otherwise.
     */
    public final KeyEvent.Callback target;

    public CancelOrCameraResetListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final AppDialog dialog = (AppDialog) target;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            default:
                final CameraCaptureCallback listener = ((CaptureLayout) target).callback;
                // A null callback means no camera is wired to the layout, so the whole reset is
                // skipped.
                if (listener != null) {
                    boolean isCamera = false;

                    final CustomCameraView cameraView = ((CustomCameraView.CaptureListener) listener).cameraView;

                    // The capture is reset before the mode check, so the reset happens in every
                    // mode.
                    cameraView.resetCapture();
                    int mode1 = cameraView.mode;
                    isCamera = (mode1 == 1);
                    // Only mode 1 restores the controls below; any other mode stops after the reset.
                    if (!isCamera) {
                        return;
                    }
                    // In mode 1 the camera switch stays hidden while flash, close and preview
                    // become visible again, and the overlay controller is reset last.
                    cameraView.cameraSwitchView.setVisibility(View.INVISIBLE);
                    cameraView.flashView.setVisibility(View.VISIBLE);
                    cameraView.closeView.setVisibility(View.VISIBLE);
                    cameraView.previewView.setVisibility(View.VISIBLE);
                    cameraView.overlayController.reset();
                }
                return;
        }

    }
}
