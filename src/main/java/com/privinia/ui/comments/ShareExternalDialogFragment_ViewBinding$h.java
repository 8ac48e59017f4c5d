package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to onViewClicked, the same handler every other section listener here calls.
 */
public final class ShareExternalDialogFragment_ViewBinding$h extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$h(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
