package com.privinia.ui.spread_happiness;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Forwards debounced search-icon clicks to RequestFragment.onViewClicked, which switches on the
 * view id.
 */
public final class SearchClickListener extends DebouncingClickListener {
    public final RequestFragment fragment;

    public SearchClickListener(RequestFragment source) {
        super();

        fragment = source;
    }

    @Override
    public void a(View clickedView) {
        fragment.onViewClicked(clickedView);
    }
}
