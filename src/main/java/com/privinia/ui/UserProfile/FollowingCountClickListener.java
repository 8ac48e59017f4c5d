/*
 * Handles taps on the view with id tv_followings_count: doClick, reached through the debouncing
 * base class, forwards that view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowingCountClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public FollowingCountClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
