/*
 * Fits the shared result bitmap into a frame window inside a grid cell and places the cell's user
 * image view over that window. run reads the measured size of the holder's background view and
 * scales the frame's rect coordinates from their reference width to that size. It then builds a
 * centred fit matrix from the bitmap bounds to the scaled rect, and sizes and positions the user
 * image view from that matrix's scale and translation. Measurements and both rects are written
 * into fields on the adapter, replacing whatever an earlier run stored there.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.collection_model_v4.ResultDataV4;

public final class CoverCellFrameLayoutRunnable implements Runnable
{
    /**
     * Supplied by the creator and fully overwritten by setRectToRect on every run, so nothing set
     * on it beforehand survives.
     */
    public final Matrix matrix;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter adapter;
    public final ResultDataV4 resultData;

    public CoverCellFrameLayoutRunnable(Matrix matrix, RecyclerView.ViewHolder holder, CreateGridResultsDataAdapter adapter, ResultDataV4 resultData) {
        this.adapter = adapter;
        this.holder = holder;
        this.resultData = resultData;
        this.matrix=matrix;
    }

    @Override
    public void run() {

        // Measured width stays 0 until the background view has been measured, so run must execute
        // after layout; before that every scaled coordinate below comes out as 0. The holder must
        // be a CollectionV4ViewHolder or the cast throws.
        adapter.rectWidthAlt = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredWidth();
        // Only the width drives the scaling below, so top and bottom are also scaled by width and
        // the rect keeps the shape it has in the reference.
        adapter.gridSpan = ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyFrameUserBackground.getMeasuredHeight();
        // Frame coordinates refer to a 1080-wide reference; scale them to the measured width
        float bottomRectLeft = (float) (adapter.rectWidthAlt * this.resultData.getFrames().getRectViewLeft()) / 1080;
        // The cast applies to the product, and dividing by the int 1080 is then float division:
        // width 540 and top 216 give 108.0.
        float bottomRectTop = (float) (adapter.rectWidthAlt * this.resultData.getFrames().getRectViewTop()) / 1080;



        float bottomRectRight = (float) (adapter.rectWidthAlt * this.resultData.getFrames().getRectViewRight()) / 1080;
        float bottomRectBottom = (float) (adapter.rectWidthAlt * this.resultData.getFrames().getRectViewBottom()) / 1080;

        adapter.bottomRect = new RectF(bottomRectLeft, bottomRectTop, bottomRectRight, bottomRectBottom);

        // The source rect is the whole bitmap in its own pixels, so appUtils.resultBitmap must
        // already be set when run executes.
        adapter.frameRect = new RectF(0, 0, adapter.appUtils.resultBitmap.getWidth(), adapter.appUtils.resultBitmap.getHeight());


        // CENTER scales uniformly by the smaller ratio and centres the result: an 800x800 bitmap
        // into (100,50,500,350) uses min(400/800, 300/800) = 0.375, giving 300x300 placed at
        // (150,50).
        this.matrix.setRectToRect(adapter.frameRect, adapter.bottomRect, Matrix.ScaleToFit.CENTER);

        float[] matrixValues = new float[9];
        this.matrix.getValues(matrixValues);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageMatrix(this.matrix);

        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setImageBitmap(adapter.appUtils.resultBitmap);
        // The image view's parent must be a FrameLayout for this cast to succeed.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getLayoutParams();

        // The view is sized to the drawable times the fit scale and then moved to the matrix
        // translation, so with FIT_CENTER the view's own bounds carry the fitted placement.
        layoutParams.width = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicWidth() * matrixValues[Matrix.MSCALE_X]);
        layoutParams.height = (int)(((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.getDrawable().getIntrinsicHeight() * matrixValues[Matrix.MSCALE_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setLayoutParams(layoutParams);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setX(matrixValues[Matrix.MTRANS_X]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setY(matrixValues[Matrix.MTRANS_Y]);
        ((CreateGridResultsDataAdapter.CollectionV4ViewHolder) this.holder).ivHeavyUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);


    }
}
