/*
 * Click listener that the binding attaches to twitterSectionView. After ButterKnife's debounce
 * check passes, it hands the tapped view to the fragment's onViewClicked, which tells the sections
 * apart by that view.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareExternalDialogFragment_ViewBinding$a extends DebouncingOnClickListener {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$a(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
