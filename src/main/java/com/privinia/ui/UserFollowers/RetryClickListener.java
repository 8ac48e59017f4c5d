package com.privinia.ui.UserFollowers;

import android.view.View;

import p3.b_2;

/**
 * Passes btn_retry clicks to onViewClicked with the clicked view unchanged.
 */
public final class RetryClickListener extends b_2 {
  public final FollowingTagsFragment fragment;

  public RetryClickListener(FollowingTagsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.onViewClicked(view);
  }
}
