/*
 * Handles taps on img_up_three_dots: doClick receives each tap the ButterKnife debouncing base
 * class lets through and forwards the view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ThreeDotsClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public ThreeDotsClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
