/*
 * For creation type 1 results, fits the cutout bitmap into the user image view's band from 6% of
 * the measured width to the right edge, between 30% and 70% of the measured height. It then
 * resizes and moves the view so its bounds match the fit. The measured size is stored as
 * squareWidth and squareHeight on the shared adapter, and bottomRect and frameRect are replaced.
 * Before the fit an INVISIBLE view is shown, or hidden for "quotes". After it, "wowfie" results
 * that show the original cutout hide the view. It must run on the UI thread after the view is
 * measured.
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

public final class WowfieThirdSlotImageRunnable implements Runnable {

    public final CreateGridResultsDataAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ResultDataV4 resultData;
    public final Matrix matrix;

    public WowfieThirdSlotImageRunnable(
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

        if (resultData.getCreationType() == 1) {
            // This only affects an INVISIBLE view. For "quotes", ignoring case, the view goes
            // GONE, yet the sizing below still happens.
            if (((CollectionV4ViewHolder) holder).ivUserImage.getVisibility() == View.INVISIBLE) {
                if (!adapter.category.equalsIgnoreCase("quotes")) {
                    ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.VISIBLE);
                } else {
                    ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
                }

            }

            adapter.squareWidth = ((CollectionV4ViewHolder) holder).ivUserImage.getMeasuredWidth();
            adapter.squareHeight = ((CollectionV4ViewHolder) holder).ivUserImage.getMeasuredHeight();

            // Example: a view measured 1000 x 1000 gives (60, 300, 1000, 700), a box 940 wide and
            // 400 high.
            adapter.bottomRect = new RectF(adapter.squareWidth * 0.06f,
                    adapter.squareHeight * 0.3f,
                    adapter.squareWidth,
                    adapter.squareHeight * 0.7f);


            adapter.frameRect = new RectF(0, 0,
                    adapter.appUtils.cutoutBitmap.getWidth(),
                    adapter.appUtils.cutoutBitmap.getHeight());

            // For a 500 x 1000 bitmap, CENTER takes scale min(940/500, 400/1000) = 0.4. That gives
            // 200 x 400, with x offset 60 + (940 - 200) / 2 = 430 and y offset 300.
            matrix.setRectToRect(adapter.frameRect,
                    adapter.bottomRect,
                    Matrix.ScaleToFit.CENTER);


            float[] values = new float[9];
            matrix.getValues(values);

            ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
            ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(adapter.appUtils.cutoutBitmap);


            // The parent must be a FrameLayout; the new size is the drawable's intrinsic size
            // times the fitted scale, truncated to int.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
            params.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
            // y comes from values[5], but x is fixed at the band's left edge, 60 in the example
            // rather than 430, so leftover width sits to the right.
            params.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
            ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(params);

            ((CollectionV4ViewHolder) holder).ivUserImage.setX(adapter.squareWidth * 0.06f);
            ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[5]);
            ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Evaluated last, so the view keeps the new size and position even when it ends GONE.
            if (adapter.category.equalsIgnoreCase("wowfie") && resultData.isShowOriginalCutout()) {
                ((CollectionV4ViewHolder) holder).ivUserImage.setVisibility(View.GONE);
            }
        }
    }
}
