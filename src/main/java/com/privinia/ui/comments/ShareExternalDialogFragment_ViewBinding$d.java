package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Sends the view to onViewClicked; all twenty listeners in this binding do the same.
 */
public final class ShareExternalDialogFragment_ViewBinding$d extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$d(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
