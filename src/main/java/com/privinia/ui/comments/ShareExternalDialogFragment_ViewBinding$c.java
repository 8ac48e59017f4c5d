package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Calls the fragment's common onViewClicked with the view, which alone identifies the section.
 */
public final class ShareExternalDialogFragment_ViewBinding$c extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$c(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
