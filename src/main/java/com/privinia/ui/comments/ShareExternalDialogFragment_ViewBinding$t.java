package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Forwards the view to onViewClicked, the one handler shared across all these listeners.
 */
public final class ShareExternalDialogFragment_ViewBinding$t extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$t(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
