// Stand-in for the image cropper (com.theartofdev.edmodo:android-image-cropper, not served on Maven Central):
// a view that shows a bitmap with a crop window over it. The window is kept in the bitmap's pixels; it can be set,
// held to an aspect ratio and dragged by touch; rotateImage turns the bitmap; getCroppedImage cuts the window out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix drawMatrix = new Matrix();
    private Bitmap bitmap;
    private Rect cropRect;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap gets a crop window over the whole bitmap in this stub, unlike the library,
        // whose first window is inset from the bitmap's edges by a padding ratio.
        this.cropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
        invalidate();
    }

    /** The crop window in the bitmap's pixels, or null when there is no bitmap. */
    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) {
            return;
        }
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        cropRect = r;
        invalidate();
    }

    /** Holds the window to aspectRatioX : aspectRatioY (and turns the fixed ratio on), as the library does. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
        applyAspectRatio();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
        invalidate();
    }

    /** Turns the bitmap clockwise by degrees (a multiple of 90) and turns the window with it. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Matrix m = new Matrix();
        m.postRotate(degrees);
        RectF r = new RectF(cropRect);
        RectF src = new RectF(0, 0, w, h);
        m.mapRect(r);
        m.mapRect(src);
        r.offset(-src.left, -src.top);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
        cropRect = new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
        if (fixedAspectRatio) {
            applyAspectRatio();
        }
        invalidate();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    private void applyAspectRatio() {
        if (bitmap == null || cropRect == null) {
            return;
        }
        float ratio = (float) aspectRatioX / aspectRatioY;
        int cx = cropRect.centerX(), cy = cropRect.centerY();
        int w = cropRect.width(), h = cropRect.height();
        if ((float) w / Math.max(1, h) > ratio) {
            w = Math.round(h * ratio);
        } else {
            h = Math.round(w / ratio);
        }
        Rect r = new Rect(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        r.offset(Math.max(0, -r.left) - Math.max(0, r.right - bitmap.getWidth()),
                Math.max(0, -r.top) - Math.max(0, r.bottom - bitmap.getHeight()));
        cropRect = r;
    }

    private float scale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f, dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        drawMatrix.setScale(s, s);
        drawMatrix.postTranslate(dx, dy);
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        RectF window = new RectF(cropRect);
        drawMatrix.mapRect(window);
        canvas.drawRect(dx, dy, getWidth() - dx, window.top, shadePaint);
        canvas.drawRect(dx, window.bottom, getWidth() - dx, getHeight() - dy, shadePaint);
        canvas.drawRect(dx, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, getWidth() - dx, window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // In this stub a drag only moves the window, kept inside the bitmap, and never changes
            // its size. The library differs: dragging an edge or corner of the window resizes it.
            case MotionEvent.ACTION_MOVE:
                float s = scale();
                int mx = Math.round((event.getX() - lastX) / s), my = Math.round((event.getY() - lastY) / s);
                Rect r = new Rect(cropRect);
                r.offset(Math.max(-r.left, Math.min(mx, bitmap.getWidth() - r.right)),
                        Math.max(-r.top, Math.min(my, bitmap.getHeight() - r.bottom)));
                cropRect = r;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
