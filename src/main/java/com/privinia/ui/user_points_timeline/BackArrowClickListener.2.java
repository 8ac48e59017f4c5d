package com.privinia.ui.user_points_timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butterknife's debouncing base drops rapid repeat clicks, so a quick double tap finishes the
 * activity once.
 */
public final class BackArrowClickListener extends DebouncingOnClickListener {
    public final TopEarnerActivity activity;

    public BackArrowClickListener(TopEarnerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick();
    }
}
