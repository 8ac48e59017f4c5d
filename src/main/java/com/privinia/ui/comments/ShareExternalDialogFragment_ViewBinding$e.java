package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to the shared onViewClicked; the view tells which section fired.
 */
public final class ShareExternalDialogFragment_ViewBinding$e extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$e(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
