/*
 * Tracks a two-pointer touch gesture by pointer id. reset recycles the stored events and clears
 * the ids. setContext copies each new event and, against the stored prevEvent, derives the
 * finger-to-finger vectors, their midpoint and the summed pressures. It reads prevEvent without a
 * null check and never replaces it, so a previous event must already be stored. findNewActiveIndex
 * picks a replacement pointer index.
 */
package app.cutout;

import android.graphics.PointF;
import android.view.MotionEvent;

public final class MultiTouchTracker {
   /**
    * These are pointer ids, not indices; each is looked up with findPointerIndex for every event,
    * and the -1 set by reset matches no pointer.
    */
   public int activeId0;
   public int activeId1;
   public float prevPressure;
   public float currPressure;
   public float focusX;
   public float focusY;
   public float currLength;
   public float prevLength;
   public float scaleFactor;
   public float prevFingerDiffX;
   public float prevFingerDiffY;
   public float currFingerDiffX;
   public float currFingerDiffY;
   /**
    * Finger 2 minus finger 1 in the current event; it is zeroed on each setContext, so it stays
    * (0, 0) when a pointer is missing.
    */
   public PointF spanVector;
   public boolean invalidGesture;
   public boolean enabled;
   /** Whether activeId0 went down after activeId1 (OverlayTouchListener keeps it). */
   public boolean active0MostRecent;
   public boolean inProgress;
   public MotionEvent prevEvent;
   public MotionEvent currEvent;
   public final GestureListener listener;

   /**
    * Both stored events are copies owned by this tracker, so they are recycled here and nulled so
    * that no later call recycles them twice.
    */
   public final void reset() {
      if (this.prevEvent != null) {
         this.prevEvent.recycle();
         this.prevEvent = null;
      }

      if (this.currEvent != null) {
         this.currEvent.recycle();
         this.currEvent = null;
      }

      this.inProgress = false;
      this.activeId0 = -1;
      this.activeId1 = -1;
      this.invalidGesture = false;
   }

   /**
    * Stores a copy of the event and recomputes the two-pointer deltas, focus and pressure
    * against the start event; marks the state invalid when a pointer is missing.
    */
   public final void setContext(MotionEvent event) {
      if (this.currEvent != null) {
         this.currEvent.recycle();
      }

      // The caller's event is copied, since the caller may recycle it; the previous copy was
      // recycled just above.
      this.currEvent = MotionEvent.obtain(event);
      this.currLength = -1.0F;
      this.prevLength = -1.0F;
      this.scaleFactor = -1.0F;
      this.spanVector.set(0.0F, 0.0F);
      MotionEvent prevEvent = this.prevEvent;
      int startIdxP1 = prevEvent.findPointerIndex(this.activeId0);
      int startIdxP2 = prevEvent.findPointerIndex(this.activeId1);
      int lastIdxP1 = event.findPointerIndex(this.activeId0);
      int lastIdxP2 = event.findPointerIndex(this.activeId1);
      // All four lookups must succeed, which means both ids are present in both events.
      if (startIdxP1 >= 0 && startIdxP2 >= 0 && lastIdxP1 >= 0 && lastIdxP2 >= 0) {
         float startX1 = prevEvent.getX(startIdxP1);
         float startY1 = prevEvent.getY(startIdxP1);
         float startX2 = prevEvent.getX(startIdxP2);
         float startY2 = prevEvent.getY(startIdxP2);
         float lastX1 = event.getX(lastIdxP1);
         float lastY1 = event.getY(lastIdxP1);
         float lastX2 = event.getX(lastIdxP2);
         float lastY2 = event.getY(lastIdxP2);
         float x = lastX2 - lastX1;
         float y = lastY2 - lastY1;
         this.spanVector.set(x, y);
         this.prevFingerDiffX = startX2 - startX1;
         this.prevFingerDiffY = startY2 - startY1;
         this.currFingerDiffX = x;
         this.currFingerDiffY = y;
         // Midpoint of the two current pointers: (100, 200) and (300, 260) give the vector (200,
         // 60) and focus (200, 230).
         this.focusX = lastX1 + x * 0.5F;
         this.focusY = lastY1 + y * 0.5F;
         event.getEventTime();
         prevEvent.getEventTime();
         float pressure1 = event.getPressure(lastIdxP1);
         this.currPressure = pressure1 + event.getPressure(lastIdxP2);
         pressure1 = prevEvent.getPressure(startIdxP1);
         this.prevPressure = pressure1 + prevEvent.getPressure(startIdxP2);
      } else {
         // invalidGesture is only cleared by reset.
         this.invalidGesture = true;
         new Throwable();
         if (this.inProgress) {
            this.listener.getClass();
         }
      }

   }

   /** Returns the first pointer index that is neither the given pointer's index nor the skipped index, or -1. */
   public static int findNewActiveIndex(MotionEvent event, int pointerId, int skipIndex) {
      int pointerCount = event.getPointerCount();
      int pointerIndex;
      pointerIndex = event.findPointerIndex(pointerId);

      // Example: with three pointers, pointerId at index 1 and skipIndex 0, it returns 2. With two
      // pointers both are excluded and it returns -1, and an unknown pointerId excludes only
      // skipIndex.
      for(int index = 0; index < pointerCount; ++index) {
         if (index != skipIndex && index != pointerIndex) {
            return index;
         }
      }

      return -1;
   }

   public MultiTouchTracker(GestureListener listener) {
      this.listener = listener;
      this.spanVector = new PointF();
   }

   public interface GestureListener {
   }

   public static class DefaultGestureListener implements GestureListener {
   }
}
