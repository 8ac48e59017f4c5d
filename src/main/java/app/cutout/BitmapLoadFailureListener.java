/*
 * On a failed task, and only when the loader's cutoutMode is 1, decodes a bitmap into
 * loader.cutoutBitmap, either from the stored path or from the byte array. It then points
 * loader.resultBitmap at that bitmap and stores one sixth of its longer side as the shared
 * SharedState size.
 */
package app.cutout;

import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.OnFailureListener;

import state.SharedState;

public final class BitmapLoadFailureListener implements OnFailureListener {
    public final com.privinia.utils.AppShareHelper loader;
    public final boolean fromFile;
    public final String path;
    public final byte[] data;

    public BitmapLoadFailureListener(com.privinia.utils.AppShareHelper loader, boolean fromFile, String path) {
        this.loader = loader;
        this.fromFile = fromFile;
        this.path = path;
        data = null;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (loader.cutoutMode == 1) {
            if (fromFile) {
                // With AppShareHelper.rewardFlag set, the file is decoded directly by
                // BitmapFactory; otherwise it goes through decodeCutoutBitmap with 2, true and
                // null.
                if (com.privinia.utils.AppShareHelper.rewardFlag) {
                    loader.cutoutBitmap = BitmapFactory.decodeFile(path);
                } else {
                    loader.cutoutBitmap = com.privinia.utils.AppShareHelper.decodeCutoutBitmap(path, 2, true, null);
                }
            } else {
                loader.cutoutBitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }
        if (loader.cutoutMode == 1 && loader.cutoutBitmap != null) {
            // Size is one sixth of the longer side: 1200x800 and 800x1200 both give 200, and a
            // square bitmap uses its height.
            if (loader.cutoutBitmap.getWidth() > loader.cutoutBitmap.getHeight()) {
                loader.resultBitmap = loader.cutoutBitmap;
                SharedState.getInstance().setSize(loader.cutoutBitmap.getWidth() / 6);
            } else {
                loader.resultBitmap = loader.cutoutBitmap;
                SharedState.getInstance().setSize(loader.cutoutBitmap.getHeight() / 6);

            }
        }
        if (loader.resultBitmap != null) {
            com.privinia.utils.AppShareHelper current = com.privinia.utils.AppShareHelper.instance;

        }
    }
}
