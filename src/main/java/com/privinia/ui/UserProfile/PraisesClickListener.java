/*
 * Handles taps on tv_praises: doClick, called once the debouncing base class admits a tap,
 * forwards the view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PraisesClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public PraisesClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
