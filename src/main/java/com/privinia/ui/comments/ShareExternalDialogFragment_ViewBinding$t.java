/*
 * Debounced listener on instaStoriesSectionView. It relays each accepted click's view to
 * target.onViewClicked, the handler that every section listener in this dialog calls.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareExternalDialogFragment_ViewBinding$t extends DebouncingOnClickListener {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$t(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
