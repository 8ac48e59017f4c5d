/*
 * Delivers debounced taps on the profile picture to EditProfileActivity.onViewClicked, passing the
 * image view so the shared handler can branch on its id.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserProfilePicClickListener extends DebouncingOnClickListener {
    public final EditProfileActivity activity;

    public UserProfilePicClickListener(EditProfileActivity target) {
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
