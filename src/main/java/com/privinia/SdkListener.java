/*
 * Listener passed to BroadcastManager.initialize in onCreate; both outcomes are ignored.
 */
package com.privinia;

import sdk.InitListener;

public final class SdkListener implements InitListener {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
    }
}
