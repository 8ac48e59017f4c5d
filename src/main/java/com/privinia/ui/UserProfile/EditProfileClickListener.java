package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on txt_edit_profile; a passes its view unchanged to onViewClicked.
 */
public final class EditProfileClickListener extends b_2 {
  public final UserProfileActivity activity;

  public EditProfileClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
