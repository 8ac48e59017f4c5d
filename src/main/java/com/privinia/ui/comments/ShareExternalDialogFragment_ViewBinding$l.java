/*
 * Click listener attached to favouriteSectionView, the last view the binding wires up. It passes
 * each debounced click's view on to the fragment's onViewClicked method.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareExternalDialogFragment_ViewBinding$l extends DebouncingOnClickListener {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$l(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
