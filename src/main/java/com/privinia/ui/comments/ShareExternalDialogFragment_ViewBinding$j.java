package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Calls the fragment's onViewClicked with the view; this view has no fragment field.
 */
public final class ShareExternalDialogFragment_ViewBinding$j extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$j(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
