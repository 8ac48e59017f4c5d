/*
 * Handles taps on txt_following_profile: when the debouncing base class accepts a tap, doClick
 * passes the tapped view to activity.onViewClicked for handling.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowingProfileClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public FollowingProfileClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
