/*
 * Fits the shared result bitmap into a cell's rect window and moves the user image view onto it.
 * run takes the background view's measured width, maps the frame's rect coordinates from a
 * 1080-wide reference to that width, and asks the matrix for a centred fit from the bitmap bounds
 * to that rect. The matrix's scale factors size the user image view and its translation positions
 * it. Width, height and both rects are stored on the adapter for each run, replacing earlier
 * values.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.collection_model_v4.ResultDataV4;

public final class RectFrameLayoutRunnable implements Runnable
{
    /**
     * Reused from the caller and reset by setRectToRect inside run, so prior transforms are
     * discarded.
     */
    public final Matrix matrix;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter adapter;
    public final ResultDataV4 resultData;

    public RectFrameLayoutRunnable(Matrix matrix, RecyclerView.ViewHolder holder, CreateGridResultsDataAdapter adapter, ResultDataV4 resultData) {
        this.adapter = adapter;
        this.holder = holder;
        this.resultData = resultData;
        this.matrix=matrix;
    }

    @Override
    public void run() {

        // A zero width, which is what getMeasuredWidth returns before measuring, would map every
        // edge to 0, so run belongs after layout. The cast needs a CollectionV4ViewHolder.
        adapter.rectWidth = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredWidth();
        // The height is only stored; all four edges are scaled by the width, so the window keeps
        // its reference proportions.
        adapter.rectHeight = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredHeight();
        // Frame coordinates refer to a 1080-wide reference; scale them to the measured width
        float bottomRectLeft = (float) (adapter.rectWidth * this.resultData.getFrames().getRectViewLeft()) / 1080;
        // The product is cast to float before the division: width 1080 leaves the coordinates
        // unchanged, while 360 and top 540 give 180.0.
        float bottomRectTop = (float) (adapter.rectWidth * this.resultData.getFrames().getRectViewTop()) / 1080;



        float bottomRectRight = (float) (adapter.rectWidth * this.resultData.getFrames().getRectViewRight()) / 1080;
        float bottomRectBottom = (float) (adapter.rectWidth * this.resultData.getFrames().getRectViewBottom()) / 1080;

        adapter.bottomRect = new RectF(bottomRectLeft, bottomRectTop, bottomRectRight, bottomRectBottom);

        // The source rect spans the whole bitmap, so appUtils.resultBitmap must be set before run.
        adapter.frameRect = new RectF(0, 0, adapter.appUtils.resultBitmap.getWidth(), adapter.appUtils.resultBitmap.getHeight());


        // A 400x800 bitmap into (0,0,300,300) scales by min(300/400, 300/800) = 0.375, giving
        // 150x300 at x 75, y 0.
        this.matrix.setRectToRect(adapter.frameRect, adapter.bottomRect, Matrix.ScaleToFit.CENTER);

        float[] matrixValues = new float[9];
        this.matrix.getValues(matrixValues);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageMatrix(this.matrix);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageBitmap(adapter.appUtils.resultBitmap);
        // The cast needs the image view's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getLayoutParams();

        // Intrinsic width times MSCALE_X and intrinsic height times MSCALE_Y give the view's size;
        // the translation then sets its x and y, so FIT_CENTER draws within the fitted area.
        layoutParams.width = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * matrixValues[Matrix.MSCALE_X]);
        layoutParams.height = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * matrixValues[Matrix.MSCALE_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setX(matrixValues[Matrix.MTRANS_X]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setY(matrixValues[Matrix.MTRANS_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);


    }
}
