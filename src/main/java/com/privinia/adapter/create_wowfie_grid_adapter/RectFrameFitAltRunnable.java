/*
 * Places the shared cutout bitmap inside the rectangular box given by the result's frame data,
 * scaled to the measured width of the frame view. The bitmap's bounds are mapped onto that box
 * with aspect ratio kept, and the user image view is then sized and moved to the mapped result.
 * There is no creation-type check here, and the measured size and both boxes are written to
 * adapter fields that the other fit runnables share.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter.CollectionV4ViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;

public final class RectFrameFitAltRunnable implements Runnable {
    /**
     * Changed in place by run and then handed to the image view.
     */
    public final Matrix transform;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter gridAdapter;
    public final ResultDataV4 resultData;

    public RectFrameFitAltRunnable(Matrix matrix, RecyclerView.ViewHolder viewHolder, CreateGridResultsDataAdapter createGridResultsDataAdapter, ResultDataV4 resultDataV4) {
        this.gridAdapter = createGridResultsDataAdapter;
        this.holder = viewHolder;
        this.resultData = resultDataV4;
        this.transform = matrix;
    }

    public void run() {
        // Uses the frame view's size, not the user image's, and needs it laid out first, since
        // measured sizes are 0 before that.
        this.gridAdapter.rectWidthAlt = ((CollectionV4ViewHolder) this.holder).ivFrame.getMeasuredWidth();
        this.gridAdapter.gridSpan = ((CollectionV4ViewHolder) this.holder).ivFrame.getMeasuredHeight();
        // Every edge, vertical ones too, is scaled by width / 1080, so the stored gridSpan does
        // not affect the box; with width 540, frame edges 108,216,972,864 become 54,108,486,432.
        this.gridAdapter.bottomRect = new RectF((float) this.gridAdapter.rectWidthAlt * this.resultData.getFrames().getRectViewLeft() / 1080.0F, (float) this.gridAdapter.rectWidthAlt * this.resultData.getFrames().getRectViewTop() / 1080.0F, (float) this.gridAdapter.rectWidthAlt * this.resultData.getFrames().getRectViewRight() / 1080.0F, (float) this.gridAdapter.rectWidthAlt * this.resultData.getFrames().getRectViewBottom() / 1080.0F);
        this.gridAdapter.frameRect = new RectF(0.0F, 0.0F, (float) this.gridAdapter.appUtils.cutoutBitmap.getWidth(), (float) this.gridAdapter.appUtils.cutoutBitmap.getHeight());
        // With that 432x324 box, a 600x600 bitmap gets scale min(0.72, 0.54) = 0.54, so it ends up
        // 324x324 at offset 108,108.
        this.transform.setRectToRect(this.gridAdapter.frameRect, this.gridAdapter.bottomRect, Matrix.ScaleToFit.CENTER);
        float[] values = new float[9];
        this.transform.getValues(values);
        ((CollectionV4ViewHolder) this.holder).ivUserImage.setImageMatrix(this.transform);
        ((CollectionV4ViewHolder) this.holder).ivUserImage.setImageBitmap(this.gridAdapter.appUtils.cutoutBitmap);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) this.holder).ivUserImage.getLayoutParams();
        // The size is read after setImageBitmap so it is the cutout's, scaled by the X and Y scale
        // entries.
        lp.width = (int) ((float) ((CollectionV4ViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
        lp.height = (int) ((float) ((CollectionV4ViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
        ((CollectionV4ViewHolder) this.holder).ivUserImage.setLayoutParams(lp);
        ((CollectionV4ViewHolder) this.holder).ivUserImage.setX(values[2]);
        ((CollectionV4ViewHolder) this.holder).ivUserImage.setY(values[5]);
        ((CollectionV4ViewHolder) this.holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
