package com.privinia.adapter.combo_posts;

/**
 * ActionCallback whose onAction does nothing when invoked.
 */
public final class NoOpCallback2 implements callback.ActionCallback {
    @Override
    public final void onAction() {}
}
