package com.privinia.adapter.combo_posts;

import android.os.Handler;

import java.util.TimerTask;

public final class ComboPostsAdapter$ThinBannerViewHolder$ThinBannerTimerTask extends TimerTask {
  public final Handler handler;

  public final Runnable scrollTask;

  public ComboPostsAdapter$ThinBannerViewHolder$ThinBannerTimerTask(Handler handler,
      ComboPostsAdapter$ThinBannerViewHolder$ThinBannerScrollTask scrollTask) {
    super();
    this.handler = handler;
    this.scrollTask = (scrollTask);
  }

  /**
   * Only posts scrollTask to handler, which keeps the Timer's background thread away from the
   * RecyclerView.
   */
  @Override
  public final void run() {
    (handler).post(scrollTask);
  }
}
