/*
 * An image-crop listener that holds one UCropView, set once through its constructor.
 */
package app.crop;

import callbacks.ImageCropListener;

import com.privinia.ui.new_gallery.picture_library.ucrop.view.UCropView;

public final class CropViewListener
    implements ImageCropListener {
    public final UCropView cropView;
    public CropViewListener(UCropView cropView) {
        this.cropView = cropView;
    }
}
