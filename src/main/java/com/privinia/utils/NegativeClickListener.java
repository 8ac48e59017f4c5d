/*
 * Forwards a debounced click on the dialog's negative button to WowfieAlertDialog.OnViewClicked,
 * which picks its branch from the view id.
 */
package com.privinia.utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NegativeClickListener extends DebouncingOnClickListener {

    public final WowfieAlertDialog dialog;

    public NegativeClickListener(WowfieAlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.OnViewClicked(view);
    }
}
