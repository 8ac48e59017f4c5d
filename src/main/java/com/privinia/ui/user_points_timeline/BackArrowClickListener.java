package com.privinia.ui.user_points_timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-arrow clicks to TodaysEarningActivity.onClick(), which finishes it. The debouncing
 * base class drops taps that arrive in quick succession.
 */
public final class BackArrowClickListener extends DebouncingOnClickListener {
    public final TodaysEarningActivity activity;

    public BackArrowClickListener(TodaysEarningActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick();
    }
}
