package app.crop;

import callbacks.OverlayChangeListener;

import com.privinia.ui.new_gallery.picture_library.ucrop.view.UCropView;

// Overlay listener bound to a {@link UCropView}; the crop animations reach
// the view through it.
public final class CropViewCallback
    implements OverlayChangeListener {
    /**
     * Read by the crop rect animation listeners after they cast the overlay listener.
     */
    public final UCropView cropView;
    public CropViewCallback(UCropView UCropView) {
        this.cropView = UCropView;
    }
}
