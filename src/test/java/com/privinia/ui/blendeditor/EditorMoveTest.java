/*
 * Drags the editor's photo with a down, a move of 40 px on each axis, and an up far outside the
 * canvas at (100000, 100000). It then advances the main looper two seconds. The photo record's x
 * and y must match the view's final position within half a pixel.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;

import java.time.Duration;

/** Moving: a photo dragged and let go off the canvas springs back, and is saved where it is shown. */
public class EditorMoveTest extends EditorPhotoTestBase {

    @Test
    public void aPhotoLetGoOffTheCanvasIsSavedWhereItSpringsBackTo() throws Exception {
        EditorV4Activity editor = openEditorWithPhoto(writePhoto());
        assertTrue(waitFor(() -> editor.cutoutTouchHandler != null));
        long t = SystemClock.uptimeMillis();
        editor.imgCutout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editor.imgCutout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 45, 45, 0));
        editor.imgCutout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100000, 100000, 0));
        // The clock moves two seconds ahead, so time-driven work posted on release, such as the
        // spring-back, completes before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(editor.imgCutout.getX(), editor.photos.getX(), 0.5f);
        assertEquals(editor.imgCutout.getY(), editor.photos.getY(), 0.5f);
    }
}
