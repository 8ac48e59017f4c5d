package app.comments;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.utils.AppShareHelper;

/**
 * A runnable task started from the {@link ShareDialogFragment}.
 * <p>
 * Since {@code showToast} is always {@code true}, it calls
 * {@link AppUtils#launchFacebook(Context)}; otherwise it would show a
 * "Downloaded" toast.
 * </p>
 */
public final class DownloadToastTask implements Runnable {

    public final ShareDialogFragment fragment;
    public final Context context;
    public final boolean showToast;

    /**
     * Constructs a new {@code DownloadToastTask}.
     *
     * @param fragment The instance of {@link ShareDialogFragment} that initiated the task.
     * @param context  The Context passed to the helper.
     */
    public DownloadToastTask(ShareDialogFragment fragment, Context context) {
        this.fragment = fragment;
        this.showToast = true;
        this.context = context;
    }

    /**
     * Calls {@link AppUtils#launchFacebook(Context)}, or shows a centered
     * "Downloaded" toast when {@code showToast} is false.
     */
    @Override
    public final void run() {
        if (showToast) {
            // Only the stored context is passed; the fragment is not used in this branch.
            AppShareHelper.getInstance().openFacebookApp(context);
        } else {
            // This branch uses fragment.hostActivity, not the stored context, for the toast.
            Toast toast = Toast.makeText(fragment.hostActivity, "Downloaded", Toast.LENGTH_LONG);
            // Centered on screen with no offset.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
