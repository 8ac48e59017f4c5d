package com.privinia.ui.edit_profile;

import android.view.View;

import p3.b_2;

/**
 * Sends Cancel clicks to the activity's shared onViewClicked handler.
 */
public final class CancelClickListener extends b_2 {

    public final EditProfileActivity activity;

    public CancelClickListener(EditProfileActivity target) {
        activity = target;
    }

    @Override
    public final void a(View view) {
        activity.onViewClicked(view);
    }

}
