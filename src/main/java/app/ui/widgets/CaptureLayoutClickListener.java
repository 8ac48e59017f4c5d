/*
 * Routes a view click to one of three handlers picked by the kind fixed at construction, with
 * target holding the object that handler acts on. Each kind must be paired with a target of the
 * matching type, because onClick casts target without checking it.
 */
package app.ui.widgets;

import android.view.View;

import com.privinia.adapter.editor.CollectionV4EditorAdapter;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.ui.new_gallery.picture_library.camera.CustomCameraView;
import com.privinia.ui.new_gallery.picture_library.camera.view.CaptureLayout;

import banner.BannerViewHolderBase;
import capture.CaptureCallback;

public final class CaptureLayoutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CaptureLayoutClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BannerViewHolderBase bannerViewHolder = ((CollectionV4EditorAdapter.CollectionEditorHolder)target).adapter.bannerViewHolder;
                if (bannerViewHolder != null) {
                    bannerViewHolder.handleClick();
                }
                break;
            case 1:
                ((UserProfileRequestsPostedFragment)target).onClick(view);
                break;
            default:
                // Any kind other than 0 or 1 lands here. A missing secondary callback makes the
                // click do nothing, and the callback must be a CameraShutterListener for the cast
                // to succeed.
                CaptureCallback callback = ((CaptureLayout)target).secondaryCallback;
                if (callback != null) {
                    ((CustomCameraView.CameraShutterListener)callback).onClicked();
                }
                break;
        }
    }
}
