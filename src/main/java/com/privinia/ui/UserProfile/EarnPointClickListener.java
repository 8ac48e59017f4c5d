/*
 * Handles taps on the earn_point_and_praises image: once ButterKnife's debouncing base class lets
 * a tap through, doClick hands the tapped view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EarnPointClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public EarnPointClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
