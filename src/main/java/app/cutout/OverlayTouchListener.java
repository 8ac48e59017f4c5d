/*
 * Drags, scales and rotates an overlay item (a photo, text, quote or sticker) inside a container
 * view, and reports selection to an OverlayListener. Each onTouch call first runs the event
 * through the MultiTouchTracker state machine, which follows two active pointer ids and, on moves,
 * applies pivot, translation, scale and rotation to the touched view. OverlayScaleListener keeps
 * the starting focus and span between those moves. The same event then reaches the GestureDetector
 * and a one-finger drag path. On release, the view's position, scale and rotation are written to
 * whichever model object was supplied.
 */
package app.cutout;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.model.collection_model_v4.Quotes;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.utils.CustomTextView;

public final class OverlayTouchListener implements View.OnTouchListener {
    /**
     * -1 means no pointer is dragging. It is set on down, cleared on up and cancel, and handed to
     * another finger when the dragging finger lifts.
     */
    public int activePointerId = -1;
    public float lastX;
    public float lastY;
    public View container;
    public View target;
    /**
     * Reused buffers for the container's on-screen rectangle, which is computed on each release.
     */
    public int[] screenLocation;
    public Rect bounds;

    public OverlayListener listener;
    /**
     * Each constructor sets exactly one of photos, sticker, text and quotes and leaves the others
     * null. That one field selects which listener callback runs and which model receives the saved
     * transform.
     */
    public Photos photos;
    public Sticker sticker;
    public Text text;
    public Quotes quotes;
    public MultiTouchTracker multiTouchTracker;
    public final GestureDetector gestureDetector;

    /**
     * Sticker variant. The layout argument is stored as container and is used for the release
     * bounds; the item view is stored as target and is the view passed to the listener.
     */
    public OverlayTouchListener(ConstraintLayout target, ImageView container, Sticker sticker, Context context) {
        this.multiTouchTracker = new MultiTouchTracker(new OverlayScaleListener());
        this.screenLocation = new int[2];
        this.gestureDetector = new GestureDetector(context, new OverlayGestureListener());
        this.sticker = sticker;
        this.container = target;
        this.target = container;
        this.bounds = new Rect(0, 0, 0, 0);
    }



    /**
     * Moves the view by a delta given in its own untransformed coordinates. mapVectors applies the
     * view's scale and rotation, but not its translation, to turn that delta into a parent-space
     * offset. For example, with scale 2 and no rotation, a delta of (5, 3) moves the view by (10,
     * 6).
     */
    public static void moveView(View view, float currentFocusX, float currentFocusY) {
        float[] point = new float[]{currentFocusX, currentFocusY};
        view.getMatrix().mapVectors(point);
        view.setX(view.getX() + point[0]);
        view.setY(view.getY() + point[1]);
    }

    /**
     * Same setup as the sticker variant, but for a photo placed in a FrameLayout.
     */
    public OverlayTouchListener(FrameLayout target, ImageView container, Photos photos, Context context) {
        this.multiTouchTracker = new MultiTouchTracker(new OverlayScaleListener());
        this.screenLocation = new int[2];
        this.gestureDetector = new GestureDetector(context, new OverlayGestureListener());
        this.photos = photos;
        this.container = target;
        this.target = container;
        this.bounds = new Rect(0, 0, 0, 0);

    }

    public OverlayTouchListener(ConstraintLayout target, CustomTextView container, Text sticker, Context context) {
        this.multiTouchTracker = new MultiTouchTracker(new OverlayScaleListener());
        this.screenLocation = new int[2];
        this.gestureDetector = new GestureDetector(context, new OverlayGestureListener());
        this.text = sticker;
        this.container = target;
        this.target = container;
        this.bounds = new Rect(0, 0, 0, 0);

    }

    public OverlayTouchListener(ConstraintLayout target, CustomTextView container, Quotes quotes, Context context) {
        this.multiTouchTracker = new MultiTouchTracker(new OverlayScaleListener());
        this.screenLocation = new int[2];
        this.gestureDetector = new GestureDetector(context, new OverlayGestureListener());
        this.quotes = quotes;
        this.container = target;
        this.target = container;
        this.bounds = new Rect(0, 0, 0, 0);

    }


    public final class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {
        OverlayGestureListener() {
        }

        /**
         * Reports a tap with the same priority as ACTION_DOWN: photo first, then text, then quote
         * through onClick, then sticker. It returns true even when no listener or model is set.
         */
        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            if (listener != null && target != null && photos != null) {
                listener.onPhotoSelected(target, photos);
            } else if (listener != null && target != null && text != null) {
                listener.onTextSelected(target, text);
            } else if (listener != null && target != null && quotes != null) {
                listener.onClick(target);
            } else if (listener != null && target != null && sticker != null) {
                listener.onStickerSelected(target, sticker);
            }
            return true;
        }

