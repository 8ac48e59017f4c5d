package com.privinia.adapter.combo_posts;

public final class ComboPostsAdapter$ThinBannerViewHolder$ThinBannerScrollTask implements Runnable {
  public final ComboPostsAdapter.ThinBannerViewHolder viewHolder;

  public ComboPostsAdapter$ThinBannerViewHolder$ThinBannerScrollTask(
      ComboPostsAdapter.ThinBannerViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void run() {
    try {
      // Each run advances at most one position. Any exception is caught and printed, so it does
      // not escape the posted Runnable.
      if (viewHolder.lastVisiblePosition < viewHolder.currentPage) {
        ComboPostsAdapter.ThinBannerViewHolder holder = viewHolder;
        int lastVisiblePosition = holder.lastVisiblePosition;
        holder.lastVisiblePosition = lastVisiblePosition + 1;
        holder.recycler_thin_banner.l0(lastVisiblePosition);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
