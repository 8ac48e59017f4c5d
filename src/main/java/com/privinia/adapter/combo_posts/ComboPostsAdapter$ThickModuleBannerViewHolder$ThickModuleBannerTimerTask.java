package com.privinia.adapter.combo_posts;

import android.os.Handler;

import java.util.TimerTask;

public final class ComboPostsAdapter$ThickModuleBannerViewHolder$ThickModuleBannerTimerTask extends TimerTask {
  public final Handler handler;

  public final Runnable scrollTask;

  public ComboPostsAdapter$ThickModuleBannerViewHolder$ThickModuleBannerTimerTask(Handler handler,
      ComboPostsAdapter$ThickModuleBannerViewHolder$ThickModuleBannerScrollTask scrollTask) {
    super();
    this.handler = handler;
    this.scrollTask = (scrollTask);
  }

  /**
   * This is called on the Timer thread. Posting through handler moves the scroll onto the
   * handler's thread before any view is touched.
   */
  @Override
  public final void run() {
    (handler).post(scrollTask);
  }
}
