package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

/**
 * Bitmap load listener that ignores both outcomes; no view changes on success or failure.
 */
public final class ComboPostsAdapter$ComboPostViewHolder$ImageLoadCallback implements RequestListener<Bitmap> {
    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> loadTarget, DataSource dataSource, boolean isFirstResource) {
        // A non-Bitmap resource makes this cast throw ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> loadTarget, boolean isFirstResource) {
        return false;
    }
}
