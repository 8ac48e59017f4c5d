/*
 * Click listener for instaFeedSectionView. Once ButterKnife's debounce lets a click through,
 * doClick passes the view to the fragment's shared onViewClicked handler for dispatch.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareExternalDialogFragment_ViewBinding$s extends DebouncingOnClickListener {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$s(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClicked(view);
    }
}
