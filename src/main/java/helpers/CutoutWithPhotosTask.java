package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.CutoutMaskTask;

/**
 * The editor's cutout of a photo that already has its Photos entry (AppShareHelper
 * startCutoutWithPhotosThread): the photo, turned by its EXIF matrix when one is given, is masked
 * with the mask file at maskPath the same way CutoutMaskTask masks a fresh cutout; the result fills
 * the helper's bitmaps and its photos before the editor is told through the EventBus.
 */
public final class CutoutWithPhotosTask implements Runnable {
    public final AppShareHelper helper;
    public final String maskPath;
    public final boolean isCutoutWithPhotos;
    public final Bitmap bitmap;
    public final Photos photos;
    public final boolean isCroppedImage;
    public final Context context;
    public final Matrix matrix;
    public final FirebaseVisionFaceDetector listener;

    public CutoutWithPhotosTask(AppShareHelper helper, String maskPath, boolean isCutoutWithPhotos, Bitmap bitmap,
            Photos photos, boolean isCroppedImage, Context context, Matrix matrix, FirebaseVisionFaceDetector listener) {
        this.helper = helper;
        this.maskPath = maskPath;
        this.isCutoutWithPhotos = isCutoutWithPhotos;
        this.bitmap = bitmap;
        this.photos = photos;
        this.isCroppedImage = isCroppedImage;
        this.context = context;
        this.matrix = matrix;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (bitmap == null) {
            return;
        }
        Bitmap source = matrix == null ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        helper.photos = photos != null ? photos : new Photos();
        helper.fileId = maskPath;
        // Not a saved cutout; a fresh mask (isCroppedImage, from the editor's onMaskAvailable) has
        // its cutout written under C/ by the helper's tempKey, a stored one is not written again;
        // cut out only (blurred copy and face detection afterwards), not the app's start.
        new CutoutMaskTask(context, source, listener, helper, isCutoutWithPhotos, isCroppedImage, isCroppedImage, true, false).run();
    }
}
