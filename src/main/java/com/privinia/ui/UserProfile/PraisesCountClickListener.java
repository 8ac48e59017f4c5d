package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on tv_praises_count; a forwards its view to onViewClicked unchanged.
 */
public final class PraisesCountClickListener extends b_2 {
  public final UserProfileActivity activity;

  public PraisesCountClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
