package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Sends tv_ac_text clicks to onViewClicked. It holds the fragment until unbind() detaches it.
 */
public final class TvAcTextClickListener extends b_2 {
  public final CommentsFragment target;

  public TvAcTextClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.onViewClicked(view);
  }
}
