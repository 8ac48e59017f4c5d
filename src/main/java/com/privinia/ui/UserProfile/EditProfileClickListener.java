/*
 * Handles taps on txt_edit_profile: when the ButterKnife debouncing base class accepts a tap,
 * doClick passes the tapped view on to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditProfileClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public EditProfileClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
