/*
 * Drives paging for a category banner list from scroll events, and keeps all of its state on the
 * shared holder. hasMore marks a page request in flight, and it is cleared once the item count
 * passes previousTotal. With no request in flight, the holder's tag provider is asked for pageNo
 * when few unseen items remain.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryBannerScrollListener extends RecyclerView.OnScrollListener {
    public final CreateGridResultsDataAdapter.CategoryBannerViewHolder holder;

    public CategoryBannerScrollListener(CreateGridResultsDataAdapter.CategoryBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.lastIndex = recyclerView.getChildCount();
        holder.retryCount=holder.bannerLayoutManager.getItemCount();
        holder.firstIndex = holder.bannerLayoutManager.findFirstVisibleItemPosition();
        if (holder.hasMore) {
            if (holder.retryCount > holder.previousTotal) {
                holder.hasMore = false;
                holder.previousTotal = holder.retryCount;
            }
        }

        if (!holder.hasMore) {
            // Example: 20 items, 5 child views, first visible position 12 and threshold 3 give 15
            // <= 15, so a load starts and pageNo is sent unchanged.
            if ((holder.retryCount - holder.lastIndex) <= (holder.firstIndex + holder.visibleThreshold)) {
                // near the end of the list: request the next page
                holder.hasMore = true;
                int nextPage = holder.pageNo;

                holder.tagProvider.loadExploreData(holder.query, holder.searchTerms[0], holder.searchTerms[1], 2, nextPage, holder.seedCategories, "");
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
