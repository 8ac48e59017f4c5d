package com.privinia.adapter.combo_posts;

public final class ComboPostsAdapter$ThickBannerViewHolder$ThickBannerScrollTask implements Runnable {
  public final ComboPostsAdapter.ThickBannerViewHolder viewHolder;

  public ComboPostsAdapter$ThickBannerViewHolder$ThickBannerScrollTask(
      ComboPostsAdapter.ThickBannerViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void run() {
    try {
      // Each run advances one step. With lastVisiblePosition 2 and currentPage 5, it passes 2 to
      // l0 and stores 3. It stays idle once the two are equal.
      if (viewHolder.lastVisiblePosition < viewHolder.currentPage) {
        ComboPostsAdapter.ThickBannerViewHolder holder = viewHolder;
        int lastVisiblePosition = holder.lastVisiblePosition;
        holder.lastVisiblePosition = lastVisiblePosition + 1;
        holder.recycler_thick_banner.l0(lastVisiblePosition);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
