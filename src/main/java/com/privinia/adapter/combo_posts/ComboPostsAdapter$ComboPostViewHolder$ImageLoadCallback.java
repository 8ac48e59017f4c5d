package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import imageload.ImageLoadListener;
import imagetarget.LoadTarget;

/**
 * Bitmap load listener that ignores both outcomes; no view changes on success or failure.
 */
public final class ComboPostsAdapter$ComboPostViewHolder$ImageLoadCallback implements ImageLoadListener<Bitmap> {
    @Override
    public final void onResourceReady(Object obj, LoadTarget loadTarget) {
        // A non-Bitmap resource makes this cast throw ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
    }

    @Override
    public final void onLoadFailed(GlideException glideException, LoadTarget loadTarget) {
    }
}
