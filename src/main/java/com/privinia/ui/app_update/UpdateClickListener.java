package com.privinia.ui.app_update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the update button that hands the view to
 * UpdateBottomSheetDialog.onViewClicked.
 */
public final class UpdateClickListener extends DebouncingOnClickListener {
    public final UpdateBottomSheetDialog dialog;

    public UpdateClickListener(UpdateBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
