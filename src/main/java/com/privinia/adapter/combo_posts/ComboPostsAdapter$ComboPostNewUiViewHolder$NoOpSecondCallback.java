package com.privinia.adapter.combo_posts;

import callbacks.SecondaryCallback;

/**
 * Does nothing when invoked, for places that require a SecondaryCallback but need no reaction.
 */
public final class ComboPostsAdapter$ComboPostNewUiViewHolder$NoOpSecondCallback implements SecondaryCallback {
    @Override // callbacks.SecondaryCallback
    public final void onCallback() {
    }
}
