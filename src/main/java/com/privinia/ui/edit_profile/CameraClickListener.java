/*
 * Relays debounced clicks from the camera icon to the activity's shared onViewClicked handler,
 * where the view argument is the only thing identifying the source.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CameraClickListener extends DebouncingOnClickListener {

    public final EditProfileActivity activity;

    public CameraClickListener(EditProfileActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
