package com.privinia.ui.UserFollowers;

import android.view.View;

import p3.b_2;

/**
 * Hands the clicked view to onViewClicked, which dispatches on its id.
 */
public final class BtnRetryClickListener extends b_2
{
  public final FollowersFragment fragment;

  public BtnRetryClickListener(FollowersFragment paramFollowersFragment)
  {
    fragment = paramFollowersFragment;
  }

  @Override
  public final void a(View paramView)
  {
    fragment.onViewClicked(paramView);
  }
}
