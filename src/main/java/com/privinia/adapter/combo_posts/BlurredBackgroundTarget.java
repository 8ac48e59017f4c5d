/*
 * Glide target that turns a loaded bitmap into a blurred background for the banner holder. On
 * delivery it records the session's image path in the adapter's static lastImagePath. It then
 * rescales the bitmap to the size of the shared originalBitmap and blurs it with a RenderScript
 * intrinsic into the adapter's blurredBitmap. The result is shown center-cropped in
 * ivHeavyFrameBackground, and each delivery overwrites the adapter field with the latest blur.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.privinia.utils.AppShareHelper;

public final class BlurredBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;

  public BlurredBackgroundTarget(ForYouWowfieBannerAdapter.BindRunnable bindRunnable) {
    super();
    this.bindRunnable = bindRunnable;
  }

  @Override
  public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
    Bitmap resource = (Bitmap) obj;
    ForYouWowfieBannerAdapter.lastImagePath = this.bindRunnable.adapter.appSession.imagePath;
    int scaledWidth = Math.round(((float) resource.getWidth()) * 1.0f);
    int scaledHeight = Math.round(((float) resource.getHeight()) * 1.0f);
    // The target size comes from the shared originalBitmap, not from the loaded image, so the blur
    // output matches that bitmap's dimensions; filter false samples nearest pixels without
    // smoothing.
    Bitmap bitmap = Bitmap.createScaledBitmap(resource, AppShareHelper.getInstance().originalBitmap.getWidth(), AppShareHelper.getInstance().originalBitmap.getHeight(), false);
    // A copy of the scaled bitmap, with the same size and config, serves as the output buffer that
    // the blur writes into.
    this.bindRunnable.adapter.blurredBitmap = Bitmap.createBitmap(bitmap);
    RenderScript renderScript = RenderScript.create(this.bindRunnable.adapter.context);
    ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    Allocation allocation = Allocation.createFromBitmap(renderScript, bitmap);
    Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, this.bindRunnable.adapter.blurredBitmap);
    // The radius is in pixels, and ScriptIntrinsicBlur accepts values above 0 up to 25.
    create.setRadius(15.0f);
    create.setInput(allocation);
    create.forEach(createFromBitmap);
    // Blurred pixels only reach the Java bitmap after this copy back from the output allocation.
    createFromBitmap.copyTo(this.bindRunnable.adapter.blurredBitmap);
    // Every call creates its own allocations, script and RenderScript context, so all four are
    // destroyed before the call returns.
    allocation.destroy();
    createFromBitmap.destroy();
    create.destroy();
    renderScript.destroy();
    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.bindRunnable.holder).ivHeavyFrameBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
    ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.bindRunnable.holder).ivHeavyFrameBackground.setImageBitmap(this.bindRunnable.adapter.blurredBitmap);
  }

  @Override
  public final void onLoadCleared(Drawable placeholderDrawable) {
  }
}
