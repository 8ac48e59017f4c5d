package com.privinia.ui.UserProfile;

import android.view.View;

import p3.b_2;

/**
 * Set on tv_praises, which has no activity field; a forwards it anyway.
 */
public final class PraisesClickListener extends b_2 {
  public final UserProfileActivity activity;

  public PraisesClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
