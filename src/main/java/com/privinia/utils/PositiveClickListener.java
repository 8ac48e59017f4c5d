/*
 * Forwards a debounced click on the dialog's positive button to WowfieAlertDialog.OnViewClicked,
 * which picks its branch from the view id.
 */
package com.privinia.utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PositiveClickListener extends DebouncingOnClickListener {

    public final WowfieAlertDialog dialog;

    public PositiveClickListener(WowfieAlertDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.OnViewClicked(view);
    }
}
