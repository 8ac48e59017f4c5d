package com.privinia.adapter.combo_posts;

/**
 * Dismiss callback with an empty body, so dismissing triggers nothing.
 */
public final class NoOpDialogCallbackAlt implements guide.GuideDismissCallback {

    @Override
    public void onDismiss() {
    }
}
