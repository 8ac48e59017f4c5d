/*
 * Places the shared cutout bitmap inside the rectangular box given by the result's frame data,
 * scaled to the frame view's measured width. The bitmap's bounds are mapped onto that box with
 * aspect ratio kept, and the user image view is then sized and moved to match the mapping. The
 * measured size goes into rectWidth and rectHeight, and both boxes go into adapter fields that the
 * other fit runnables also write.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter.CollectionV4ViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;

public final class RectFrameFitRunnable implements Runnable {

    /**
     * Changed in place by run and then handed to the image view.
     */
    public final Matrix transform;
    public final CreateGridResultsDataAdapter gridAdapter;
    public final RecyclerView.ViewHolder holder;
    public final ResultDataV4 resultData;

    public RectFrameFitRunnable(Matrix matrix, RecyclerView.ViewHolder holder, CreateGridResultsDataAdapter gridAdapter, ResultDataV4 resultData) {
        this.gridAdapter = gridAdapter;
        this.holder = holder;
        this.resultData = resultData;
        this.transform = matrix;
    }

    @Override
    public void run() {
        // Measured sizes are 0 until the frame view has been laid out, so this must run after
        // layout.
        gridAdapter.rectWidth = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
        gridAdapter.rectHeight = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();

        // All four edges scale by rectWidth / 1080, and rectHeight is not used; at width 1080 the
        // frame values pass through unchanged, e.g. 100,200,900,600.
        gridAdapter.bottomRect = new RectF(((float) gridAdapter.rectWidth) * resultData.getFrames().getRectViewLeft() / 1080.0f
                , ((float) gridAdapter.rectWidth) * resultData.getFrames().getRectViewTop() / 1080.0f
                , ((float) gridAdapter.rectWidth) * resultData.getFrames().getRectViewRight() / 1080.0f
                , ((float) gridAdapter.rectWidth) * resultData.getFrames().getRectViewBottom() / 1080.0f);

        gridAdapter.frameRect = new RectF(0, 0, gridAdapter.appUtils.cutoutBitmap.getWidth(), gridAdapter.appUtils.cutoutBitmap.getHeight());

        // For that 800x400 box, a 200x400 bitmap gets scale min(4, 1) = 1, so it stays 200x400 and
        // is centred at offset 400,200.
        transform.setRectToRect(gridAdapter.frameRect, gridAdapter.bottomRect, Matrix.ScaleToFit.CENTER);

        float[] matrixValues = new float[9];
        transform.getValues(matrixValues);
        ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(transform);
        ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(gridAdapter.appUtils.cutoutBitmap);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
        // The size is read after setImageBitmap so it is the cutout's; the cast needs the view's
        // parent to be a FrameLayout.
        lp.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * matrixValues[Matrix.MSCALE_X]);
        lp.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * matrixValues[Matrix.MSCALE_Y]);
        ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(lp);
        ((CollectionV4ViewHolder) holder).ivUserImage.setX(matrixValues[Matrix.MTRANS_X]);
        ((CollectionV4ViewHolder) holder).ivUserImage.setY(matrixValues[Matrix.MTRANS_Y]);
        ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
