/*
 * Fits the shared cutout bitmap into the middle band of a grid cell's user image view, and only
 * for results whose creation type is 3. It reads the view's measured size, maps the bitmap's
 * bounds onto a box that spans the full width and runs from 15% to 85% of the height, then sizes
 * and places the view from that mapping's scale and offset. The measured size and both boxes are
 * stored in adapter fields, which the other fit runnables also overwrite.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter.CollectionV4ViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;

public final class CollectionImageFitRunnable implements Runnable {
    /**
     * Changed in place by run and then handed to the image view, so the caller's Matrix ends up
     * holding this fit.
     */
    public final Matrix transform;
    public final RecyclerView.ViewHolder holder;
    public final CreateGridResultsDataAdapter gridAdapter;
    public final ResultDataV4 resultData;

    public CollectionImageFitRunnable(Matrix matrix, RecyclerView.ViewHolder viewHolder, CreateGridResultsDataAdapter createGridResultsDataAdapter, ResultDataV4 resultDataV4) {
        this.gridAdapter = createGridResultsDataAdapter;
        this.resultData = resultDataV4;
        this.holder = viewHolder;
        this.transform = matrix;
    }

    public void run() {
        if (this.resultData.getCreationType() == 3) {
            // Only an INVISIBLE view changes state; one already VISIBLE or GONE stays as it is,
            // and in the "quotes" category it becomes GONE while the sizing below still runs.
            if (((CollectionV4ViewHolder) this.holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                if (!this.gridAdapter.category.equalsIgnoreCase("quotes")) {
                    ((CollectionV4ViewHolder) this.holder).ivUserImage.setVisibility(View.VISIBLE);
                } else {
                    ((CollectionV4ViewHolder) this.holder).ivUserImage.setVisibility(View.GONE);
                }

            }

            // Measured sizes are 0 until the view has been laid out, so this must run after
            // layout; the size is kept in rectWidthAlt and gridSpan.
            this.gridAdapter.rectWidthAlt = ((CollectionV4ViewHolder) this.holder).ivUserImage.getMeasuredWidth();
            this.gridAdapter.gridSpan = ((CollectionV4ViewHolder) this.holder).ivUserImage.getMeasuredHeight();
            this.gridAdapter.bottomRect = new RectF(0.0F, (float) this.gridAdapter.gridSpan * 0.15F, (float) this.gridAdapter.rectWidthAlt, (float) this.gridAdapter.gridSpan * 0.85F);
            this.gridAdapter.frameRect = new RectF(0.0F, 0.0F, (float) this.gridAdapter.appUtils.cutoutBitmap.getWidth(), (float) this.gridAdapter.appUtils.cutoutBitmap.getHeight());
            // CENTER keeps the aspect ratio and centres the bitmap: a 400x800 bitmap in a 600x600
            // view gets the box 0,90 to 600,510 and scale min(1.5, 0.525) = 0.525, so it ends up
            // 210x420 at offset 195,90.
            this.transform.setRectToRect(this.gridAdapter.frameRect, this.gridAdapter.bottomRect, Matrix.ScaleToFit.CENTER);
            float[] values = new float[9];
            this.transform.getValues(values);
            ((CollectionV4ViewHolder) this.holder).ivUserImage.setImageMatrix(this.transform);
            ((CollectionV4ViewHolder) this.holder).ivUserImage.setImageBitmap(this.gridAdapter.appUtils.cutoutBitmap);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) this.holder).ivUserImage.getLayoutParams();
            // The drawable is read after setImageBitmap so the size is the cutout's, scaled by the
            // X and Y scale entries; the cast needs a FrameLayout parent.
            lp.width = (int) ((float) ((CollectionV4ViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
            lp.height = (int) ((float) ((CollectionV4ViewHolder) this.holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
            ((CollectionV4ViewHolder) this.holder).ivUserImage.setLayoutParams(lp);
            ((CollectionV4ViewHolder) this.holder).ivUserImage.setX(values[2]);
            ((CollectionV4ViewHolder) this.holder).ivUserImage.setY(values[5]);
            ((CollectionV4ViewHolder) this.holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

    }
}
