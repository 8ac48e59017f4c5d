/*
 * Forwards debounced clicks from the btn_retry button to the fragment's onViewClicked, which
 * handles it like the other retry button.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnRetryClickListener extends DebouncingOnClickListener
{
  public final FollowersFragment fragment;

  public BtnRetryClickListener(FollowersFragment paramFollowersFragment)
  {
    fragment = paramFollowersFragment;
  }

  @Override
  public final void doClick(View paramView)
  {
    fragment.onViewClicked(paramView);
  }
}
