/*
 * Handles taps on the txt_earnp_and_praises text: after the debouncing base class admits a tap,
 * doClick forwards the tapped view to activity.onViewClicked.
 */
package com.privinia.ui.UserProfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EarnPointTextClickListener extends DebouncingOnClickListener {
  public final UserProfileActivity activity;

  public EarnPointTextClickListener(UserProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
