/*
 * Handles taps on tv_followers_count: doClick runs for each tap the debouncing base class admits
 * and forwards the view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowersCountClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public FollowersCountClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
