/*
 * Forwards debounced clicks on the filter icon to the fragment's shared onViewClicked handler,
 * passing the clicked view so the source can be told apart.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgFilterClickListener extends DebouncingOnClickListener {
  public final FollowingTagsFragment fragment;

  public ImgFilterClickListener(FollowingTagsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
