/*
 * Sizes and places a cutout bitmap inside the cover area of a grid item's frame image. run() reads
 * the frame view's measured size and converts the template's cover rectangle into view pixels. It
 * fits the bitmap into that rectangle with one uniform, centred scale, then resizes and moves the
 * user image view to match. It writes coverWidth, coverHeight, bottomRect and frameRect on the
 * shared adapter, so those fields hold the values from the most recent run. It reads measured
 * sizes and changes views, so it must run on the UI thread after the frame has been measured.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter.CollectionV4ViewHolder;
import com.privinia.model.collection_model_v4.ResultDataV4;

public final class CoverFrameImageRunnable implements Runnable {

    public final CreateGridResultsDataAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ResultDataV4 resultData;
    /**
     * Supplied by the caller; run() overwrites its contents with the fitted transform and gives
     * this same object to the image view.
     */
    public final Matrix matrix;

    public CoverFrameImageRunnable(
            Matrix matrix,
            RecyclerView.ViewHolder holder,
            CreateGridResultsDataAdapter adapter,
            ResultDataV4 resultData) {
        this.adapter = adapter;
        this.holder = holder;
        this.resultData = resultData;
        this.matrix = matrix;
    }

    @Override
    public void run() {

        // holder must be a CollectionV4ViewHolder, or this cast throws.
        adapter.coverWidth = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredWidth();
        adapter.coverHeight = ((CollectionV4ViewHolder) holder).ivFrame.getMeasuredHeight();

        // Cover coordinates are scaled by the measured frame width over 820
        float coverViewLeft = (resultData.getFrames().getCoverViewLeft() * adapter.coverWidth / 820f);
        // Example: with a frame measured 410 px wide, a coverViewLeft of 100 becomes 100 * 410 /
        // 820 = 50 px.
        float coverViewTop = (resultData.getFrames().getCoverViewTop() * adapter.coverWidth / 820f);
        float coverViewRight = (resultData.getFrames().getCoverViewRight() * adapter.coverWidth / 820f);
        float coverViewBottom = (resultData.getFrames().getCoverViewBottom() * adapter.coverWidth / 820f);

        adapter.bottomRect = new RectF(coverViewLeft,
                coverViewTop,
                coverViewRight,
                coverViewBottom);

        // cutoutBitmap must be non-null, and its full pixel bounds are the source rectangle of the
        // fit.
        adapter.frameRect = new RectF(0, 0,
                adapter.appUtils.cutoutBitmap.getWidth(),
                adapter.appUtils.cutoutBitmap.getHeight());

        // CENTER picks one scale, the smaller of destination width over source width and
        // destination height over source height, and centres the scaled bitmap inside bottomRect.
        matrix.setRectToRect(adapter.frameRect,
                adapter.bottomRect,
                Matrix.ScaleToFit.CENTER);


        // getValues fills a row-major 3x3: index 0 is x scale, 4 is y scale, and 2 and 5 are the x
        // and y translations used below.
        float[] values = new float[9];
        matrix.getValues(values);

        ((CollectionV4ViewHolder) holder).ivUserImage.setImageMatrix(matrix);
        ((CollectionV4ViewHolder) holder).ivUserImage.setImageBitmap(adapter.appUtils.cutoutBitmap);


        // The image view's parent must be a FrameLayout, or this cast throws.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((CollectionV4ViewHolder) holder).ivUserImage.getLayoutParams();
        // New size = the drawable's intrinsic size times the fitted scale, truncated to int. setX
        // and setY then move the view to the translation, so the view's own bounds carry the fit
        // and FIT_CENTER draws the bitmap within them.
        params.width = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicWidth() * values[0]);
        params.height = (int) (((CollectionV4ViewHolder) holder).ivUserImage.getDrawable().getIntrinsicHeight() * values[4]);
        ((CollectionV4ViewHolder) holder).ivUserImage.setLayoutParams(params);

        ((CollectionV4ViewHolder) holder).ivUserImage.setX(values[2]);
        ((CollectionV4ViewHolder) holder).ivUserImage.setY(values[5]);
        ((CollectionV4ViewHolder) holder).ivUserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

    }
}
