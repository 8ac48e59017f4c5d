/*
 * Runs face detection on a copy of a bitmap. When DelayedFaceScanTarget posts it to the main
 * looper, run() saves the bitmap to a temporary file and builds a CutoutUploader with metadata,
 * image helpers, preferences and a Firebase face detector. It then decodes the saved file again at
 * a reduced sample size, applies the matrix read for that path, and passes the result to the
 * detector. A successful result goes to DetectionSuccessListener with the uploader and path, and a
 * failure goes to a ShareHelper listener.
 */
package app.homescreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.privinia.utils.AppShareHelper;

import app.analytics.ShareHelper;
import app.cutout.AppPreferences;
import app.cutout.CutoutUploader;
import app.core.DetectionSuccessListener;
import app.imagedata.ImageMetadata;

import java.io.File;

/**
 * Saves a copy of a bitmap and runs face detection on it.
 *
 */
public final class FaceDetectionTask implements Runnable {
    public final DelayedFaceScanTarget owner;
    public final Bitmap bitmap;

    /**
     * Public constructor for face detection task.
     *
     * @param owner  target that loaded the bitmap.
     * @param bitmap bitmap for detecting faces.
     */
    public FaceDetectionTask(DelayedFaceScanTarget owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // A null bitmap skips all work, so nothing is saved and no detection runs.
        if (bitmap != null) {
            File file = AppShareHelper.saveTempCreation(owner.activity, bitmap, 1);
            CutoutUploader cutoutUploader = new CutoutUploader();
            String filePath = file.getPath();
            // The Facebook SDK must be initialized before its application context is read; the
            // same check comes before each such read.
            com.facebook.internal.Validate.sdkInitialized();
            cutoutUploader.metadata = ImageMetadata.create(com.facebook.FacebookSdk.getApplicationContext());
            cutoutUploader.sourcePath = filePath;
            cutoutUploader.metadata.enabled = true;
            // The metadata gets its back-reference to the uploader before load() is called on it.
            cutoutUploader.metadata.uploader = cutoutUploader;
            cutoutUploader.imageUtils = AppShareHelper.getInstance();
            com.facebook.internal.Validate.sdkInitialized();
            cutoutUploader.preferences = AppPreferences.getInstance(com.facebook.FacebookSdk.getApplicationContext());
            cutoutUploader.metadata.load();
            cutoutUploader.session = com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionFaceDetector(new com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions(1, 0.15f));
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first decode reads only the bounds, so outWidth and outHeight are filled
            // without allocating pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, opts);
            int imageHeight = opts.outHeight;
            int imageWidth = opts.outWidth;

            // Images whose sides are both 199 pixels or less are dropped with no detection; for
            // example, 150x150 stops here while 200x100 goes on.
            if (imageWidth > 199 || imageHeight > 199) {
                opts.inSampleSize = AppShareHelper.calculateSampleSize(opts);
                // This second decode loads real pixels at the chosen sample size, and the bitmap
                // is mutable.
                opts.inJustDecodeBounds = false;
                opts.inMutable = true;
                Bitmap tbitmap = BitmapFactory.decodeFile(filePath, opts);
                cutoutUploader.matrix = AppShareHelper.exifRotationMatrix(filePath);
                // Applies cutoutUploader.matrix with filtering to make a new bitmap; the uploader
                // keeps the same matrix for later use.
                tbitmap = Bitmap.createBitmap(tbitmap, 0, 0, tbitmap.getWidth(),
                        tbitmap.getHeight(), cutoutUploader.matrix, true);
                com.google.firebase.ml.vision.common.FirebaseVisionImage image = new com.google.firebase.ml.vision.common.FirebaseVisionImage(tbitmap);
                cutoutUploader.outputFile = new File(filePath);
                // Detection is asynchronous, so run() returns before either listener is called.
                cutoutUploader.session.detectInImage(image).
                        addOnSuccessListener(new DetectionSuccessListener(cutoutUploader, filePath)).
                        addOnFailureListener(new ShareHelper()
                        );
            }
        }
    }
}
