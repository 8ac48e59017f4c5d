/*
 * Runnable that branches on saveToGallery. When the flag is true it passes the stored context to
 * AppShareHelper.openFacebookApp. Otherwise it shows a long, centred "Downloaded" toast on the
 * fragment's activity.
 */
package app.comments;

import android.view.Gravity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.utils.AppShareHelper;

public final class ImageDownloadTask implements Runnable {
    /**
     * Set to true by the constructor; run branches on it.
     */
    public final boolean saveToGallery;
    public final Context context;
    public final ShareExternalDialogFragment fragment;

    public ImageDownloadTask(ShareExternalDialogFragment shareExternalDialogFragment, Context context) {
        this.fragment = shareExternalDialogFragment;
        this.saveToGallery = true;
        this.context = context;
    }

    @Override
    public final void run() {
        FragmentActivity fragmentActivity;
        Toast toast;
        if (this.saveToGallery) {
            fragmentActivity = this.fragment.activity;
            AppShareHelper.openFacebookApp(this.context);
        } else {
            fragmentActivity = this.fragment.activity;
            toast = Toast.makeText(fragmentActivity, "Downloaded", Toast.LENGTH_LONG);
            // With offsets 0,0 the long toast shows mid-screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
