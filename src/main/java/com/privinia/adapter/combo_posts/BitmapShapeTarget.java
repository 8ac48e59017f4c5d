/*
 * Glide target that turns a loaded bitmap into a drawable for a banner row's shape view. It
 * reaches both the adapter and the view holder through the stored BindRunnable.
 */
package com.privinia.adapter.combo_posts;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.BindRunnable;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapShapeTarget extends CustomTarget<Bitmap>
{
    public final BindRunnable bindRunnable;
    
    public BitmapShapeTarget(final BindRunnable bindRunnable) {
        this.bindRunnable = bindRunnable;
    }
    
    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The adapter context's Resources let the BitmapDrawable pick up the display density. The
        // holder cast throws ClassCastException if holder is not a ForYouWowfieBannerViewHolder.
        final BitmapDrawable drawable = new BitmapDrawable(this.bindRunnable.adapter.context.getResources(), bitmap);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).shapeview.setDrawable(drawable);
    }
    
    /**
     * Left empty, so the shape view keeps the last drawable it was given.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }
}
