package com.privinia.adapter.combo_posts;

import callback.PrimaryCallback;

/**
 * Empty PrimaryCallback, same as NoOpCallbackOne: onComplete does nothing at all.
 */
public final class ComboPostsAdapter$ComboPostViewHolder$NoOpCallbackThree implements PrimaryCallback {
    @Override
    public final void onComplete() {
    }
}
