/*
 * Forwards a debounced click on the tag settings icon to the activity's onViewClicked, which opens
 * the followers screen.
 */
package com.privinia.ui.hometab_following_sellall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClickListener extends DebouncingOnClickListener {
  SettingsClickListener(HomeFollowingTagsSeeAllBannerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  private HomeFollowingTagsSeeAllBannerActivity activity;
}
