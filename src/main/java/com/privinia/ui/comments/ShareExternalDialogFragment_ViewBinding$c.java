/*
 * Listener installed on moreSectionView by the binding constructor. A debounced click is passed
 * unchanged to target.onViewClicked, the one handler that every section listener in this dialog
 * calls.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareExternalDialogFragment_ViewBinding$c extends DebouncingOnClickListener {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$c(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
