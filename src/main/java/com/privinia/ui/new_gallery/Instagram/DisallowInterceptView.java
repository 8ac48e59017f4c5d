/*
 * A LinearLayout that keeps enclosing views from taking over its gestures. Every event passing
 * through dispatchTouchEvent first asks the parent not to intercept, and ViewGroup passes that
 * request on up the parent chain. onTouchEvent renews the request on moves and withdraws it on
 * release or cancel, and the next dispatch sets it again.
 */
package com.privinia.ui.new_gallery.Instagram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DisallowInterceptView extends LinearLayout {
    public DisallowInterceptView(Context context) {
        super(context);
        // No parent exists at construction, so this only sets the layout's own flag.
        requestDisallowInterceptTouchEvent(true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // getAction() keeps pointer index bits, so secondary-pointer events match no case and
        // reach the final call.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(true);
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_UP:
                // Allow the parent to intercept touch events.
                requestDisallowInterceptTouchEvent(false);
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                // Allow the parent to intercept touch events.
                return super.onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestDisallowInterceptTouchEvent(true);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        requestDisallowInterceptTouchEvent(true);
    }
}
