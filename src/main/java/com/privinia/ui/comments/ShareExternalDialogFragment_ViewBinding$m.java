package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Calls the shared onViewClicked with the view; all sections here route through it.
 */
public final class ShareExternalDialogFragment_ViewBinding$m extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$m(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
