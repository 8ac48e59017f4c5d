/*
 * Forwards clicks on the submit button to the activity's shared onViewClick, after
 * DebouncingOnClickListener has dropped repeat taps that arrive before the previous click
 * finishes.
 */
package com.privinia.ui.spread_happiness;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubmitClickListener extends DebouncingOnClickListener {
  public SubmitClickListener(AddRequestFormActivity activity) {
    this.activity = activity;
  }

  public final AddRequestFormActivity activity;

  @Override
  public final void doClick(View view) {
    activity.onViewClick(view);
  }
}
