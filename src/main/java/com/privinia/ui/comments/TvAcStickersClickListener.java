/*
 * Routes clicks on the tv_ac_stickers view to the fragment's shared onViewClicked, and
 * ButterKnife's debouncing base class drops rapid repeats first.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvAcStickersClickListener extends DebouncingOnClickListener {
  public final CommentsFragment target;

  public TvAcStickersClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
