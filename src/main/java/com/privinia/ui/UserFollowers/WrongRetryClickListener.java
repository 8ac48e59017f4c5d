/*
 * Forwards debounced clicks on the error-retry button to the fragment's shared onViewClicked
 * handler, passing along the clicked view to identify it.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WrongRetryClickListener extends DebouncingOnClickListener {
  public final FollowingTagsFragment fragment;

  public WrongRetryClickListener(FollowingTagsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
