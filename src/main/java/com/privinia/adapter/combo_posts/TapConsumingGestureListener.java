package com.privinia.adapter.combo_posts;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that reports every single tap as handled.
 */
public final class TapConsumingGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Returning true makes GestureDetector report single taps to ComboPostTouchListener.
     */
    @Override public final boolean onSingleTapUp(final MotionEvent e) {
        return true;
    }
}
