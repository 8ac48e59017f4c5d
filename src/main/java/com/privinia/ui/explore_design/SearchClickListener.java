package com.privinia.ui.explore_design;

import android.view.View;

import p3.b_2;

/**
 * Passes the view given to a on to the fragment's onViewClicked.
 */
public final class SearchClickListener extends b_2 {
  public final ExploreDesignFragment target;

  public SearchClickListener(ExploreDesignFragment target) {
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.onViewClicked(view);
  }
}
