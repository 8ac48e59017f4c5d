package com.privinia.adapter.combo_posts;

import callbacks.Callback;

/**
 * Does nothing when invoked, for places that require a Callback but need no reaction.
 */
public final class ComboPostsAdapter$ComboPostNewUiViewHolder$NoOpCallback implements Callback {
    @Override // callbacks.Callback
    public final void onCallback() {
    }
}
