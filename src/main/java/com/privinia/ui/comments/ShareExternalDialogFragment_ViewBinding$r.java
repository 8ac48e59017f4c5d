package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Passes the view to the fragment's common onViewClicked, the same handler as the others.
 */
public final class ShareExternalDialogFragment_ViewBinding$r extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$r(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
