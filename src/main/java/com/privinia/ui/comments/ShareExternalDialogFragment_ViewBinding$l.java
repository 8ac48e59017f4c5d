package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Passes the view to onViewClicked, which gets no other clue about the source.
 */
public final class ShareExternalDialogFragment_ViewBinding$l extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$l(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
