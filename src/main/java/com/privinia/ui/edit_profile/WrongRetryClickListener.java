/*
 * Passes debounced taps on the wrong-retry view to EditProfileActivity.onViewClicked, the handler
 * every edit-profile listener shares, along with that view.
 */
package com.privinia.ui.edit_profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WrongRetryClickListener extends DebouncingOnClickListener {

    public final EditProfileActivity activity;

    public WrongRetryClickListener(EditProfileActivity target) {
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }

}
