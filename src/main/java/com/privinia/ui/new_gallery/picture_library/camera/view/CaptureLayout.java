package com.privinia.ui.new_gallery.picture_library.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The button bar under the camera preview. Its click listeners (CaptureLayoutClickListener,
 * RoutingClickListener, RequestsPostedClickDispatcher, CancelOrCameraResetListener, MultiActionClickListener)
 * forward to the callbacks the camera view attached here; a null callback means no action.
 */
public class CaptureLayout extends FrameLayout {
    public app.camera.CameraCaptureCallback callback;
    public capture.CaptureCallback captureCallback;
    public capture.CaptureCallback primaryCallback;
    public capture.CaptureCallback secondaryCallback;
    public camera.CameraCaptureCallback captureListener;

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
