/*
 * Sends clicks on the tv_ac_text view to CommentsFragment.onViewClicked, and the debouncing base
 * class filters quick repeat taps first.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvAcTextClickListener extends DebouncingOnClickListener {
  public final CommentsFragment target;

  public TvAcTextClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
