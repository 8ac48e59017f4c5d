package com.privinia.ui.edit_profile;

import android.view.View;

import p3.b_2;

/**
 * Sends okay button clicks to the dialog's OnViewClicked handler.
 */
public final class OkayClickListener extends b_2 {
    public final EditProfileUserNameDialog dialog;

    public OkayClickListener(EditProfileUserNameDialog target) {
        dialog = target;
    }

    @Override
    public final void a(View view) {
        dialog.OnViewClicked(view);
    }

}
