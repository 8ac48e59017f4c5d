/*
 * Forwards clicks on the no-thanks view to AdDialogFragment.onclick, through ButterKnife's
 * debouncing base that drops rapid repeat clicks.
 */
package com.privinia.utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoThanksClickListener extends DebouncingOnClickListener {
    public final AdDialogFragment fragment;

    public NoThanksClickListener(AdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        fragment.onclick();
    }
}
