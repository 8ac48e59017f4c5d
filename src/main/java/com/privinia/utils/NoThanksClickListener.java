package com.privinia.utils;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Passes each click given to doClick on to fragment.onclick.
 */
public final class NoThanksClickListener extends DebouncingClickListener {
    public final AdDialogFragment fragment;

    public NoThanksClickListener(AdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        fragment.onclick();
    }
}
