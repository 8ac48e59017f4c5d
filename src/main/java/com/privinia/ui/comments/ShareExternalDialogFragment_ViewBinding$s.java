package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Calls onViewClicked with the view; the section is told apart by the view alone.
 */
public final class ShareExternalDialogFragment_ViewBinding$s extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$s(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
