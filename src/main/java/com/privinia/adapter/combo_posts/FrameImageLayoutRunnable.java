/*
 * Runnable that fits the shared result bitmap into the item's frame once ivFrame has been
 * measured. It scales the frame rectangle from a 1080-wide reference to the measured width and
 * builds a matrix that maps the bitmap's bounds into it. It then sizes and positions ivUserImage
 * to match the mapped image. The measured size and both rectangles go to adapter fields that the
 * other bind runnables also write.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.utils.AppShareHelper;

public final class FrameImageLayoutRunnable implements Runnable {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;
  public final ResultDataV4 item;
  public final Matrix matrix;

  public FrameImageLayoutRunnable(ForYouWowfieBannerAdapter.BindRunnable bindRunnable, ResultDataV4 item, Matrix matrix) {
    this.bindRunnable = bindRunnable;
    this.item = item;
    this.matrix = matrix;
  }

  @Override
  public final void run() {
    ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder viewHolder = (ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.bindRunnable.holder;
    this.bindRunnable.adapter.pageIndex = viewHolder.ivFrame.getMeasuredWidth();
    this.bindRunnable.adapter.pageSize = viewHolder.ivFrame.getMeasuredHeight();
    // Frame coordinates are given for a 1080-pixel-wide reference and scaled to the measured width.
    float left = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewLeft() / 1080.0f;
    float top = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewTop() / 1080.0f;
    float right = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewRight() / 1080.0f;
    float bottom = ((float) this.bindRunnable.adapter.pageIndex) * item.getFrames().getRectViewBottom() / 1080.0f;
    this.bindRunnable.adapter.sourceRect = new RectF(left, top, right, bottom);
    this.bindRunnable.adapter.viewRect = new RectF(0.0f, 0.0f, (float) AppShareHelper.getInstance().resultBitmap.getWidth(), (float) AppShareHelper.getInstance().resultBitmap.getHeight());
    // CENTER keeps the aspect ratio and centers the image: a 1000x1000 bitmap mapped into
    // (100,50)-(500,650) scales by min(0.4, 0.6) = 0.4 and lands at (100, 150).
    this.matrix.setRectToRect(this.bindRunnable.adapter.viewRect, this.bindRunnable.adapter.sourceRect, Matrix.ScaleToFit.CENTER);
    float[] values = new float[9];
    // Indexes 0 and 4 hold the x and y scale, and 2 and 5 hold the x and y translation.
    this.matrix.getValues(values);
    viewHolder.ivUserImage.setImageMatrix(this.matrix);
    // The bitmap is set before the layout params are computed, because the sizes below read this
    // drawable's intrinsic size.
    viewHolder.ivUserImage.setImageBitmap(AppShareHelper.getInstance().resultBitmap);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.ivUserImage.getLayoutParams();
    // The int cast truncates, so 1000 * 0.4 gives a 400-pixel-wide view.
    layoutParams.width = (int) (viewHolder.ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
    layoutParams.height = (int) (viewHolder.ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
    viewHolder.ivUserImage.setLayoutParams(layoutParams);
    // Moving the view to the matrix translation puts the resized image where the matrix maps it
    // inside the frame.
    viewHolder.ivUserImage.setX(values[2]);
    viewHolder.ivUserImage.setY(values[5]);
    viewHolder.ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
  }
}
