/*
 * Forwards debounced taps on the submit button to EditProfileActivity.onViewClicked, with the view
 * identifying which control was pressed.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {

    public final EditProfileActivity activity;

    public SubmitClickListener(EditProfileActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }

}
