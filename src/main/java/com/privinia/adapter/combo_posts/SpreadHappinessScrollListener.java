/*
 * Pages the spread-happiness banner as it scrolls. pastVisibleItems receives the adapter item
 * count, totalItemCount the first visible position, and hasMore marks a request in flight. When
 * the end is near and nothing is pending, it sets hasMore and calls the holder's
 * loadBanner(false).
 */
package com.privinia.adapter.combo_posts;

import androidx.recyclerview.widget.RecyclerView;

public final class SpreadHappinessScrollListener extends RecyclerView.OnScrollListener {
    public final ComboPostsAdapter.SpreadHappinessPostViewHolder viewHolder;

    public SpreadHappinessScrollListener(ComboPostsAdapter.SpreadHappinessPostViewHolder spreadHappinessPostViewHolder) {
        this.viewHolder = spreadHappinessPostViewHolder;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int i, int i2) {
        this.viewHolder.visibleItemCount = recyclerView.getChildCount();
        this.viewHolder.pastVisibleItems = this.viewHolder.layoutManager.getItemCount();
        this.viewHolder.totalItemCount = this.viewHolder.layoutManager.findFirstVisibleItemPosition();
        if (this.viewHolder.hasMore) {
            ComboPostsAdapter.SpreadHappinessPostViewHolder spreadHappinessPostViewHolder = this.viewHolder;
            // A count above currentPage means the last request added items, so hasMore is cleared
            // and the new count is saved as the baseline.
            if (spreadHappinessPostViewHolder.pastVisibleItems > spreadHappinessPostViewHolder.currentPage) {
                this.viewHolder.hasMore = false;
                this.viewHolder.currentPage = this.viewHolder.pastVisibleItems;
            }
        }
        // Request the next page once the list is close to its end
        if (this.viewHolder.hasMore || this.viewHolder.pastVisibleItems - this.viewHolder.visibleItemCount > this.viewHolder.totalItemCount + this.viewHolder.pageSize) {
            return;
        }
        // Example: 30 items, 4 children, pageSize 10: with first visible 12, 26 > 22, so the
        // method returns; with first visible 16, 26 <= 26, so a load starts.
        ComboPostsAdapter.SpreadHappinessPostViewHolder spreadHappinessPostViewHolder2 = this.viewHolder;
        spreadHappinessPostViewHolder2.hasMore = true;
        spreadHappinessPostViewHolder2.loadBanner(false);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }
}
