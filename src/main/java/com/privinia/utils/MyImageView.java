/*
 * An image view the user can drag with one finger and pinch to scale; the drag logic is skipped
 * while a pinch is in progress. It starts with a red background, matrix scale type, wrap-content
 * params with margins of -1024 on every side, and x and y of 1024.
 */
package com.privinia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class MyImageView extends AppCompatImageView {

    public ScaleGestureDetector scaleDetector;
    public PointF lastPosition = new PointF();
    public PointF touchStart = new PointF();
    public int activePointerId;

    public MyImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        setBackgroundColor(Color.RED);
        setScaleType(ScaleType.MATRIX);
        setAdjustViewBounds(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(-1024, -1024, -1024, -1024);
        this.setLayoutParams(params);
        this.setX(1024);
        this.setY(1024);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int pointerId = event.getPointerId(event.getActionIndex());
        // The scale detector sees every event, including the pointer events that begin and end a
        // pinch, before the drag checks run.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = pointerId;
                    touchStart.x = (int) event.getX();
                    touchStart.y = (int) event.getY();
                    lastPosition = new PointF(this.getX(), this.getY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (pointerId == activePointerId) {
                        // Event coordinates are relative to the view, which moves with the finger,
                        // so each move offsets from the original touch point. With touch start x
                        // 50 and view x 100, a move to local x 60 gives distance 10 and view x
                        // 110, after which the finger is again at local x 50.
                        PointF distance = new PointF((int) (event.getX() - touchStart.x), (int) (event.getY() - touchStart.y));
                        int posX = (int) (lastPosition.x + distance.x);
                        int posY = (int) (lastPosition.y + distance.y);
                        this.setX(posX);
                        this.setY(posY);
                        lastPosition = new PointF(this.getX(), this.getY());
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                // Lifting any finger clears the active pointer, so dragging resumes only after a
                // new first touch.
                case MotionEvent.ACTION_POINTER_UP:
                    activePointerId = -1;
                    break;
            }
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            MyImageView layout = MyImageView.this;
            // Change layout scale
            layout.setScaleX(layout.getScaleX() * detector.getScaleFactor());
            // Factors compound on the current scale with no limit: two steps of 1.1 from 1.0 give
            // 1.21.
            layout.setScaleY(layout.getScaleY() * detector.getScaleFactor());
            layout.invalidate();

            return true;
        }

        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {

            return true;
        }

        @Override
        public final void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
