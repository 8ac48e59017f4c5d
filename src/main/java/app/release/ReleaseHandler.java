/*
 * Holds two lists of Releasable items, a lock and a main-looper Handler. releaseRunnable swaps the
 * lists under the lock, then calls release on each item outside the lock and clears the list it
 * walked.
 */
package app.release;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Releases queued resources in batches.
 */
public final class ReleaseHandler extends ReleaseManager {
    public final Object lock = new Object();

    /** A Handler on the main looper. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ArrayList<Releasable> pendingReleases = new ArrayList<>();

    public ArrayList<Releasable> activeReleases = new ArrayList<>();

    public final Runnable releaseRunnable =
            new Runnable() {
                @Override
                public final void run() {
                    ArrayList<Releasable> temp;
                    synchronized (lock) {
                        // Exchange the pendingReleases and activeReleases list
                        temp = activeReleases;
                        // After the swap, pendingReleases points at the list cleared on the
                        // previous run, so items added during the release loop go there and never
                        // into the list being iterated.
                        activeReleases = pendingReleases;
                        pendingReleases = temp;
                    }
                    // release calls run outside the lock, so a slow release does not block threads
                    // adding items to pendingReleases.
                    int n = activeReleases.size();
                    for (int i = 0; i < n; i++) {
                        activeReleases.get(i).release();
                    }
                    activeReleases.clear();
                }
            };

}
