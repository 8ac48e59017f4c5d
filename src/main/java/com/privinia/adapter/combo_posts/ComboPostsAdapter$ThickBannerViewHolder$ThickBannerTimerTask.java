package com.privinia.adapter.combo_posts;

import android.os.Handler;

import java.util.TimerTask;

public final class ComboPostsAdapter$ThickBannerViewHolder$ThickBannerTimerTask extends TimerTask {
  public final Handler handler;

  public final Runnable scrollTask;

  public ComboPostsAdapter$ThickBannerViewHolder$ThickBannerTimerTask(Handler handler,
      ComboPostsAdapter$ThickBannerViewHolder$ThickBannerScrollTask scrollTask) {
    super();
    this.handler = handler;
    this.scrollTask = (scrollTask);
  }

  /**
   * This runs on the Timer's thread, so it only posts the scroll task to handler instead of
   * touching views.
   */
  @Override
  public final void run() {
    (handler).post(scrollTask);
  }
}
