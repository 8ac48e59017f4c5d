/*
 * Debounced click listener that passes the clicked view to the activity's onViewClicked, where the
 * view's id picks the mode.
 */
package com.privinia.ui.cutout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CutoutClickListener extends DebouncingOnClickListener {
    public final CutOutEditActivity activity;

    public CutoutClickListener(CutOutEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
