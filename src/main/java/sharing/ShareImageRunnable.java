/*
 * Calls one of AppShareHelper's save methods according to the fragment's cropMode, which is read
 * when run executes rather than at construction. Modes 1 and 5 save the fragment's shareBitmap as
 * vertical, 2 and 3 save the constructor's bitmap as square, 4 saves the fragment's thumbBitmap as
 * horizontal, and any other value saves nothing.
 */
package sharing;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.privinia.ui.post_to_wowfie.ShareExternalFragment;
import com.privinia.utils.AppShareHelper;

/**
 * Passes the bitmap that matches the fragment's crop mode to the share helper.
 */
public final class ShareImageRunnable implements Runnable {
    public final ShareExternalFragment fragment;
    public final Context context;
    public final Bitmap bitmap;

    public ShareImageRunnable(final ShareExternalFragment fragment, final FragmentActivity context,
                              final Bitmap bitmap) {
        this.fragment = fragment;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (fragment.cropMode == 1 || fragment.cropMode == 5) {
            // Each call passes the same bitmap for both bitmap arguments.
            AppShareHelper.getInstance().saveVerticalCreation(context, fragment.shareBitmap,
                    fragment.shareBitmap);
        } else if (fragment.cropMode == 2) {
            AppShareHelper.getInstance().saveSquareCreation(context, bitmap, bitmap);
        } else if (fragment.cropMode == 3) {
            AppShareHelper.getInstance().saveSquareCreation(context, bitmap, bitmap);
        } else if (fragment.cropMode == 4) {
            AppShareHelper.getInstance().saveHorizontalCreation(context, fragment.thumbBitmap,
                    fragment.thumbBitmap);
        }
    }
}
