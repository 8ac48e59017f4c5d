/*
 * Fits the shared result bitmap inside a banner row's heavy-frame layout. It measures the
 * background view, scales the post's frame rectangle to that width, and maps the bitmap into it
 * with a centred uniform scale. The scale and offset taken from the matrix then set the user image
 * view's size and position directly. Each run overwrites the adapter's pageIndex, pageSize,
 * sourceRect and viewRect.
 */
package com.privinia.adapter.combo_posts;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.BindRunnable;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.utils.AppShareHelper;

public final class ImageFitRunnable implements Runnable {
    public final BindRunnable bindRunnable;
    public final Matrix matrix;
    public final ResultDataV4 result;

    public ImageFitRunnable(final BindRunnable bindRunnable, final ResultDataV4 result, final Matrix matrix) {
        this.bindRunnable = bindRunnable;
        this.result = result;
        this.matrix = matrix;
    }

    @Override
    public final void run() {
        this.bindRunnable.adapter.pageIndex = ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyFrameUserBackground.getMeasuredWidth();
        this.bindRunnable.adapter.pageSize = ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyFrameUserBackground.getMeasuredHeight();
        // frame rect values are scaled from a 1080 px reference width
        final float n = this.result.getFrames().getRectViewLeft() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        // Top and bottom are also scaled by the width: a left of 216 on a 720 px view becomes 216
        // * 720 / 1080 = 144.
        final float n2 = this.result.getFrames().getRectViewTop() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        final float n3 = this.result.getFrames().getRectViewRight() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        final float n4 = this.result.getFrames().getRectViewBottom() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        this.bindRunnable.adapter.sourceRect = new RectF(n, n2, n3, n4);
        // The mapping source is the whole AppShareHelper result bitmap, so that bitmap must be
        // non-null before run.
        this.bindRunnable.adapter.viewRect = new RectF(0.0f, 0.0f, (float)AppShareHelper.getInstance().resultBitmap.getWidth(), (float)AppShareHelper.getInstance().resultBitmap.getHeight());
        // CENTER scales uniformly by the smaller ratio and centres the result. A 1000x500 bitmap
        // going into a 1080x700 rect scales by min(1.08, 1.4) = 1.08, giving 1080x540, shifted
        // down (700 - 540) / 2 = 80 inside the rect.
        this.matrix.setRectToRect(this.bindRunnable.adapter.viewRect, this.bindRunnable.adapter.sourceRect, Matrix.ScaleToFit.CENTER);
        final float[] values = new float[9];
        // Indices 0 and 4 hold the x and y scale; indices 2 and 5 hold the x and y translation.
        this.matrix.getValues(values);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.setImageMatrix(this.matrix);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.setImageBitmap(AppShareHelper.getInstance().resultBitmap);
        // The bitmap is set first because the width and height below are read from the view's
        // current drawable.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.getLayoutParams();
        layoutParams.width = (int)(((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * values[0]);
        layoutParams.height = (int)(((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * values[4]);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.setX(values[2]);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.setY(values[5]);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
