package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to the fragment's single onViewClicked handler for every share section.
 */
public final class ShareExternalDialogFragment_ViewBinding$k extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$k(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
