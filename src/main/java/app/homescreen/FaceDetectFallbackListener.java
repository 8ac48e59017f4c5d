package app.homescreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.ImageHelper;

/**
 * When face detection fails, treats the whole image as the face and derives blur settings from the
 * image size.
 */
public final class FaceDetectFallbackListener implements OnFailureListener {

    public final HomeScreenActivity activity;
    public final String path;

    public FaceDetectFallbackListener(HomeScreenActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFailure(Exception e) {
        // Cleared before decoding, so the flag is false even if the code below throws.
        HomeScreenActivity.faceDetectionRunning = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Matrix m = ImageHelper.exifRotationMatrix(path);
        // Applies the EXIF rotation so the width and height below match the upright image.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        activity.imageHelper.photos.setLeft(0);
        activity.imageHelper.photos.setTop(0);
        activity.imageHelper.photos.setRight(bitmap.getWidth());
        activity.imageHelper.photos.setBottom(bitmap.getHeight());
        activity.imageHelper.photos.setFaceLeft(0);
        activity.imageHelper.photos.setFaceTop(0);
        activity.imageHelper.photos.setFaceRight(bitmap.getWidth());
        activity.imageHelper.photos.setFaceBottom(bitmap.getHeight());
        activity.imageHelper.cutoutBitmap = bitmap;
        activity.imageHelper.originalBitmap = bitmap;
        activity.imageHelper.imagePath = path;
        if (bitmap.getWidth() < bitmap.getHeight()) {
            // Portrait sizes come from the width: 1080x1920 gives 1080/4 = 270, blur 270*20/100 =
            // 54, max 270 - 81 = 189.
            activity.imageHelper.resultBitmap = ImageHelper.blurBitmap(bitmap, ((bitmap.getWidth() / 4) * 20 / 100), false);
            int modifiedHeight = bitmap.getWidth() / 4;
            int modifiedBlur = ((bitmap.getWidth() / 4) * 20 / 100);
            activity.imageHelper.photos.setMax(modifiedHeight - (int) (modifiedHeight * 0.3));
            activity.imageHelper.photos.setBlur(modifiedBlur);
        } else {
            // Used when the height is the shorter or equal side.
            activity.imageHelper.resultBitmap = ImageHelper.blurBitmap(bitmap, ((bitmap.getHeight() / 4) * 20 / 100), false);
            int modifiedHeight = bitmap.getHeight() / 4;
            int modifiedBlur = ((bitmap.getWidth() / 4) * 20 / 100);
            activity.imageHelper.photos.setMax(modifiedHeight - (int) (modifiedHeight * 0.3));
            activity.imageHelper.photos.setBlur(modifiedBlur);
        }
    }
}
