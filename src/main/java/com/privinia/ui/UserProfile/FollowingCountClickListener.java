package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on the tv_followings_count view; a forwards it to onViewClicked.
 */
public final class FollowingCountClickListener extends b_2 {
  public final UserProfileActivity activity;

  public FollowingCountClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
