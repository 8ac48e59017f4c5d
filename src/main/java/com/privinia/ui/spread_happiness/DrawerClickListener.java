package com.privinia.ui.spread_happiness;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Forwards debounced drawer-icon clicks to RequestFragment.onViewClicked, which switches on the
 * view id.
 */
public final class DrawerClickListener extends DebouncingClickListener {
    public final RequestFragment fragment;

    public DrawerClickListener(RequestFragment source) {
        super();

        fragment = source;
    }

    @Override
    public void a(View clickedView) {
        fragment.onViewClicked(clickedView);
    }
}
