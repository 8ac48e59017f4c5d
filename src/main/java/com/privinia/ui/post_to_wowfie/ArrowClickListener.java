/*
 * Forwards debounced clicks to PostToWowfieActivity.onViewClicked; the view binding attaches it to
 * the back arrow.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ArrowClickListener extends DebouncingOnClickListener {
  private final PostToWowfieActivity activity;

  ArrowClickListener(PostToWowfieActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
