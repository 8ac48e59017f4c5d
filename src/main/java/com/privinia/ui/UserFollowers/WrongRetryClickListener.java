package com.privinia.ui.UserFollowers;

import android.view.View;

import p3.b_2;

/**
 * Sends smt_wrong_retry clicks to the same onViewClicked handler as the other listeners.
 */
public final class WrongRetryClickListener extends b_2 {
  public final FollowingTagsFragment fragment;

  public WrongRetryClickListener(FollowingTagsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.onViewClicked(view);
  }
}
