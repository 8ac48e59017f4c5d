/*
 * Blurs the user's image for the heavy-frame background once Glide delivers it as a bitmap.
 * onResourceReady first records the session image name in the adapter's static lastImagePath. It
 * then scales the delivered bitmap to the size of the session's originalBitmap and runs a
 * RenderScript Gaussian blur into the adapter's blurredBitmap. Finally it shows that bitmap
 * center-cropped in the bound holder's ivHeavyFrameBackground. The adapter's bind code checks
 * lastImagePath and blurredBitmap first, and reuses the cached blur instead of loading again.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BlurredBitmapTarget extends CustomTarget<Bitmap> {
        /**
         * Carries the adapter and the holder of the bind that asked for the load. The holder must
         * be a ForYouWowfieBannerViewHolder, because it is cast to one below.
         */
        private final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;

        BlurredBitmapTarget(ForYouWowfieBannerAdapter.BindRunnable bindRunnable) {
            this.bindRunnable = bindRunnable;
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
        }

        @Override
        public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Bitmap originalBitmap = (Bitmap) resource;

            // The bind code compares this path with the session file name to decide whether
            // blurredBitmap can be shown directly.
            ForYouWowfieBannerAdapter.lastImagePath = bindRunnable.adapter.appSession.imageName;

            int originalWidth = Math.round(1f * originalBitmap.getWidth());//constant scale factor
            int originalHeight = Math.round(1f * originalBitmap.getHeight());

            // Nearest-neighbour scaling (filter false) to the original bitmap's size: a 540 x 720
            // delivery with a 1080 x 1440 original yields 1080 x 1440.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, bindRunnable.adapter.appSession.originalBitmap.getWidth(), bindRunnable.adapter.appSession.originalBitmap.getHeight(), false);

            bindRunnable.adapter.blurredBitmap = Bitmap.createBitmap(resizedBitmap);

            RenderScript rs = RenderScript.create(bindRunnable.adapter.context);

            // U8_4 means four unsigned bytes per pixel, so both bitmaps must be ARGB_8888 for the
            // allocations to match.
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, resizedBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, bindRunnable.adapter.blurredBitmap);
            // ScriptIntrinsicBlur accepts radii above 0 up to 25.
            theIntrinsic.setRadius(15f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(bindRunnable.adapter.blurredBitmap);
            // The allocations and the script are destroyed before their RenderScript context,
            // which releases the native resources that each blur creates.
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            rs.destroy();

            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) bindRunnable.holder).ivHeavyFrameBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) bindRunnable.holder).ivHeavyFrameBackground.setImageBitmap(bindRunnable.adapter.blurredBitmap);
        }
    }
