/*
 * Fits the shared result bitmap into a cell's square window and lays the user image view over it.
 * run measures the background view, maps the frame's square coordinates from a 1080-wide reference
 * onto the measured width, and builds a centred, aspect-preserving fit from the bitmap bounds into
 * that rect. The resulting scale sets the image view's size and the translation sets its position.
 * The square size and both rects go into adapter fields, so every run replaces what a previous one
 * stored.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.collection_model_v4.ResultDataV4;

public final class SquareFrameLayoutRunnable implements Runnable
{
    /**
     * setRectToRect replaces the whole content of this caller-supplied matrix each time run
     * executes.
     */
    public final Matrix matrix;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter adapter;
    public final ResultDataV4 resultData;

    public SquareFrameLayoutRunnable(Matrix matrix, RecyclerView.ViewHolder holder, CreateGridResultsDataAdapter adapter, ResultDataV4 resultData) {
        this.adapter = adapter;
        this.holder = holder;
        this.resultData = resultData;
        this.matrix=matrix;
    }

    @Override
    public void run() {

        // Before the background view is measured its width reads 0 and every mapped edge collapses
        // to 0, so run has to execute after layout. The holder must be a CollectionV4ViewHolder.
        adapter.squareWidth = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredWidth();
        // Scaling uses the width alone, even for top and bottom, so the stored height does not
        // affect the window's shape.
        adapter.squareHeight = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredHeight();
        // Frame coordinates refer to a 1080-wide reference; scale them to the measured width
        float bottomRectLeft = (float) (adapter.squareWidth * this.resultData.getFrames().getSquareViewLeft()) / 1080;
        // The division happens in float after the cast: width 720 and top 270 give 720 * 270 /
        // 1080 = 180.0.
        float bottomRectTop = (float) (adapter.squareWidth * this.resultData.getFrames().getSquareViewTop()) / 1080;

        float bottomRectRight = (float) (adapter.squareWidth * this.resultData.getFrames().getSquareViewRight()) / 1080;
        float bottomRectBottom = (float) (adapter.squareWidth * this.resultData.getFrames().getSquareViewBottom()) / 1080;

        adapter.bottomRect = new RectF(bottomRectLeft, bottomRectTop, bottomRectRight, bottomRectBottom);

        // The source rect covers the bitmap's full pixel size, which requires
        // appUtils.resultBitmap to be non-null.
        adapter.frameRect = new RectF(0, 0, adapter.appUtils.resultBitmap.getWidth(), adapter.appUtils.resultBitmap.getHeight());


        // A 1000x500 bitmap into (100,100,500,500) scales by min(400/1000, 400/500) = 0.4, giving
        // 400x200 placed at (100,200).
        this.matrix.setRectToRect(adapter.frameRect, adapter.bottomRect, Matrix.ScaleToFit.CENTER);

        float[] matrixValues = new float[9];
        this.matrix.getValues(matrixValues);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageMatrix(this.matrix);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageBitmap(adapter.appUtils.resultBitmap);
        // Throws unless the image view's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getLayoutParams();

        // The view takes the drawable's intrinsic size times the matrix scale and moves to the
        // matrix translation, so with FIT_CENTER its own bounds define where the bitmap appears.
        layoutParams.width = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * matrixValues[Matrix.MSCALE_X]);
        layoutParams.height = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * matrixValues[Matrix.MSCALE_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setX(matrixValues[Matrix.MTRANS_X]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setY(matrixValues[Matrix.MTRANS_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);


    }
}
