package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Sends tv_add_comment clicks to onViewClicked. It holds the fragment until unbind() detaches it.
 */
public final class TvAddCommentClickListener extends b_2 {
  public final CommentsFragment target;

  public TvAddCommentClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.onViewClicked(view);
  }
}
