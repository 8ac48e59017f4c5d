/*
 * Fits the shared result bitmap into the middle band of a banner row's user image view. run
 * measures that view and builds a target rect covering the full width and 15% to 85% of the
 * height. It maps the bitmap into that rect with a centred uniform scale, then applies the scale
 * and offset as the view's size and position. Each run overwrites the adapter's pageIndex,
 * pageSize, sourceRect and viewRect.
 */
package com.privinia.adapter.combo_posts;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.BindRunnable;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder;

public final class UserImageFitTask implements Runnable {
    public final BindRunnable bindRunnable;
    public final Matrix matrix;

    public UserImageFitTask(final BindRunnable bindRunnable, final Matrix matrix) {
        this.bindRunnable = bindRunnable;
        this.matrix = matrix;
    }

    @Override
    public final void run() {
        // The view must already be measured; a width or height of zero makes the target rect
        // empty.
        this.bindRunnable.adapter.pageIndex = ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.getMeasuredWidth();
        this.bindRunnable.adapter.pageSize = ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.getMeasuredHeight();
        // Example: a 1080x1000 view gives the rect (0, 150, 1080, 850), a band 1080x700.
        this.bindRunnable.adapter.sourceRect = new RectF(0.0f, this.bindRunnable.adapter.pageSize * 0.15f, (float)this.bindRunnable.adapter.pageIndex, this.bindRunnable.adapter.pageSize * 0.85f);
        this.bindRunnable.adapter.viewRect = new RectF(0.0f, 0.0f, (float)this.bindRunnable.adapter.appSession.resultBitmap.getWidth(), (float)this.bindRunnable.adapter.appSession.resultBitmap.getHeight());
        // A 1000x500 bitmap scales by min(1.08, 1.4) = 1.08 to 1080x540 and is centred at y = 150
        // + (700 - 540) / 2 = 230.
        this.matrix.setRectToRect(this.bindRunnable.adapter.viewRect, this.bindRunnable.adapter.sourceRect, Matrix.ScaleToFit.CENTER);
        final float[] values = new float[9];
        this.matrix.getValues(values);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.setImageMatrix(this.matrix);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.setImageBitmap(this.bindRunnable.adapter.appSession.resultBitmap);
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.getLayoutParams();
        // Layout size is the drawable's intrinsic size times the scales at indices 0 and 4, so the
        // bitmap must be set before this.
        layoutParams.width = (int)(((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
        layoutParams.height = (int)(((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.setLayoutParams(layoutParams);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.setX(values[2]);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.setY(values[5]);
        ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
