/*
 * Places the user photo for a banner row using the measured size of the holder's frame view, and
 * writes the results into shared adapter fields. run stores the frame's width and height in
 * pageIndex and pageSize. It then uses either the post's own frame rectangles or a fixed central
 * band, depending on the flag. Only the band case goes on to call bindItemImage.
 */
package com.privinia.adapter.combo_posts;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.BindRunnable;
import android.graphics.RectF;

import com.privinia.adapter.combo_posts.ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;

public final class FrameRectLayoutTask implements Runnable {
    public final BindRunnable bindRunnable;
    public final ResultDataV4 result;

    public FrameRectLayoutTask(final BindRunnable bindRunnable, final ResultDataV4 result) {
        this.bindRunnable = bindRunnable;
        this.result = result;
    }

    @Override
    public final void run() {
        // Measured sizes are zero until the view has been measured, which would shrink every rect
        // below to zero.
        this.bindRunnable.adapter.pageIndex = ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivFrame.getMeasuredWidth();
        this.bindRunnable.adapter.pageSize = ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivFrame.getMeasuredHeight();
        // frame rect values are scaled from a 1080 px reference width
        final float n = this.result.getFrames().getRectViewLeft() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        // Every edge, top and bottom included, is scaled by the width: a value of 108 on a 540 px
        // wide view gives 108 * 540 / 1080 = 54.
        final float n2 = this.result.getFrames().getRectViewTop() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        final float n3 = this.result.getFrames().getRectViewRight() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        final float n4 = this.result.getFrames().getRectViewBottom() * this.bindRunnable.adapter.pageIndex / 1080.0f;
        if (HomeScreenActivity.useFrameRect) {
            this.bindRunnable.adapter.sourceRect = new RectF(n, n2, n3, n4);
            // Image rect values are used unscaled, and no image is bound in this branch.
            this.bindRunnable.adapter.viewRect = new RectF(this.result.getFrames().getImageRectLeft(), this.result.getFrames().getImageRectTop(), this.result.getFrames().getImageRectRight(), this.result.getFrames().getImageRectBottom());
        } else {
            // Keeps the full width and the middle 70% of the height: a view 1000 px tall gives top
            // 150 and bottom 850.
            this.bindRunnable.adapter.sourceRect = new RectF(0.0f, this.bindRunnable.adapter.pageSize * 0.15f, (float)this.bindRunnable.adapter.pageIndex, this.bindRunnable.adapter.pageSize * 0.85f);
            this.bindRunnable.adapter.viewRect = new RectF(0.0f, 0.0f, (float)this.bindRunnable.adapter.appSession.resultBitmap.getWidth(), (float)this.bindRunnable.adapter.appSession.resultBitmap.getHeight());
            // Runs only after both rects are stored on the adapter, and receives those same rects.
            ForYouWowfieBannerAdapter.bindItemImage(this.bindRunnable.adapter, this.bindRunnable.adapter.sourceRect, this.bindRunnable.adapter.viewRect, ((ForYouWowfieBannerViewHolder)this.bindRunnable.holder).ivUserImage, this.result);
        }
    }
}
