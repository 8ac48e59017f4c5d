/*
 * Callback passed to MobileAds.initialize in PriviNia.onCreate; it ignores the reported status, so
 * startup never reacts to ad setup.
 */
package com.privinia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
    }
}
