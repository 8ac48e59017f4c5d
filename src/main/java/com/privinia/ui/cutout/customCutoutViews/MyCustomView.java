/*
 * Draws user strokes onto a view-sized copy of CutoutState.cutoutBitmap and shows it with a
 * draggable pointer. onSizeChanged must run before any draw or touch, since it creates the bitmap
 * behind maskCanvas and sets the pointer positions. Touches extend cutoutPath or eraserPath,
 * chosen by the static CutoutState.eraseMode, at the pointer position above the finger. onDraw
 * then paints the active path into that bitmap, so strokes stay in its pixels even after a path is
 * reset.
 */
package com.privinia.ui.cutout.customCutoutViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import state.CutoutState;

import com.wowfie.R;

public class MyCustomView extends View {
    /**
     * Pointer distance above the finger, in pixels; it is 0 until onSizeChanged sets the default,
     * and is shared by all instances.
     */
    public static int pointerOffsetPx = 0;
    public Paint cutoutPaint = new Paint();
    public Path cutoutPath = new Path();
    public Path eraserPath = new Path();
    public Paint eraserPaint = new Paint();
    public Bitmap cutoutBitmap;
    public double aspectRatio;
    public int alpha = 255;
    public Bitmap pointerBitmap;
    public Canvas maskCanvas = new Canvas();
    public Paint pointerPaint;
    public PointF pointerPoint;
    public boolean pointerHidden;
    public int scaledHeight;
    public int scaledWidth;
    public PointF touchPoint;
    public float lastTouchX, lastTouchY;
    public int pointerSize = 30;
    public int viewHeight;
    public int viewWidth;

