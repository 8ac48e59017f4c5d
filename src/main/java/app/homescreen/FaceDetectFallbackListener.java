/*
 * Fallback when face detection fails: the photo at path is loaded, turned upright from its EXIF
 * data, and the whole image is treated as the face. The share helper gets full-image bounds for
 * both the photo and face rectangles and the rotated bitmap as both cutout and original. It also
 * gets a blurred copy as the result, plus blur and max values scaled from the shorter side.
 */
package app.homescreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;

public final class FaceDetectFallbackListener implements OnFailureListener {

    public final HomeScreenActivity activity;
    public final String path;

    public FaceDetectFallbackListener(HomeScreenActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFailure(Exception e) {
        // Cleared first so that a new detection can start.
        HomeScreenActivity.faceDetectionRunning = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Matrix m = AppShareHelper.exifRotationMatrix(path);
        // Applies the EXIF rotation matrix. A 90-degree turn swaps width and height, so the bounds
        // below use the rotated size.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        activity.wowfieShareHelper.photos.setLeft(0);
        activity.wowfieShareHelper.photos.setTop(0);
        activity.wowfieShareHelper.photos.setRight(bitmap.getWidth());
        activity.wowfieShareHelper.photos.setBottom(bitmap.getHeight());
        activity.wowfieShareHelper.photos.setFaceLeft(0);
        activity.wowfieShareHelper.photos.setFaceTop(0);
        activity.wowfieShareHelper.photos.setFaceRight(bitmap.getWidth());
        activity.wowfieShareHelper.photos.setFaceBottom(bitmap.getHeight());
        activity.wowfieShareHelper.cutoutBitmap = bitmap;
        activity.wowfieShareHelper.originalBitmap = bitmap;
        activity.wowfieShareHelper.imagePath = path;
        // The shorter side drives both blur and max. For a 1000x1500 image the width, 1000, is
        // used: 1000/4 = 250, blur = 250*20/100 = 50, max = 250 - (int)(75.0) = 175.
        if (bitmap.getWidth() < bitmap.getHeight()) {
            activity.wowfieShareHelper.resultBitmap = AppShareHelper.blurBitmap(bitmap, ((bitmap.getWidth() / 4) * 20 / 100), false);
            int modifiedHeight = bitmap.getWidth() / 4;
            int modifiedBlur = ((bitmap.getWidth() / 4) * 20 / 100);
            // Integer division truncates at each step: a side of 7 gives 7/4 = 1, blur 1*20/100 =
            // 0, and max 1 - 0 = 1.
            activity.wowfieShareHelper.photos.setMax(modifiedHeight - (int) (modifiedHeight * 0.3));
            activity.wowfieShareHelper.photos.setBlur(modifiedBlur);
        } else {
            activity.wowfieShareHelper.resultBitmap = AppShareHelper.blurBitmap(bitmap, ((bitmap.getHeight() / 4) * 20 / 100), false);
            int modifiedHeight = bitmap.getHeight() / 4;
            int modifiedBlur = ((bitmap.getHeight() / 4) * 20 / 100);
            activity.wowfieShareHelper.photos.setMax(modifiedHeight - (int) (modifiedHeight * 0.3));
            activity.wowfieShareHelper.photos.setBlur(modifiedBlur);
        }
    }
}
