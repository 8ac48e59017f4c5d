package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to onViewClicked; the target is fixed when the listener is constructed.
 */
public final class ShareExternalDialogFragment_ViewBinding$q extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$q(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
