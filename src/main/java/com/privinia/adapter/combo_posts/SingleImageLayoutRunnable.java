/*
 * Runnable that, only for items with creation type 1, fits the shared result bitmap into a band of
 * ivUserImage and resizes and moves the view to the fitted image. Items of any other creation type
 * return with nothing changed. It first makes a hidden view visible, or removes it from layout
 * when the adapter's sourceTag is quotes. It then writes the measured size and both rectangles to
 * adapter fields shared with the other bind runnables.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.utils.AppShareHelper;

public final class SingleImageLayoutRunnable implements Runnable {

  public final ForYouWowfieBannerAdapter.BindRunnable bindRunnable;
  public final ResultDataV4 item;
  public final Matrix matrix;

  public SingleImageLayoutRunnable(ForYouWowfieBannerAdapter.BindRunnable bindRunnable, ResultDataV4 item, Matrix matrix) {
    this.bindRunnable = bindRunnable;
    this.item = item;
    this.matrix = matrix;
  }

  @Override
  public final void run() {
    if (this.item.getCreationType() == 1) {
      ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder viewHolder = (ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder) this.bindRunnable.holder;
      // Only an INVISIBLE view is switched; a view that is already VISIBLE or GONE keeps its
      // state, and the tag comparison ignores case.
      if (viewHolder.ivUserImage.getVisibility() == View.INVISIBLE) {
        if (!this.bindRunnable.adapter.sourceTag.equalsIgnoreCase("quotes")) {
          viewHolder.ivUserImage.setVisibility(View.VISIBLE);
        } else {
          viewHolder.ivUserImage.setVisibility(View.GONE);
        }
      }
      this.bindRunnable.adapter.pageIndex = viewHolder.ivUserImage.getMeasuredWidth();
      this.bindRunnable.adapter.pageSize = viewHolder.ivUserImage.getMeasuredHeight();
      // The band takes the full width and the middle 70% of the height, so a 1000x500 view gives
      // (0,75)-(1000,425).
      this.bindRunnable.adapter.sourceRect = new RectF(0.0f, ((float) this.bindRunnable.adapter.pageSize) * 0.15f, (float) this.bindRunnable.adapter.pageIndex, ((float) this.bindRunnable.adapter.pageSize) * 0.85f);
      this.bindRunnable.adapter.viewRect = new RectF(0.0f, 0.0f, (float) AppShareHelper.getInstance().resultBitmap.getWidth(), (float) AppShareHelper.getInstance().resultBitmap.getHeight());
      // An 800x800 bitmap then scales by min(1000/800, 350/800) = 0.4375 to 350x350 and is
      // centered at x = (1000 - 350) / 2 = 325.
      this.matrix.setRectToRect(this.bindRunnable.adapter.viewRect, this.bindRunnable.adapter.sourceRect, Matrix.ScaleToFit.CENTER);
      float[] values = new float[9];
      this.matrix.getValues(values);
      viewHolder.ivUserImage.setImageMatrix(this.matrix);
      // The bitmap is set before getDrawable is read below, so the intrinsic size used is the
      // result bitmap's.
      viewHolder.ivUserImage.setImageBitmap(AppShareHelper.getInstance().resultBitmap);
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.ivUserImage.getLayoutParams();
      // Indexes 0 and 4 of the matrix values are the x and y scale, so the view takes the size of
      // the scaled bitmap; the int cast truncates.
      layoutParams.width = (int) (viewHolder.ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
      layoutParams.height = (int) (viewHolder.ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
      viewHolder.ivUserImage.setLayoutParams(layoutParams);
      // Indexes 2 and 5 are the translation, which moves the view to where the matrix centers the
      // image.
      viewHolder.ivUserImage.setX(values[2]);
      viewHolder.ivUserImage.setY(values[5]);
      viewHolder.ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
  }
}
