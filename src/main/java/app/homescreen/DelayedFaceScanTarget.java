package app.homescreen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.privinia.ui.drawer.HomeScreenActivity;

import app.cache.key.PrefKeys;

/**
 * Target that schedules face detection on a loaded bitmap.
 *
 */
public final class DelayedFaceScanTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final HomeScreenActivity activity;
    public final String filePath;

    /**
     * Public constructor for target to detect faces.
     *
     * @param activity Instance of activity.
     * @param filePath file path of image.
     */
    public DelayedFaceScanTarget(HomeScreenActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Schedules face detection five seconds after the bitmap is ready, unless the file name
     * starts with "de_" or the preference is off.
     *
     * @param bitmap            loaded bitmap.
     */

    @Override
    public final void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The handler uses the main looper, so FaceDetectionTask, including its file write and
        // decode, runs on the main thread 5000 ms later. Until then the pending task keeps this
        // target and its activity referenced.
        Handler handler = new Handler(Looper.getMainLooper());
        boolean face = activity.prefs.getBoolean(PrefKeys.IS_USER_DP_UPLOAD, false);
        // Only the part after the last '/' is tested, so "/pics/de_1.jpg" is skipped but
        // "/de_dir/a.jpg" is not. With no '/', the whole path is tested. filePath must not be
        // null.
        if ((filePath.substring(filePath.lastIndexOf('/') + 1)).startsWith("de_")) {
            return;
        }

        if (face) {
            handler.postDelayed(new FaceDetectionTask(this, bitmap), 5000);
        }
    }
}
