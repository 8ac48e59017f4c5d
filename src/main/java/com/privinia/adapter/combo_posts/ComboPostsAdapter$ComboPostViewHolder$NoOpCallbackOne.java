package com.privinia.adapter.combo_posts;

import callback.PrimaryCallback;

/**
 * Empty PrimaryCallback: onComplete has no effect, so completion triggers nothing.
 */
public final class ComboPostsAdapter$ComboPostViewHolder$NoOpCallbackOne implements PrimaryCallback {
    @Override
    public final void onComplete() {
    }
}
