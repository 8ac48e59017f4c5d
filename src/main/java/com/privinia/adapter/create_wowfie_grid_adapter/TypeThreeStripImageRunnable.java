/*
 * For results whose creation type is 3, places the cutout bitmap in a horizontal band of the user
 * image view, and does nothing for any other type. run() first makes the view visible again if it
 * was left INVISIBLE. It then fits the bitmap into the band between 15% and 85% of the view's
 * measured height at full width, and resizes and moves the view to the fitted bounds. It
 * overwrites rectWidth, rectHeight, bottomRect and frameRect on the shared adapter, and it needs
 * the UI thread and a measured view.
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

public final class TypeThreeStripImageRunnable implements Runnable {

    public final CreateGridResultsDataAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ResultDataV4 resultData;
    public final Matrix matrix;

    public TypeThreeStripImageRunnable(
            Matrix matrix,
            RecyclerView.ViewHolder holder,
            CreateGridResultsDataAdapter adapter,
            ResultDataV4 resultData) {
        this.adapter = adapter;
        this.resultData = resultData;
        this.holder = holder;
        this.matrix = matrix;
    }

    @Override
    public void run() {

        if (resultData.getCreationType() == 3) {
            // Only an INVISIBLE view is changed, so a view that is already VISIBLE or GONE keeps
            // its state. The "quotes" category, matched ignoring case, gets GONE instead, but the
            // fit below still runs.
            if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                if (!adapter.category.equalsIgnoreCase("quotes")) {
                    ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                } else {
                    ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                }

            }

            adapter.rectWidth = ((CollectionV4ViewHolder) holder).ivUserImage.getMeasuredWidth();
            adapter.rectHeight = ((CollectionV4ViewHolder) holder).ivUserImage.getMeasuredHeight();

            // Example: a view measured 600 x 1000 gives the band (0, 150, 600, 850), which is 600
            // wide and 700 high.
            adapter.bottomRect = new RectF(
                    0,
                    adapter.rectHeight * 0.15f,
                    adapter.rectWidth,
                    adapter.rectHeight * 0.85f
            );


            adapter.frameRect = new RectF(0, 0,
                    adapter.appUtils.cutoutBitmap.getWidth(),
                    adapter.appUtils.cutoutBitmap.getHeight());

            // For a 400 x 800 bitmap in that band, CENTER takes scale min(600/400, 700/800) =
            // 0.875. The image becomes 350 x 700, with x offset (600 - 350) / 2 = 125 and y offset
            // 150.
            matrix.setRectToRect(adapter.frameRect,
                    adapter.bottomRect,
                    Matrix.ScaleToFit.CENTER);


            // After getValues, index 0 and 4 hold the x and y scale, and 2 and 5 hold the x and y
            // translation.
            float[] values = new float[9];
            matrix.getValues(values);

            ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
            ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(adapter.appUtils.cutoutBitmap);


            // The parent must be a FrameLayout for this cast.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
            // In the example the width is the drawable's intrinsic width times 0.875, truncated.
            // The view is later moved to x = 125, y = 150, so it sits centred in the band.
            params.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
            params.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
            ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(params);

            ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[2]);
            ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[5]);
            ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
