/*
 * Handles taps on tv_following: after debouncing by the ButterKnife base class, doClick hands the
 * tapped view to the shared activity.onViewClicked method.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowingClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public FollowingClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
