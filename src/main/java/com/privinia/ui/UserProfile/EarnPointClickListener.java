package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on the earn_point_and_praises image; a forwards it to onViewClicked.
 */
public final class EarnPointClickListener extends b_2 {
  public final UserProfileActivity activity;

  public EarnPointClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
