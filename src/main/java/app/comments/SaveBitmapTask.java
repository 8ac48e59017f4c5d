package app.comments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.io.IOException;

/**
 * A runnable task responsible for saving a {@link Bitmap} to the device's file system.
 * <p>
 * It creates the images directory if it doesn't exist and then uses
 * {@link AppUtils#saveBitmapToFile(Context, Bitmap, Bitmap.CompressFormat, String)}
 * to save the file as a JPEG.
 * </p>
 */
public final class SaveBitmapTask implements Runnable {

    public final ShareDialogFragment fragment;
    public final Context context;
    public final Bitmap bitmap;

    /**
     * Constructs a new {@code SaveBitmapTask}.
     *
     * @param fragment The instance of {@link ShareDialogFragment} that initiated the task.
     * @param context  The activity, required for file system access.
     * @param bitmap   The {@link Bitmap} to be saved.
     */
    public SaveBitmapTask(ShareDialogFragment fragment, FragmentActivity context, Bitmap bitmap) {
        this.fragment = fragment;
        this.context = context;
        this.bitmap = bitmap;
    }

    /**
     * Ensures the target directory exists, then saves the bitmap under a
     * timestamped file name. Does nothing if the bitmap is null.
     */
    @Override
    public final void run() {
        AppShareHelper helper = AppShareHelper.getInstance();
        // A null bitmap skips everything, including creating the directory.
        if (bitmap != null) {
            // The directory is built under the app's external DCIM files folder.
            File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Pixora/Pixora Images");
            if (!dir.exists()) {
                // The mkdirs result is not checked; the save below runs either way.
                dir.mkdirs();
            }
            // Named from the current time in milliseconds, as pixora-img-v-<millis>.jpg; two saves
            // in the same millisecond get the same name.
            String fileName = "pixora-img-v-" + System.currentTimeMillis() + ".jpg";
            try {
                helper.saveBitmapToFile(context, bitmap, Bitmap.CompressFormat.JPEG, fileName);
            } catch (IOException e) {
                // Saving is best effort; failures are ignored.
            }
        }
    }
}
