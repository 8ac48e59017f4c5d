/*
 * Passes debounced taps on the dialog's okay button to EditProfileUserNameDialog.OnViewClicked,
 * which dismisses the dialog only for that button's id.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkayClickListener extends DebouncingOnClickListener {
    public final EditProfileUserNameDialog dialog;

    public OkayClickListener(EditProfileUserNameDialog target) {
        dialog = target;
    }

    @Override
    public final void doClick(View view) {
        dialog.OnViewClicked(view);
    }

}
