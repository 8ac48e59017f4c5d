package com.privinia.ui.post_to_wowfie;

import android.view.View;

import p3.b_2;

/**
 * Forwards a click on cl_cover to the fragment's onViewClicked.
 */
public final class ClickCover extends b_2 {
    public final PostToWowfieFragment fragment;

    public ClickCover(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }
}
