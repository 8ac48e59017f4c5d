/*
 * Handles taps on share_img_app_bar: after the debouncing base class accepts a tap, doClick
 * forwards the tapped view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareAppBarClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public ShareAppBarClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
