/*
 * Sends clicks on the tv_ac_emoji view to CommentsFragment.onViewClicked, and the debouncing base
 * class filters quick repeat taps first.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvAcEmojiClickListener extends DebouncingOnClickListener {
  public final CommentsFragment target;

  public TvAcEmojiClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
