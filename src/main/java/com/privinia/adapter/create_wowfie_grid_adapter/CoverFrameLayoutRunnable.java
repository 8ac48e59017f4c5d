/*
 * Places the shared result bitmap over the cover window of a cell, using the cover coordinates of
 * the frame data. run measures the holder's background view, scales the four cover coordinates
 * from an 820-wide reference to that width, and fits the bitmap into the resulting rect with a
 * centred, aspect-preserving matrix. The matrix scale and translation are then copied into the
 * user image view's size and position. The cover size and both rects are left in adapter fields,
 * so each run replaces the previous values.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.collection_model_v4.ResultDataV4;

public final class CoverFrameLayoutRunnable implements Runnable
{
    /**
     * Mutated in place by setRectToRect, so the caller's matrix ends up holding this cell's fit
     * after run.
     */
    public final Matrix matrix;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter adapter;
    public final ResultDataV4 resultData;

    public CoverFrameLayoutRunnable(Matrix matrix, RecyclerView.ViewHolder holder, CreateGridResultsDataAdapter adapter, ResultDataV4 resultData) {
        this.adapter = adapter;
        this.holder = holder;
        this.resultData = resultData;
        this.matrix=matrix;
    }

    @Override
    public void run() {

        // getMeasuredWidth is 0 until a measure pass has run on the background view; executing
        // earlier turns every rect edge into 0. The cast requires a CollectionV4ViewHolder.
        adapter.coverWidth = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredWidth();
        // The stored height plays no part in the scaling: all four edges, vertical ones included,
        // are multiplied by the width.
        adapter.coverHeight = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredHeight();
        // Frame coordinates refer to an 820-wide reference; scale them to the measured width
        float bottomRectLeft = (float) (adapter.coverWidth * this.resultData.getFrames().getCoverViewLeft()) / 820;
        // Float division after the cast: cover width 410 and top 164 give 410 * 164 / 820 = 82.0.
        float bottomRectTop = (float) (adapter.coverWidth * this.resultData.getFrames().getCoverViewTop()) / 820;


        float bottomRectRight = (float) (adapter.coverWidth * this.resultData.getFrames().getCoverViewRight()) / 820;
        float bottomRectBottom = (float) (adapter.coverWidth * this.resultData.getFrames().getCoverViewBottom()) / 820;

        adapter.bottomRect = new RectF(bottomRectLeft, bottomRectTop, bottomRectRight, bottomRectBottom);

        // The bitmap's full pixel bounds serve as the source rect, which needs
        // appUtils.resultBitmap to be non-null.
        adapter.frameRect = new RectF(0, 0, adapter.appUtils.resultBitmap.getWidth(), adapter.appUtils.resultBitmap.getHeight());


        // A 600x300 bitmap into a 200x200 rect at (20,40) scales by min(200/600, 200/300) = 1/3,
        // giving 200x100 centred at (20,90).
        this.matrix.setRectToRect(adapter.frameRect, adapter.bottomRect, Matrix.ScaleToFit.CENTER);

        float[] matrixValues = new float[9];
        this.matrix.getValues(matrixValues);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageMatrix(this.matrix);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageBitmap(adapter.appUtils.resultBitmap);
        // This cast throws unless the image view sits in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getLayoutParams();

        // Width and height come from the drawable's intrinsic size times the matrix scale, and the
        // translation becomes the view's x and y, so FIT_CENTER then fills exactly the fitted
        // area.
        layoutParams.width = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * matrixValues[Matrix.MSCALE_X]);
        layoutParams.height = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * matrixValues[Matrix.MSCALE_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setX(matrixValues[Matrix.MTRANS_X]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setY(matrixValues[Matrix.MTRANS_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);


    }
}
