/*
 * Places the shared cutout bitmap inside the square box given by the result's frame data, scaled
 * to the frame view's measured width. The bitmap's bounds are mapped onto that box with aspect
 * ratio kept, and the user image view is then sized and moved to match the mapping. The measured
 * size goes into squareWidth and squareHeight, which the creation-type fit runnable of the same
 * adapter also writes, and both boxes go into shared adapter fields.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter.CollectionV4ViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;

public final class SquareFrameFitRunnable implements Runnable {
    /**
     * Changed in place by run and then handed to the image view.
     */
    public final Matrix transform;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter gridAdapter;
    public final ResultDataV4 resultData;

    public SquareFrameFitRunnable(Matrix matrix, RecyclerView.ViewHolder viewHolder, CreateGridResultsDataAdapter createGridResultsDataAdapter, ResultDataV4 resultDataV4) {
        this.gridAdapter = createGridResultsDataAdapter;
        this.holder = viewHolder;
        this.resultData = resultDataV4;
        this.transform = matrix;
    }

    public void run() {
        // Measured sizes are 0 until the frame view has been laid out, so this must run after
        // layout.
        this.gridAdapter.squareWidth = ((CollectionV4ViewHolder) this.holder).ivFrame.getMeasuredWidth();
        this.gridAdapter.squareHeight = ((CollectionV4ViewHolder) this.holder).ivFrame.getMeasuredHeight();
        // Uses the square frame edges, all scaled by squareWidth / 1080: with width 720, edges
        // 90,90,990,990 become 60,60,660,660.
        this.gridAdapter.bottomRect = new RectF((float) this.gridAdapter.squareWidth * this.resultData.getFrames().getSquareViewLeft() / 1080.0F, (float) this.gridAdapter.squareWidth * this.resultData.getFrames().getSquareViewTop() / 1080.0F, (float) this.gridAdapter.squareWidth * this.resultData.getFrames().getSquareViewRight() / 1080.0F, (float) this.gridAdapter.squareWidth * this.resultData.getFrames().getSquareViewBottom() / 1080.0F);
        this.gridAdapter.frameRect = new RectF(0.0F, 0.0F, (float) this.gridAdapter.appUtils.cutoutBitmap.getWidth(), (float) this.gridAdapter.appUtils.cutoutBitmap.getHeight());
        // For that 600x600 box, an 800x400 bitmap gets scale min(0.75, 1.5) = 0.75, so it ends up
        // 600x300 at offset 60,210.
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