        /**
         * Because ACTION_DOWN has already reported a selection, a long press leaves the listener
         * with a select followed by a deselect.
         */
        @Override
        public final void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            if (listener != null) {
                listener.onDeselected();
            }

        }
    }

    /**
     * Stores the focus point and finger span vector from the last onScale call. The move handler
     * treats them as the previous sample, and they are refreshed only when onScale runs, which
     * happens when a two-finger gesture starts or its active pointers change.
     */
    public final class OverlayScaleListener extends MultiTouchTracker.DefaultGestureListener {
        public ZeroPoint lastVector = new ZeroPoint();

        public final boolean onScale(MultiTouchTracker tracker) {
            focusX = tracker.focusX;
            focusY = tracker.focusY;
            lastVector.set(tracker.spanVector);
            return true;
        }

        public float focusX;
        public float focusY;
    }


    public final void setOverlayListener(OverlayListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MultiTouchTracker tracker = this.multiTouchTracker;
        int actionMasked = event.getActionMasked();
        // A new first finger resets the tracker, so no state from an earlier gesture carries into
        // this one.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            tracker.reset();
        }
        // Two-finger scale and rotate tracking
        if (!tracker.invalidGesture) {
            if (!tracker.inProgress) {
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        // Until a second finger arrives, only the first pointer id is remembered.
                        tracker.activeId0 = event.getPointerId(0);
                        tracker.active0MostRecent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        tracker.reset();
                        break;
                    // A second finger starts the gesture. The event is copied as prevEvent, after
                    // recycling any earlier copy, and the new finger becomes activeId1. activeId0
                    // is replaced when its pointer is gone or is the finger just added. onScale
                    // then records the starting focus and span.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        if (tracker.prevEvent != null) {
                            tracker.prevEvent.recycle();
                        }
                        tracker.prevEvent = MotionEvent.obtain(event);
                        int actionIndex = event.getActionIndex();
                        int index0 = event.findPointerIndex(tracker.activeId0);
                        tracker.activeId1 = event.getPointerId(actionIndex);
                        if (index0 < 0 || index0 == actionIndex) {
                            tracker.activeId0 = event.getPointerId(MultiTouchTracker.findNewActiveIndex(event, tracker.activeId1, -1));
                        }
                        tracker.active0MostRecent = false;
                        tracker.setContext(event);
                        ((OverlayScaleListener) tracker.listener).onScale(tracker);
                        tracker.inProgress = true;
                        break;
                    }
                }
            } else {
                switch (actionMasked) {
                    case MotionEvent.ACTION_UP:
                        tracker.reset();
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        tracker.setContext(event);
                        // Only apply the gesture while the pressure stays close to the previous sample
                        if (tracker.currPressure / tracker.prevPressure > 0.67F) {
                            OverlayScaleListener scaleListener = (OverlayScaleListener) tracker.listener;
                            // A value of -1 marks scaleFactor and both lengths as not yet
                            // computed. Each length is the distance between the fingers, computed
                            // from the x and y differences and then cached. For example, fingers
                            // 300 px apart now and 200 px apart before give a factor of 1.5.
                            if (tracker.scaleFactor == -1.0F) {
                                if (tracker.currLength == -1.0F) {
                                    float diffX = tracker.currFingerDiffX;
                                    float diffY = tracker.currFingerDiffY;
                                    tracker.currLength = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                                }
                                float currLength = tracker.currLength;
                                if (tracker.prevLength == -1.0F) {
                                    float diffX = tracker.prevFingerDiffX;
                                    float diffY = tracker.prevFingerDiffY;
                                    tracker.prevLength = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                                }
                                tracker.scaleFactor = currLength / tracker.prevLength;
                            }
                            float scaleFactor = tracker.scaleFactor;
                            // Both span vectors are normalized in place, so lastVector and the
                            // tracker's spanVector hold unit vectors afterwards. The angle is the
                            // difference of their atan2 angles, in degrees: a previous vector of
                            // (1, 0) and a current vector of (0, 1) give 90.
                            PointF previousVector = scaleListener.lastVector;
                            PointF currentVector = tracker.spanVector;
                            float previousX = previousVector.x;
                            float previousY = previousVector.y;
                            float previousLength = (float) Math.sqrt(previousY * previousY + previousX * previousX);
                            previousVector.x /= previousLength;
                            previousVector.y /= previousLength;
                            float currentX = currentVector.x;
                            float currentY = currentVector.y;
                            float currentLength = (float) Math.sqrt(currentY * currentY + currentX * currentX);
                            float normalizedX = currentVector.x /= currentLength;
                            float normalizedY = currentVector.y /= currentLength;
                            float angle = (float) ((Math.atan2(normalizedY, normalizedX) - Math.atan2(previousVector.y, previousVector.x)) * (180.0 / Math.PI));
                            float deltaX = tracker.focusX - scaleListener.focusX;
                            float pivotY = scaleListener.focusY;
                            float deltaY = tracker.focusY - pivotY;
                            float pivotX = scaleListener.focusX;
                            // Moving the pivot of a scaled or rotated view shifts where it is
                            // drawn. To cancel that, the origin is mapped through the matrix
                            // before and after the change, and the view is moved back by the
                            // difference. For example, at scale 2, moving pivot x from 0 to 50
                            // maps the origin from 0 to -50, so x is increased by 50.
                            if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                                float[] before = {0.0F, 0.0F};
                                view.getMatrix().mapPoints(before);
                                view.setPivotX(pivotX);
                                view.setPivotY(pivotY);
                                float[] after = {0.0F, 0.0F};
                                view.getMatrix().mapPoints(after);
                                float offsetX = after[0] - before[0];
                                float offsetY = after[1] - before[1];
                                view.setX(view.getX() - offsetX);
                                view.setY(view.getY() - offsetY);
                            }
                            // The view is translated by how far the current focus has moved from
                            // the focus stored in OverlayScaleListener.
                            moveView(view, deltaX, deltaY);
                            // Scale is clamped to the range 0.5 to 10 and applied equally to both
                            // axes. For example, a current scale of 8 times a factor of 1.5 gives
                            // 12, which is stored as 10.
                            float scale = Math.max(0.5F, Math.min(10.0F, view.getScaleX() * scaleFactor));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            // Rotation is wrapped back by one full turn: 170 plus 30 gives 200,
                            // which is stored as -160.
                            float rotation = view.getRotation() + angle;
                            if (rotation > 180.0F) {
                                rotation -= 360.0F;
                            } else if (rotation < -180.0F) {
                                rotation += 360.0F;
                            }
                            view.setRotation(rotation);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                        tracker.reset();
                        break;
                    // A third finger during the gesture resets the tracker. The new activeId0 is
                    // the old activeId0 when active0MostRecent is set, otherwise the old
                    // activeId1, and the new finger becomes activeId1. The gesture then restarts
                    // with a fresh onScale sample.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        int oldActiveId0 = tracker.activeId0;
                        int oldActiveId1 = tracker.activeId1;
                        tracker.reset();
                        tracker.prevEvent = MotionEvent.obtain(event);
                        tracker.activeId0 = tracker.active0MostRecent ? oldActiveId0 : oldActiveId1;
                        tracker.activeId1 = event.getPointerId(event.getActionIndex());
                        tracker.active0MostRecent = false;
                        if (event.findPointerIndex(tracker.activeId0) < 0 || tracker.activeId0 == tracker.activeId1) {
                            tracker.activeId0 = event.getPointerId(MultiTouchTracker.findNewActiveIndex(event, tracker.activeId1, -1));
                        }
                        tracker.setContext(event);
                        ((OverlayScaleListener) tracker.listener).onScale(tracker);
                        tracker.inProgress = true;
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        int pointerCount = event.getPointerCount();
                        int actionIndex = event.getActionIndex();
                        int pointerId = event.getPointerId(actionIndex);
                        boolean gestureEnded;
                        // With more than two fingers down, lifting a finger from the active pair
                        // hands its role to another remaining finger found by findNewActiveIndex.
                        // Lifting any other finger keeps the gesture as it is. The gesture ends
                        // only when no replacement finger is found.
                        if (pointerCount > 2) {
                            int activeId0 = tracker.activeId0;
                            if (pointerId == activeId0) {
                                int newIndex = MultiTouchTracker.findNewActiveIndex(event, tracker.activeId1, actionIndex);
                                if (newIndex >= 0) {
                                    tracker.activeId0 = event.getPointerId(newIndex);
                                    tracker.active0MostRecent = true;
                                    tracker.prevEvent.recycle();
                                    tracker.prevEvent = MotionEvent.obtain(event);
                                    tracker.setContext(event);
                                    ((OverlayScaleListener) tracker.listener).onScale(tracker);
                                    tracker.inProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            } else if (pointerId != tracker.activeId1) {
                                gestureEnded = false;
                            } else {
                                int newIndex = MultiTouchTracker.findNewActiveIndex(event, activeId0, actionIndex);
                                if (newIndex >= 0) {
                                    tracker.activeId1 = event.getPointerId(newIndex);
                                    tracker.active0MostRecent = false;
                                    tracker.prevEvent.recycle();
                                    tracker.prevEvent = MotionEvent.obtain(event);
                                    tracker.setContext(event);
                                    ((OverlayScaleListener) tracker.listener).onScale(tracker);
                                    tracker.inProgress = true;
                                    gestureEnded = false;
                                } else {
                                    gestureEnded = true;
                                }
                            }
                            tracker.prevEvent.recycle();
                            tracker.prevEvent = MotionEvent.obtain(event);
                            tracker.setContext(event);
                        } else {
                            // With exactly two fingers down, lifting either one ends the
                            // two-finger gesture.
                            gestureEnded = true;
                        }
                        // When the gesture ends, the finger still down becomes activeId0 of a
                        // reset tracker. Its position is written to focusX and focusY before the
                        // reset.
                        if (gestureEnded) {
                            tracker.setContext(event);
                            int remainingId = tracker.activeId0;
                            if (pointerId == remainingId) {
                                remainingId = tracker.activeId1;
                            }
                            int remainingIndex = event.findPointerIndex(remainingId);
                            tracker.focusX = event.getX(remainingIndex);
                            tracker.focusY = event.getY(remainingIndex);
                            tracker.reset();
                            tracker.activeId0 = remainingId;
                            tracker.active0MostRecent = true;
                        }
                        break;
                    }
                }
            }
        }
        // Every event also goes to the GestureDetector, for taps and long presses, and then to the
        // one-finger drag logic below, whatever the tracker did with it.
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // Raw coordinates are screen-based, so at release they can be compared with the
        // container's on-screen bounds.
        int clickX = (int) event.getRawX();
        int clickY = (int) event.getRawY();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Touching an item selects it at once, in the order photo, text, quote, sticker;
                // onSingleTapUp repeats the same report when the touch is a tap.
                if (listener != null && target != null && photos != null) {
                    listener.onPhotoSelected(target, photos);
                } else if (listener != null && target != null && text != null) {
                    listener.onTextSelected(target, text);
                } else if (listener != null && target != null && quotes != null) {
                    listener.onClick(target);
                } else if (listener != null && target != null && sticker != null) {
                    listener.onStickerSelected(target, sticker);
                }
                // The down position is in view-local coordinates and is not updated on moves.
                // Because the view follows the finger, the finger's local position returns toward
                // this point after each move.
                this.lastX = event.getX();
                this.lastY = event.getY();
                event.getRawX();
                event.getRawY();
                this.activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = event.findPointerIndex(this.activePointerId);
                if (pointerIndex != -1) {
                    float eventX = event.getX(pointerIndex);
                    float eventY = event.getY(pointerIndex);
                    // One-finger dragging is skipped while the two-finger tracker is in progress,
                    // so the two paths never both translate the view.
                    if (!multiTouchTracker.inProgress) {
                        moveView(view, eventX - this.lastX, eventY - this.lastY);
                    }
                }
                break;
            // On release, the container's drawing rectangle is shifted to screen coordinates and
            // tested against the raw release point. If the finger ended outside the container, the
            // view's translation animates back to zero, and its layout left and top are saved
            // instead of its current x and y.
            case MotionEvent.ACTION_UP:
                this.activePointerId = -1;
                View view1 = this.container;
                view1.getDrawingRect(this.bounds);
                view1.getLocationOnScreen(this.screenLocation);
                this.bounds.offset(this.screenLocation[0], this.screenLocation[1]);
                float savedX = view.getX();
                float savedY = view.getY();
                if (!this.bounds.contains(clickX, clickY)) {
                    view.animate().translationX(0f).translationY(0f);
                    savedX = view.getLeft();
                    savedY = view.getTop();
                }
                // Saved at release. After a snap-back the layout position the item settles at is
                // saved. Scale comes from scaleX alone because X and Y are always set equal.
                if (photos != null) {
                    photos.setX(savedX);
                    photos.setY(savedY);
                    photos.setScale(view.getScaleX());
                    photos.setRotation(view.getRotation());
                } else if (text != null) {
                    text.setX(savedX);
                    text.setY(savedY);
                    text.setScale(view.getScaleX());
                    text.setRotation(view.getRotation());
                } else if (quotes != null) {
                    quotes.setX(savedX);
                    quotes.setY(savedY);
                    quotes.setScale(view.getScaleX());
                    quotes.setRotation(view.getRotation());
                } else if (sticker != null) {
                    sticker.setX(savedX);
                    sticker.setY(savedY);
                    sticker.setScale(view.getScaleX());
                    sticker.setRotation(view.getRotation());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the dragging finger lifts, dragging continues with pointer 0, or with
                // pointer 1 if pointer 0 was the one lifted, and lastX and lastY take that
                // pointer's current position.
                int pointerIndex2 = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex2) == this.activePointerId) {
                    int newPointerIndex = pointerIndex2 == 0 ? 1 : 0;
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                    this.activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }

    /**
     * Selection callbacks. A quote is reported only through onClick, without its model object.
     */
    public interface OverlayListener {
        void onStickerSelected(View view, Sticker sticker);

        void onTextSelected(View view, Text sticker);

        void onPhotoSelected(View view, Photos photos);

        void onDeselected();

        void onClick(View view);
    }
}
