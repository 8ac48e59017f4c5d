/*
 * Gesture listener holding one TimePickerView; its double-tap handler reads the picker's static u,
 * touches the picker, and returns false, never consuming the tap.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class a_2 extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView a;

    public a_2(TimePickerView picker) {
        a = picker;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        TimePickerView picker = a;
        int i = TimePickerView.u;
        // Calling getClass on a null picker throws NullPointerException, so a listener built with
        // null fails here.
        picker.getClass();
        return false;
    }
}
