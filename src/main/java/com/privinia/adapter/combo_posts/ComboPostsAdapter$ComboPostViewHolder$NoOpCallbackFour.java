package com.privinia.adapter.combo_posts;

import callback.SecondaryCallback;

/**
 * Empty SecondaryCallback, same as NoOpCallbackTwo: onComplete does nothing at all.
 */
public final class ComboPostsAdapter$ComboPostViewHolder$NoOpCallbackFour implements SecondaryCallback {
    @Override
    public final void onComplete() {
    }
}
