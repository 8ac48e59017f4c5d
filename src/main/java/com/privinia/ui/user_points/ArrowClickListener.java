/*
 * Forwards clicks on a view to UserPointsActivity.onClick, which closes the screen; the debouncing
 * base ignores further clicks that arrive before the next frame.
 */
package com.privinia.ui.user_points;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ArrowClickListener extends DebouncingOnClickListener {
  public final UserPointsActivity activity;

  public ArrowClickListener(UserPointsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick();
  }
}
