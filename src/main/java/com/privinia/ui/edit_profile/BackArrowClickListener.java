/*
 * Forwards debounced clicks on the edit-profile back arrow to EditProfileActivity.onViewClicked,
 * passing the clicked view so the activity can tell which control fired.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackArrowClickListener extends DebouncingOnClickListener {

    public final EditProfileActivity activity;

    public BackArrowClickListener(EditProfileActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }

}
