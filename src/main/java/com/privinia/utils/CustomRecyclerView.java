/*
 * A RecyclerView whose flings run at reduced horizontal speed, while vertical velocity passes
 * through unchanged.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean fling(int velocityX, int velocityY) {
        // Halve the horizontal fling speed
        velocityX *= 0.5;
        // The compound assignment narrows velocityX back to int, so odd speeds round toward zero:
        // 1001 becomes 500 and -1001 becomes -500.
        return super.fling(velocityX, velocityY);
    }
}
