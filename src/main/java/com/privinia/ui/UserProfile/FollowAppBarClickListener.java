package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on follow_img_app_bar; a forwards its view to onViewClicked unchanged.
 */
public final class FollowAppBarClickListener extends b_2 {
  public final UserProfileActivity activity;

  public FollowAppBarClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
