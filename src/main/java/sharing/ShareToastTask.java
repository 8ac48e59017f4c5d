package sharing;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user, on the main thread, that the image was saved to the gallery.
 */
public final class ShareToastTask implements Runnable {
    public final Context context;

    public ShareToastTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, "Downloaded", Toast.LENGTH_LONG).show();
    }
}
