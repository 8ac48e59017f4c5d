/*
 * Forwards a debounced click on the retry button to the activity's onViewClicked, which branches
 * on the view id.
 */
package com.privinia.ui.hometab_following_sellall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
  RetryClickListener(HomeFollowingTagsSeeAllBannerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  private HomeFollowingTagsSeeAllBannerActivity activity;
}
