// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): no ad ever loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts every load's failure to the main thread a second later, as a network answer would come. */
final class AdFailures {
    static final long DELAY_MS = 1000L;

    private AdFailures() {
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad config.", MobileAds.ERROR_DOMAIN);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, DELAY_MS);
    }

    /** Reports a failed load to the given callback. */
    static <T> void fail(final AdLoadCallback<T> callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    static void fail(final AdListener listener) {
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(noFill());
            }
        });
    }
}
