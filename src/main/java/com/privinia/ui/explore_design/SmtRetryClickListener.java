/*
 * Debounced click forwarder that passes the clicked view to the activity's onViewClicked; the
 * binding uses it for the smt_wrong_retry button.
 */
package com.privinia.ui.explore_design;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SmtRetryClickListener extends DebouncingOnClickListener {
  public final ExploreDesignActivity activity;

  public SmtRetryClickListener(ExploreDesignActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }
}
