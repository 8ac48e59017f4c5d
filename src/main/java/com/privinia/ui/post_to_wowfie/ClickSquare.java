/*
 * Debounced click listener that the view binding sets on cl_square. doClick passes the view to the
 * fragment's onViewClicked, which applies the square layout.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickSquare extends DebouncingOnClickListener {
    public final PostToWowfieFragment fragment;

    public ClickSquare(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
