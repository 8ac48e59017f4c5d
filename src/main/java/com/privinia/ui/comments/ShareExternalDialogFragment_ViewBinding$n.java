package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to onViewClicked; the behaviour is identical to every sibling listener class.
 */
public final class ShareExternalDialogFragment_ViewBinding$n extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$n(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
