package sharing;

import android.content.Context;
import android.graphics.Bitmap;

import com.privinia.ui.comments.ShareExternalDialogFragment;

import java.io.IOException;

/**
 * Saves a creation to the gallery off the main thread (the download choice of the share sheet),
 * at the fragment's post size read when the task runs.
 */
public final class ShareBitmapTask implements Runnable {
    public final ShareExternalDialogFragment fragment;
    public final Context context;
    public final Bitmap bitmap;

    public ShareBitmapTask(ShareExternalDialogFragment fragment, Context context, Bitmap bitmap) {
        this.fragment = fragment;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            fragment.saveImageToGallery(context, bitmap, fragment.postSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
