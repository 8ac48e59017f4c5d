package app.comments;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.privinia.ui.comments.ShareDialogFragment;

import java.io.IOException;

/**
 * A runnable task for saving a bitmap to the file system.
 * <p>
 * It delegates the file-saving logic to the {@link ShareDialogFragment}'s `saveBitmap` method.
 * </p>
 */
public final class ShareBitmapTask implements Runnable {

    public final ShareDialogFragment fragment;
    public final Context context;

    /**
     * Passed through unchanged; this task does not check it for null.
     */
    public final Bitmap bitmap;

    /**
     * Constructs a new {@code ShareBitmapTask}.
     *
     * @param fragment The instance of {@link ShareDialogFragment} that initiated the task.
     * @param context  The activity, required for file operations.
     * @param bitmap   The {@link Bitmap} to be saved to a file.
     */
    public ShareBitmapTask(ShareDialogFragment fragment, FragmentActivity context, Bitmap bitmap) {
        this.fragment = fragment;
        this.context = context;
        this.bitmap = bitmap;

    }

    /**
     * Calls {@link ShareDialogFragment#saveBitmap(Context, Bitmap, int)}
     * with the fragment's size type.
     */
    @Override
    public final void run() {
        try {
            // sizeType is read when the task runs, not when it is built.
            fragment.saveBitmap(context, bitmap, fragment.sizeType);
        } catch (IOException e) {
            // Failure is only printed; nothing tells the user or retries.
            e.printStackTrace();
        }
    }
}
