package com.privinia.ui.post_to_wowfie;

import android.view.View;

import p3.b_2;

/**
 * Forwards a click on cl_square to the fragment's onViewClicked.
 */
public final class ClickSquare extends b_2 {
    public final PostToWowfieFragment fragment;

    public ClickSquare(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }
}
