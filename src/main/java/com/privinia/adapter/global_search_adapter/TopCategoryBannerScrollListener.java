/*
 * Pages the category banner grid inside the top search list. On each scroll it reads the grid's
 * layout manager and may ask the holder's presenter for more explore data. The counters and the
 * flag are kept on the view holder, so they persist between scroll events.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopCategoryBannerScrollListener extends RecyclerView.OnScrollListener {

    public final GlobalSearchTopAdapter.CategoryBannerViewHolder viewHolder;

    public TopCategoryBannerScrollListener(GlobalSearchTopAdapter.CategoryBannerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    // Requests the next page once the list has been scrolled close to its end.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // These fields hold the count of attached children, the adapter's item count and the first
        // visible position.
        viewHolder.totalPages = recyclerView.getChildCount();
        viewHolder.pageCount = viewHolder.gridLayoutManager.getItemCount();
        viewHolder.lastPage = viewHolder.gridLayoutManager.findFirstVisibleItemPosition();

        // canLoadMore is true while a request is pending. It turns false once the item count has
        // grown past the count recorded earlier, which means a page has arrived.
        if (viewHolder.canLoadMore) {
            if (viewHolder.pageCount > viewHolder.loadedCount) {
                viewHolder.canLoadMore = false;
                viewHolder.loadedCount = viewHolder.pageCount;
            }
        }


        if (!viewHolder.canLoadMore) {
            // Example: 20 items, 6 attached children and first visible position 14 give 20 - 6 =
            // 14, which is <= 14, so a request is sent.
            if (viewHolder.pageCount - viewHolder.totalPages <= viewHolder.lastPage + 0) {
                viewHolder.canLoadMore = true;
                viewHolder.progress_circular.setVisibility(View.VISIBLE);
                // keywords needs at least two entries.
                viewHolder.presenter.loadExploreData(viewHolder.searchTitle, viewHolder.keywords[0], viewHolder.keywords[1],
                        1, viewHolder.pageNo, viewHolder.seedCategories, "");
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
