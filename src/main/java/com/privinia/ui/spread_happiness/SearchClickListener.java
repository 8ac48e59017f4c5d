/*
 * Passes each click that the debouncing base class lets through to the fragment's onViewClicked,
 * which branches on the clicked view's id.
 */
package com.privinia.ui.spread_happiness;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
    public final RequestFragment fragment;

    public SearchClickListener(RequestFragment source) {
        super();

        fragment = source;
    }

    @Override
    public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
    }
}
