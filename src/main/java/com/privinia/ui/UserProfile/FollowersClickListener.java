/*
 * Handles taps on tv_followers: the ButterKnife base class filters rapid repeats, and doClick then
 * passes the tapped view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowersClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public FollowersClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
