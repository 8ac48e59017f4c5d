/*
 * Debounced click listener that the view binding sets on btn_post_to_wowfie. doClick passes the
 * view to onViewClicked, which runs the posting checks.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickPost extends DebouncingOnClickListener {
    public final PostToWowfieFragment fragment;

    public ClickPost(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
