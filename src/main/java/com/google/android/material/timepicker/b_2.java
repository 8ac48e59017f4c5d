/*
 * Touch listener that feeds touches to its GestureDetector only while the touched view is checked;
 * unchecked views are left to their default handling.
 */
package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class b_2 implements View.OnTouchListener {
    public final GestureDetector a;

    public b_2(GestureDetector detector) {
        a = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // The cast needs a Checkable view; the short-circuit stops unchecked views from reaching
        // the detector.
        return ((Checkable) view).isChecked() && a.onTouchEvent(e);
    }
}
