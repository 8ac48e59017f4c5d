package app.cutout;

import android.view.MotionEvent;

/**
 * Tracks two pointers against the event where tracking started, giving span deltas, focus point
 * and summed pressure.
 */
public final class MultiTouchTracker {
   public int pointerId1;
   public int pointerId2;
   public float startPressure;
   public float currentPressure;
   public float focusX;
   public float focusY;
   public float prevSpan;
   public float prevSpanX;
   public float prevSpanY;
   public float startDeltaX;
   public float startDeltaY;
   public float deltaX;
   public float deltaY;
   public MutablePoint focusVector;
   public boolean invalid;
   public boolean enabled;
   public boolean isTracking;
   public MotionEvent startEvent;
   public MotionEvent lastEvent;
   public final GestureListener listener;

   /**
    * Recycles the copies this tracker obtained and clears the pointer ids so that no stale pointer
    * is matched.
    */
   public final void reset() {
      if (this.startEvent != null) {
         this.startEvent.recycle();
         this.startEvent = null;
      }

      if (this.lastEvent != null) {
         this.lastEvent.recycle();
         this.lastEvent = null;
      }

      this.isTracking = false;
      this.pointerId1 = -1;
      this.pointerId2 = -1;
      this.invalid = false;
   }

   /**
    * Stores a copy of the event and recomputes the two-pointer deltas, focus and pressure
    * against the start event; marks the state invalid when a pointer is missing.
    */
   public final void update(MotionEvent event) {
      if (this.lastEvent != null) {
         this.lastEvent.recycle();
      }

      // A copy is kept because the framework may reuse the incoming event. The previous copy is
      // recycled first to avoid leaking it.
      this.lastEvent = MotionEvent.obtain(event);
      this.prevSpan = -1.0F;
      this.prevSpanX = -1.0F;
      this.prevSpanY = -1.0F;
      this.focusVector.set(0.0F, 0.0F);
      MotionEvent startEvent = this.startEvent;
      // startEvent must already be set. Any id missing from either event yields index -1, which
      // marks the state invalid instead of reading positions.
      int startIdxP1 = startEvent.findPointerIndex(this.pointerId1);
      int startIdxP2 = startEvent.findPointerIndex(this.pointerId2);
      int lastIdxP1 = event.findPointerIndex(this.pointerId1);
      int lastIdxP2 = event.findPointerIndex(this.pointerId2);
      if (startIdxP1 >= 0 && startIdxP2 >= 0 && lastIdxP1 >= 0 && lastIdxP2 >= 0) {
         float startX1 = startEvent.getX(startIdxP1);
         float startY1 = startEvent.getY(startIdxP1);
         float startX2 = startEvent.getX(startIdxP2);
         float startY2 = startEvent.getY(startIdxP2);
         float lastX1 = event.getX(lastIdxP1);
         float lastY1 = event.getY(lastIdxP1);
         float lastX2 = event.getX(lastIdxP2);
         float lastY2 = event.getY(lastIdxP2);
         float x = lastX2 - lastX1;
         float y = lastY2 - lastY1;
         this.focusVector.set(x, y);
         this.startDeltaX = startX2 - startX1;
         this.startDeltaY = startY2 - startY1;
         this.deltaX = x;
         this.deltaY = y;
         // Focus is the midpoint between the two current pointers.
         this.focusX = lastX1 + x * 0.5F;
         this.focusY = lastY1 + y * 0.5F;
         event.getEventTime();
         startEvent.getEventTime();
         float pressure1 = event.getPressure(lastIdxP1);
         // Pressures of both pointers are summed for the current event and for the start event.
         this.currentPressure = pressure1 + event.getPressure(lastIdxP2);
         pressure1 = startEvent.getPressure(startIdxP1);
         this.startPressure = pressure1 + startEvent.getPressure(startIdxP2);
      } else {
         this.invalid = true;
         new Throwable();
         if (this.isTracking) {
            this.listener.getClass();
         }
      }

   }

   /** Returns the first pointer index that is neither the given pointer's index nor the skipped index, or -1. */
   public static int findThirdPointer(MotionEvent event, int pointerId, int skipIndex) {
      // With three pointers, pointer index 0 and skipIndex 1, the result is 2. With only two
      // pointers the result is -1. An unknown pointerId has index -1 and never excludes anything.
      int pointerCount = event.getPointerCount();
      int pointerIndex;
      pointerIndex = event.findPointerIndex(pointerId);

      for(int index = 0; index < pointerCount; ++index) {
         if (index != skipIndex && index != pointerIndex) {
            return index;
         }
      }

      return -1;
   }

   public MultiTouchTracker(TouchHandler.TrackerListener listener) {
      this.listener = listener;
      this.focusVector = new MutablePoint();
   }

   public interface GestureListener {
   }

   public static class DefaultGestureListener implements GestureListener {
   }
}
