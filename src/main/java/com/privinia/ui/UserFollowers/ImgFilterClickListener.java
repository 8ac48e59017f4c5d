package com.privinia.ui.UserFollowers;

import android.view.View;

import p3.b_2;

/**
 * Sends img_filter clicks to the fragment's shared onViewClicked handler.
 */
public final class ImgFilterClickListener extends b_2 {
  public final FollowingTagsFragment fragment;

  public ImgFilterClickListener(FollowingTagsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(View view) {
    fragment.onViewClicked(view);
  }
}
