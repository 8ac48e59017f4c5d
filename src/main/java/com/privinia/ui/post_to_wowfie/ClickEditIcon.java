package com.privinia.ui.post_to_wowfie;

import android.view.View;

import p3.b_2;

/**
 * Forwards an edit_icon click to the fragment's onViewClicked.
 */
public final class ClickEditIcon extends b_2 {
    public final PostToWowfieFragment fragment;

    public ClickEditIcon(PostToWowfieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }
}
