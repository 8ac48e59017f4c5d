package com.privinia.ui.user_points_timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-arrow clicks to TodaysEarningActivity.onClick() or TopEarnerActivity.onClick(),
 * which finishes it. The debouncing base class drops taps that arrive in quick succession, so a
 * quick double tap finishes the activity once.
 */
public final class BackArrowClickListener extends DebouncingOnClickListener {
    public final TodaysEarningActivity activity;
    public final TopEarnerActivity topEarnerActivity;

    public BackArrowClickListener(TodaysEarningActivity target) {
        this.activity = target;
        this.topEarnerActivity = null;
    }

    public BackArrowClickListener(TopEarnerActivity activity) {
        super();
        this.activity = null;
        this.topEarnerActivity = activity;
    }

    @Override
    public final void doClick(View view) {
        if (this.activity == null) {
            topEarnerActivity.onClick();
            return;
        }
        this.activity.onClick();
    }
}
