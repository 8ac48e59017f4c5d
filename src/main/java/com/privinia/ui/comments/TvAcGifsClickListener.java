package com.privinia.ui.comments;

import android.view.View;

import p3.b_2;

/**
 * Sends tv_ac_gifs clicks to onViewClicked. It holds the fragment until unbind() detaches it.
 */
public final class TvAcGifsClickListener extends b_2 {
  public final CommentsFragment target;

  public TvAcGifsClickListener(CommentsFragment target) {
    super();
    this.target = target;
  }

  @Override
  public final void a(View view) {
    target.onViewClicked(view);
  }
}
