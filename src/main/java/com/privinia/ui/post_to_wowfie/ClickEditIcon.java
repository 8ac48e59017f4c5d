/*
 * Debounced click listener that the view binding sets on edit_icon. doClick passes the view to the
 * fragment's onViewClicked, which finishes the hosting activity.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickEditIcon extends DebouncingOnClickListener {
    public final PostToWowfieFragment fragment;

    public ClickEditIcon(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
