package com.privinia.adapter.combo_posts;

public final class ComboPostsAdapter$ThickModuleBannerViewHolder$ThickModuleBannerScrollTask implements Runnable {
  public final ComboPostsAdapter.ThickModuleBannerViewHolder viewHolder;

  public ComboPostsAdapter$ThickModuleBannerViewHolder$ThickModuleBannerScrollTask(
      ComboPostsAdapter.ThickModuleBannerViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void run() {
    try {
      // Each run passes the current lastVisiblePosition to l0 and then increments it. For example,
      // 0 with currentPage 3 gives l0(0) and the field becomes 1. It stays idle once the two are
      // equal.
      if (viewHolder.lastVisiblePosition < viewHolder.currentPage) {
        ComboPostsAdapter.ThickModuleBannerViewHolder holder = viewHolder;
        int lastVisiblePosition = holder.lastVisiblePosition;
        holder.lastVisiblePosition = lastVisiblePosition + 1;
        holder.recycler_thick_module_banner.l0(lastVisiblePosition);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
