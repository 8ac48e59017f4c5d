/*
 * Sends a click to one of two targets chosen by type: the posted-requests fragment's own onClick,
 * or the capture callback of a CaptureLayout.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.ui.new_gallery.picture_library.camera.CustomCameraView;
import com.privinia.ui.new_gallery.picture_library.camera.view.CaptureLayout;
import capture.CaptureCallback;

public final class RequestsPostedClickDispatcher implements View.OnClickListener{
    /**
     * target is held as an Object because it is one of two unrelated types, and type says which
     * one.
     */
    public final Object target;
    public final int type;
    /**
     * 0 UserProfileRequestsPostedFragment
     * otherwise CaptureLayout
     */
    public RequestsPostedClickDispatcher(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public void onClick(View v)
    {
        // The target is cast only at click time, so a mismatched target and type throw
        // ClassCastException on the click, not in the constructor.
        switch (type)
        {
            case 0:
                ((UserProfileRequestsPostedFragment) target).onClick(v);
                break;
            default:
                // A null capture callback makes the click do nothing; a non-null one must be a
                // CameraShutterListener, or the cast below fails.
                CaptureCallback callback = ((CaptureLayout) target).captureCallback;
                if (callback!=null) {
                    ((CustomCameraView.CameraShutterListener)callback).onClick();
                }
                break;
        }
    }
}
