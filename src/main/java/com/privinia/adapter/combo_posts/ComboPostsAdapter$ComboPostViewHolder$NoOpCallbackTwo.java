package com.privinia.adapter.combo_posts;

import callback.SecondaryCallback;

/**
 * Empty SecondaryCallback: onComplete has no effect, so completion triggers nothing.
 */
public final class ComboPostsAdapter$ComboPostViewHolder$NoOpCallbackTwo implements SecondaryCallback {
    @Override
    public final void onComplete() {
    }
}
