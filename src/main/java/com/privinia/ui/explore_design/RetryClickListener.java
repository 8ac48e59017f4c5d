/*
 * Debounced click forwarder: it holds either an activity or a fragment, the other being null, and
 * doClick passes the view to that one's onViewClicked, checking the activity first.
 */
package com.privinia.ui.explore_design;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RetryClickListener extends DebouncingOnClickListener {
  public final ExploreDesignActivity activity;
  public final ExploreDesignFragment target;

  public RetryClickListener(ExploreDesignActivity activity) {
    this.activity = activity;
    this.target = null;
  }

  public RetryClickListener(ExploreDesignFragment target) {
    this.target = target;
    this.activity = null;
  }

  @Override
  public final void doClick(View view) {
    if (activity != null) {
      this.activity.onViewClicked(view);
      return;
    }
    // Reached only when activity is null, which is the case only with the fragment constructor.
    target.onViewClicked(view);
  }
}
