/*
 * Full-screen callback that drops the owner's cached interstitial as soon as it is shown;
 * dismissal and show failures are ignored.
 */
package com.privinia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Attached to each interstitial loaded by PriviNia.loadInterstitialAd.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final PriviNia owner;

    public InterstitialFullScreenCallback(PriviNia outer) {
        owner = outer;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clearing the field lets the next loadInterstitialAd call fetch a new ad, because it only
        // loads while this is null.
        owner.interstitialAd = null;
    }
}
