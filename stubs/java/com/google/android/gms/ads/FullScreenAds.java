// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): no ad ever loads.
package com.google.android.gms.ads;

/** Lets the full-screen ad formats in the sub-packages report their failed loads. */
public final class FullScreenAds {
    private FullScreenAds() {
    }

    public static <T> void failLoad(AdLoadCallback<T> callback) {
        AdFailures.fail(callback);
    }
}
