package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on tv_following; a forwards its view to onViewClicked unchanged.
 */
public final class FollowingClickListener extends b_2 {
  public final UserProfileActivity activity;

  public FollowingClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
