package com.privinia.ui.global_search;

import android.view.View;

import p3.b_2;

/**
 * Passes the view given to a on to GlobalSearchActivity.onViewClicked.
 */
public final class TvSearchClickListener extends b_2 {
  public final GlobalSearchActivity target;

  public TvSearchClickListener(GlobalSearchActivity target) {
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.onViewClicked(view);
  }
}
