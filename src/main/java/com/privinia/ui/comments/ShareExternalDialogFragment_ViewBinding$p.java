package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Calls onViewClicked with the view, which is the handler shared by every section.
 */
public final class ShareExternalDialogFragment_ViewBinding$p extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$p(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
