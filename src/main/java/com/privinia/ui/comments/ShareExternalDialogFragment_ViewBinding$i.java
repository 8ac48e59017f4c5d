package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Passes the view to the shared onViewClicked; the section is identified only by the view.
 */
public final class ShareExternalDialogFragment_ViewBinding$i extends b_2 {
    public final ShareExternalDialogFragment val$target;

    public ShareExternalDialogFragment_ViewBinding$i(ShareExternalDialogFragment shareExternalDialogFragment) {
        this.val$target = shareExternalDialogFragment;
    }

    @Override
    public final void a(View view) {
        this.val$target.onViewClicked(view);
    }
}
