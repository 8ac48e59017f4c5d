/*
 * Inflates the canvas layout into this frame and shows a downscaled copy of
 * CutoutState.sourceBitmap as the background. It publishes the layout's background image view and
 * MyCustomView through static fields, so the activity can reach them with static calls. Because
 * those fields are static, the most recently constructed layout replaces them for every caller.
 * The other setters only forward to the drawing view.
 */
package com.privinia.ui.cutout.customCutoutViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import state.CutoutState;

import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public class MyCustomLayout extends FrameLayout {
    public static MyCustomView cutoutView;
    public static ImageView originalImageView;
    public View canvasView;
    public Bitmap scaledImage;

    public MyCustomLayout(Context context) {
        super(context);
        setMyCustomLayout(context);
    }

    public MyCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMyCustomLayout(context);
    }

    public static MyCustomView getCutoutImageCustomView() {
        return cutoutView;
    }

    public static ImageView getOriginalImageCustomView() {
        return originalImageView;
    }

    public static void setAlphaValue(boolean isCutout) {
        cutoutView.setAlphaValue(isCutout);
    }

    public void setMode(boolean isCutout) {
        cutoutView.setDrawMode(isCutout);
    }

    /**
     * CutoutState.sourceBitmap must be set before construction, since it is read without a null
     * check.
     */
    public void setMyCustomLayout(Context applicationContext) {
        View inflate = View.inflate(applicationContext, R.layout.custom_canvas_view, null);
        this.canvasView = inflate;
        addView(inflate);
        this.scaledImage = CutoutState.sourceBitmap;
        int width = CutoutState.sourceBitmap.getWidth();
        int height = CutoutState.sourceBitmap.getHeight();
        AppShareHelper helper = AppShareHelper.instance;
        // Power-of-two downscale factor for images larger than 900px
        int scaleFactor = 1;
        if (height > 900 || width > 900) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the factor while both halves stay at least 900. A 3000x2000 image gives
            // halves 1500 and 1000, so the factor becomes 2, the loop stops at 750 and 500, and
            // the result is 1500x1000. A 1200x800 image has a half of 400 and stays at full size.
            while ((halfHeight / scaleFactor) >= 900 && (halfWidth / scaleFactor) >= 900) {
                scaleFactor *= 2;
            }
        }
        Bitmap bitmap1 = CutoutState.sourceBitmap;
        this.scaledImage = Bitmap.createScaledBitmap(bitmap1, bitmap1.getWidth() / scaleFactor, CutoutState.sourceBitmap.getHeight() / scaleFactor, true);
        originalImageView = (ImageView) this.canvasView.findViewById(R.id.image_view_background);
        cutoutView = (MyCustomView) this.canvasView.findViewById(R.id.image_view_cutout);
        Bitmap bitmap2 = this.scaledImage;
        originalImageView.setImageBitmap(bitmap2);
        // The drawing cache is enabled here because the activity's Next action copies it from this
        // view.
        cutoutView.buildDrawingCache();
        cutoutView.setDrawingCacheEnabled(true);
    }

    public void setPointterOffset(int pointterOffset) {
        cutoutView.setPointerOffset(pointterOffset);
    }

    public void setPointterSize(int pointterSize) {
        cutoutView.setPointerSize(pointterSize);
    }
}
