/*
 * Loads more explore data for a category banner list as it scrolls near its end. The shared holder
 * keeps the counts, and its hasMore field marks a load in flight, so each growth of the list
 * allows only one new request.
 */
package com.privinia.adapter.global_search_adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryBannerScrollListener extends RecyclerView.OnScrollListener {

    public final GlobalSearchAdapter.CategoryBannerViewHolder holder;

    public CategoryBannerScrollListener(GlobalSearchAdapter.CategoryBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.maxRetries = recyclerView.getChildCount();
        holder.requestId = holder.layoutManager.getItemCount();
        holder.retryCount = holder.layoutManager.findFirstVisibleItemPosition();
        // A load counts as answered once the item count goes past the count saved at the last
        // answer. That clears the flag and saves the new count.
        if (holder.hasMore && (holder.requestId > holder.initialIndex)) {
            holder.hasMore = false;
            holder.initialIndex = holder.requestId;
        }
        // Requests the next page once the list is close to its end.
        if (!holder.hasMore && (holder.requestId - holder.maxRetries) <= (holder.retryCount + holder.spanCount)) {
            // Example: 20 items, 6 on screen, first visible 10 and spanCount 4 give 14 <= 14, so
            // the flag is set and one load starts.
            holder.hasMore = true;
            int page = holder.pageNo;
            holder.presenter.loadExploreData(holder.title, holder.keywords[0], holder.keywords[1], 1, page, holder.seedCategories, "wowfie");
        }
    }
}
