package com.privinia.ui.edit_profile;

import android.view.View;

import p3.b_2;

/**
 * Sends profile picture clicks to the activity's shared onViewClicked handler.
 */
public final class UserProfilePicClickListener extends b_2 {
    public final EditProfileActivity activity;

    public UserProfilePicClickListener(EditProfileActivity target) {
        this.activity = target;
    }

    @Override
    public final void a(View view) {
        this.activity.onViewClicked(view);
    }
}
