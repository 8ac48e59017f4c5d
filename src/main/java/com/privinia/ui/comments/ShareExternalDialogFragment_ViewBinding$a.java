package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to the fragment's shared onViewClicked handler, where the view identifies the
 * section.
 */
public final class ShareExternalDialogFragment_ViewBinding$a extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$a(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
