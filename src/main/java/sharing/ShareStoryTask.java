package sharing;

import android.content.Context;

import com.privinia.ui.comments.ShareExternalDialogFragment;

import java.io.IOException;

/**
 * The Facebook cover photo share: Facebook takes no cover from other apps, so the cover-sized
 * image (the fragment's finalImg) is saved to the gallery off the main thread; saving then opens
 * Facebook and tells the user to set the cover by hand.
 */
public final class ShareStoryTask implements Runnable {
    public final ShareExternalDialogFragment fragment;
    public final Context context;

    public ShareStoryTask(ShareExternalDialogFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            fragment.saveImageToGallery(context, fragment.finalImg, fragment.postSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
