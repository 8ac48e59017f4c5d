/*
 * Forwards each debounced click on the search text to the activity's onViewClicked, which opens
 * the search tabs for tv_search.
 */
package com.privinia.ui.global_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvSearchClickListener extends DebouncingOnClickListener {
  public final GlobalSearchActivity target;

  public TvSearchClickListener(GlobalSearchActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
