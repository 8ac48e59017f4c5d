/*
 * Handles taps on share_img, distinct from the app-bar share icon: doClick forwards each debounced
 * tap's view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareImageClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public ShareImageClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
