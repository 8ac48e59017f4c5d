/*
 * Runnable that clears Glide's disk cache for the given application and is meant to be run on a
 * background thread.
 */
package app.ads;

import com.bumptech.glide.Glide;
import com.privinia.PriviNia;

import com.bumptech.glide.util.Util;

public final class CacheClearTask implements Runnable {

    public final PriviNia app;

    public CacheClearTask(PriviNia app) {
        this.app = app;
    }

    @Override
    public void run() {
        Glide glide = Glide.get(app);
        // The disk cache may only be cleared off the main thread
        if (!Util.isOnBackgroundThread()) {
            // The throw comes before clearDiskCache(), so a main-thread run clears nothing and the
            // exception reaches whoever ran the task.
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
    }
}
