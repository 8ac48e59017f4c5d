package com.privinia.ui.explore_design;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view given to a on to the fragment's onViewClicked.
 */
public final class RetryClickListener extends DebouncingOnClickListener {
  public final ExploreDesignFragment target;

  public RetryClickListener(ExploreDesignFragment target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
