/*
 * Passes clicks on the ll_add_comment layout to the fragment's shared onViewClicked handler, after
 * the debouncing base class drops rapid repeats.
 */
package com.privinia.ui.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlAddCommentClickListener extends DebouncingOnClickListener {
  public final CommentsFragment target;

  public LlAddCommentClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onViewClicked(view);
  }
}
