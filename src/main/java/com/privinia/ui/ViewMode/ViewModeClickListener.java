/*
 * Debounced click handler that sends a tap on the bound view to the activity's parameterless
 * onClick, without passing which view was tapped.
 */
package com.privinia.ui.ViewMode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewModeClickListener extends DebouncingOnClickListener {

    public final ViewModeActivity activity;

    public ViewModeClickListener(ViewModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick();
    }
}
