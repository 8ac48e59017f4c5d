package com.privinia.utils;

import android.view.View;

import p3.b_2;

public final class NegativeClickListener extends b_2 {

    public final WowfieAlertDialog dialog;

    public NegativeClickListener(WowfieAlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Sends the click to OnViewClicked, which branches on the view id.
     */
    @Override
    public final void a(View view) {
        dialog.OnViewClicked(view);
    }
}
