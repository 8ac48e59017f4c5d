/*
 * Forwards debounced clicks on the retry button to the fragment's shared onViewClicked handler,
 * which receives the view to identify its source.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RetryClickListener extends DebouncingOnClickListener {
  public final FollowingTagsFragment fragment;

  public RetryClickListener(FollowingTagsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