    public MyCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomView(context);
    }

    public MyCustomView(Context context) {
        super(context);
        setCustomView(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (CutoutState.eraseMode) {
            this.maskCanvas.drawPath(this.eraserPath, this.eraserPaint);
        } else {
            this.maskCanvas.drawPath(this.cutoutPath, this.cutoutPaint);
        }
        // cutoutPaint's alpha and red multiply filter also tint the bitmap as it is shown, which
        // is why the alpha is raised to 255 for the snapshot.
        canvas.drawBitmap(this.cutoutBitmap, 0.0f, 0.0f, this.cutoutPaint);
        if (!this.pointerHidden) {
            Bitmap bitmap = this.pointerBitmap;
            canvas.drawBitmap(bitmap, this.pointerPoint.x - ((float) (bitmap.getWidth() / 2)), this.pointerPoint.y - ((float) (this.pointerBitmap.getHeight() / 2)), this.pointerPaint);
        }
        super.onDraw(canvas);
    }

    public void setCustomView(Context context) {
        this.pointerHidden = true;
        // Sets 40% opacity: 255 * 0.4 rounds to 102.
        this.alpha = Math.round(255.0f * 0.4f);
        this.cutoutPaint.setColor(context.getResources().getColor(R.color.cutout_red));
        this.cutoutPaint.setAlpha(this.alpha);
        this.cutoutPaint.setStyle(Paint.Style.STROKE);
        this.cutoutPaint.setStrokeJoin(Paint.Join.ROUND);
        this.cutoutPaint.setStrokeCap(Paint.Cap.ROUND);
        this.cutoutPaint.setStrokeWidth(50.0f);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(context.getResources().getColor(R.color.cutout_red), PorterDuff.Mode.MULTIPLY);
        this.cutoutPaint.setColorFilter(colorFilter);
        this.eraserPaint.setAlpha(0);
        this.eraserPaint.setAntiAlias(true);
        this.eraserPaint.setStyle(Paint.Style.STROKE);
        this.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        this.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        this.eraserPaint.setColor(-16777216);
        this.eraserPaint.setStrokeWidth(30.0f);
        this.pointerPaint = new Paint();
        this.pointerPaint.setAntiAlias(true);
        this.pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sized to the view's own w and h, so path coordinates from touch events map one-to-one
        // onto its pixels.
        this.cutoutBitmap = Bitmap.createScaledBitmap(CutoutState.cutoutBitmap, w, h, true);
        this.maskCanvas.setBitmap(this.cutoutBitmap);
        // The fit below is computed against the display size, not the view size.
        this.viewWidth = getResources().getDisplayMetrics().widthPixels;
        this.viewHeight = getResources().getDisplayMetrics().heightPixels + 0 + 0;
        double aspectRatio2 = ((double) this.viewHeight) / ((double) this.viewWidth);
        this.aspectRatio = aspectRatio2;
        // Fits the bitmap's height/width ratio inside the screen's. On a 1080x2160 screen (ratio
        // 2.0), a 1000x1500 bitmap (ratio 1.5) takes the full 1080 width and a height of 1.5 *
        // 1080 = 1620.
        if (((double) this.cutoutBitmap.getHeight()) / ((double) this.cutoutBitmap.getWidth()) < aspectRatio2) {
            this.scaledWidth = this.viewWidth;
            this.scaledHeight = (int) (((double) this.cutoutBitmap.getHeight()) / ((double) this.cutoutBitmap.getWidth()) * ((double) this.scaledWidth));
        } else {
            this.scaledHeight = this.viewHeight;
            this.scaledWidth = (int) (((double) this.cutoutBitmap.getWidth()) / ((double) this.cutoutBitmap.getHeight()) * ((double) this.scaledHeight));
        }
        // Default offset of 100 dp, e.g. 275 px at density 2.75, until the slider sets another.
        pointerOffsetPx = (int) (getContext().getResources().getDisplayMetrics().density * 100.0f);
        this.touchPoint = new PointF((float) (this.scaledWidth / 2), (float) (this.scaledHeight / 2));
        this.pointerPoint = new PointF((float) (this.scaledWidth / 2), (float) (this.scaledHeight / 3));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!CutoutState.eraseMode) {
            this.eraserPaint.setXfermode(null);
        }
        float touchX = event.getX();
        float touchY = event.getY();
        PointF pointF = this.touchPoint;
        pointF.x = touchX;
        pointF.y = touchY;
        // The pointer, and the stroke with it, sits above the finger by the offset
        float pointerY = touchY - ((float) pointerOffsetPx);
        PointF pointF2 = this.pointerPoint;
        pointF2.x = touchX;
        pointF2.y = pointerY;
        // Codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action returns
        // false.
        switch (event.getAction()) {
            case 0:
                this.pointerHidden = false;
                if (CutoutState.eraseMode) {
                    // Starts a new subpath at the pointer, not the finger, and records that point
                    // as the reference for the move threshold.
                    this.eraserPath.moveTo(touchX, pointerY);
                } else {
                    this.cutoutPath.moveTo(touchX, pointerY);
                }
                this.lastTouchX = touchX;
                this.lastTouchY = pointerY;
                invalidate();
                return true;
            case 1:
                if (CutoutState.eraseMode) {
                    // Keeps the active mode's path so later draws repaint it, and clears the other
                    // one.
                    this.cutoutPath.reset();
                } else {
                    this.eraserPath.reset();
                }
                this.pointerHidden = true;
                invalidate();
                return true;
            case 2:
                // Compares against the position saved on ACTION_DOWN, which only that case
                // updates, so moves within 2 px of the press point add no segment.
                if (Math.abs(touchX - this.lastTouchX) > 2.0f || Math.abs(pointerY - this.lastTouchY) > 2.0f) {
                    if (CutoutState.eraseMode) {
                        this.eraserPath.lineTo(touchX, pointerY);
                    } else {
                        this.cutoutPath.lineTo(touchX, pointerY);
                    }
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    public void setAlphaValue(boolean isCutout) {
        // True gives full opacity for the snapshot; false sets 153, or 60%, which is higher than
        // the initial 102. The pointer is hidden either way, so it stays out of the next draw.
        if (isCutout) {
            this.cutoutPaint.setAlpha(255);
        } else {
            this.cutoutPaint.setAlpha(Math.round(153.0f));
        }
        this.pointerHidden = true;
        invalidate();
    }

    public void setDrawMode(boolean mode) {
        // The mode in effect is read from CutoutState.eraseMode on every draw and touch; this call
        // only requests a redraw.
        invalidate();
    }

    public void setPointerOffset(int pointerOffset) {
        // Slider progress is taken as dp, so 50 at density 2 gives 100 px. The value is stored
        // statically, so it applies to every instance.
        pointerOffsetPx = (int) (pointerOffset * getContext().getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setPointerSize(int pointerSize2) {
        this.pointerSize = pointerSize2;
        // Only the active mode's paint changes width, and its path is reset so earlier strokes
        // aren't restroked at the new width. Pixels those strokes already left in cutoutBitmap
        // stay.
        if (CutoutState.eraseMode) {
            this.eraserPaint.setStrokeWidth((float) pointerSize2);
            this.eraserPath.reset();
        } else {
            this.cutoutPaint.setStrokeWidth((float) pointerSize2);
            this.cutoutPath.reset();
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer);
        int i = this.pointerSize;
        // The pointer icon is decoded again and scaled to a square 5 px wider than the stroke,
        // e.g. a size of 30 gives 35x35.
        this.pointerBitmap = Bitmap.createScaledBitmap(bitmap, i + 5, i + 5, false);
        invalidate();
    }
}
