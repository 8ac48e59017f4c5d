/*
 * Runnable that derives frame rectangles for the heavy-frame layout once
 * ivHeavyFrameUserBackground has been measured. It stores the view's width and height in the
 * adapter's pageIndex and pageSize fields. When HomeScreenActivity.useFrameRects is set, it stores
 * the item's frame rectangle scaled to the view and its image rectangle unchanged, and binds
 * nothing. Otherwise it uses a horizontal band of the view and the full result bitmap, then passes
 * both to bindItemImage.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.RectF;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;

public final class FrameBoundsRunnable implements Runnable {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;
  public final ResultDataV4 item;

  public FrameBoundsRunnable(ForYouWowfieBannerAdapter.BindRunnable bindRunnable, ResultDataV4 item) {
    this.bindRunnable = bindRunnable;
    this.item = item;
  }

  @Override
  public final void run() {
    ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder viewHolder = (ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.bindRunnable.holder;
    // Measured sizes are 0 before the view's first layout pass, and a width of 0 makes every
    // scaled frame coordinate 0.
    this.bindRunnable.adapter.pageIndex = viewHolder.ivHeavyFrameUserBackground.getMeasuredWidth();
    this.bindRunnable.adapter.pageSize = viewHolder.ivHeavyFrameUserBackground.getMeasuredHeight();
    // Frame coordinates are given for a 1080-pixel-wide reference and scaled to the measured width.
    float left = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewLeft() / 1080.0f;
    // Top and bottom are scaled by width too, which keeps the frame's aspect ratio; for example,
    // width 540 and a left of 216 give 540 * 216 / 1080 = 108.
    float top = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewTop() / 1080.0f;
    float right = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewRight() / 1080.0f;
    float bottom = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewBottom() / 1080.0f;
    if (HomeScreenActivity.useFrameRects) {
      this.bindRunnable.adapter.sourceRect = new RectF(left, top, right, bottom);
      // Image rectangle values are taken as given, without the 1080 scaling applied to the frame
      // rectangle.
      this.bindRunnable.adapter.viewRect = new RectF(item.getFrames().getImageRectLeft(), item.getFrames().getImageRectTop(), item.getFrames().getImageRectRight(), item.getFrames().getImageRectBottom());
    } else {
      // The band spans the full width and the middle 70% of the height, so a height of 1000 gives
      // top 150 and bottom 850.
      this.bindRunnable.adapter.sourceRect = new RectF(0.0f, ((float) this.bindRunnable.adapter.pageSize) * 0.15f, (float) this.bindRunnable.adapter.pageIndex, ((float) this.bindRunnable.adapter.pageSize) * 0.85f);
      this.bindRunnable.adapter.viewRect = new RectF(0.0f, 0.0f, (float) this.bindRunnable.adapter.appSession.resultBitmap.getWidth(), (float) this.bindRunnable.adapter.appSession.resultBitmap.getHeight());
      ForYouWowfieBannerAdapter.bindItemImage(this.bindRunnable.adapter, this.bindRunnable.adapter.sourceRect, this.bindRunnable.adapter.viewRect, viewHolder.ivHeavyUserImage, this.item);
    }
  }
}
