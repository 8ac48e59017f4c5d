/*
 * Debounced click listener that the view binding sets on cl_cover. doClick passes the view to the
 * fragment's onViewClicked, which applies the cover layout.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickCover extends DebouncingOnClickListener {
    public final PostToWowfieFragment fragment;

    public ClickCover(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
