package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Calls onViewClicked with the view; it holds target strongly until unbind clears it.
 */
public final class ShareExternalDialogFragment_ViewBinding$g extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$g(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
