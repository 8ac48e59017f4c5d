/*
 * Glide target that takes a loaded bitmap and shows it in the bound holder's shapeview. The bitmap
 * is wrapped in a BitmapDrawable built with the adapter context's resources.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapTargetCallback extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;

  public BitmapTargetCallback(ForYouWowfieBannerAdapter.BindRunnable bindRunnable) {
    super();
    this.bindRunnable = bindRunnable;
  }

  @Override
  public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
    Bitmap resource = (Bitmap) obj;
    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.bindRunnable.holder).shapeview.setDrawable(new BitmapDrawable(this.bindRunnable.adapter.context.getResources(), resource));
  }

  /**
   * Nothing is released or reset here, so a cleared load leaves the shape view with whatever
   * drawable it last got.
   */
  @Override
  public final void onLoadCleared(Drawable drawable) {
  }
}
