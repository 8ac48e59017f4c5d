/*
 * Glide listener for slider images. When the bitmap loads, it fills the holder's background image
 * with a blurred copy of that bitmap. When the load fails, it hides the background. Both paths
 * return false, so Glide still runs its normal handling for the target.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.view.View;

import app.analytics.ShareHelper;
import app.listeners.SliderImageItem;

import com.bumptech.glide.load.engine.GlideException;

public final class SliderImageLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap> {

    public final ImageSliderAdapter adapter;
    public final ImageSliderAdapter.SliderAdapterVH viewHolder;
    public final SliderImageItem item;

    public SliderImageLoadListener(ImageSliderAdapter adapter,
            ImageSliderAdapter.SliderAdapterVH viewHolder, SliderImageItem item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public boolean onResourceReady(Bitmap res, Object model, com.bumptech.glide.request.target.Target<Bitmap> tag, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) res;
        // The view is hidden while the blurred bitmap is set, then shown again. If blurSmall
        // throws, the background stays hidden.
        viewHolder.imageDataBackgroundPIP.setVisibility(View.GONE);
        viewHolder.imageDataBackgroundPIP.setImageBitmap(
                ShareHelper.blurSmall(adapter.context, bitmap));
        viewHolder.imageDataBackgroundPIP.setVisibility(View.VISIBLE);
        // Returning false lets Glide deliver the original bitmap to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException ex, Object model, com.bumptech.glide.request.target.Target<Bitmap> tag, boolean isFirstResource) {
        viewHolder.imageDataBackgroundPIP.setVisibility(View.GONE);
        String imageUrl = item.image;
        // Returning false lets Glide run its normal failure handling, such as showing an error
        // drawable.
        return false;
    }
}
