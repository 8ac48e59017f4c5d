package com.privinia.ui.explore_design;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards retry-button clicks to the activity's shared onViewClicked, with debouncing.
 */
public final class RetryClickListener extends DebouncingOnClickListener {
  public final ExploreDesignActivity activity;

  public RetryClickListener(ExploreDesignActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
