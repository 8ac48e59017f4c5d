package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Passes the view on to the fragment's onViewClicked, the handler every section shares.
 */
public final class ShareExternalDialogFragment_ViewBinding$f extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$f(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
