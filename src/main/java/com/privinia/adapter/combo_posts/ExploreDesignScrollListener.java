/*
 * Pages the explore-design strip. Each scroll callback refreshes counters kept on the view holder.
 * When the list nears its end and no request is pending, it shows the spinner and asks the
 * holder's presenter for more data. The holder's hasMore flag marks a request in flight: it is set
 * when a request starts and cleared once the adapter's item count grows past currentPage, the last
 * count recorded.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ExploreDesignScrollListener extends RecyclerView.OnScrollListener {
    public final ComboPostsAdapter.ExploreDesignPostViewHolder viewHolder;

    public ExploreDesignScrollListener(ComboPostsAdapter.ExploreDesignPostViewHolder exploreDesignPostViewHolder) {
        this.viewHolder = exploreDesignPostViewHolder;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int i, int i2) {
        // From here on, pastVisibleItems holds the adapter item count and totalItemCount holds the
        // first visible position; the trigger test below uses them in those roles.
        this.viewHolder.visibleItemCount = recyclerView.getChildCount();
        // With isFirstLoad set and exactly one item, the count used is 0 rather than 1.
        if (this.viewHolder.isFirstLoad && this.viewHolder.layoutManager.getItemCount() == 1) {
            this.viewHolder.pastVisibleItems = this.viewHolder.layoutManager.getItemCount() - 1;
        } else {
            this.viewHolder.pastVisibleItems = this.viewHolder.layoutManager.getItemCount();
        }
        this.viewHolder.totalItemCount = this.viewHolder.layoutManager.findFirstVisibleItemPosition();
        if (this.viewHolder.hasMore) {
            ComboPostsAdapter.ExploreDesignPostViewHolder exploreDesignPostViewHolder = this.viewHolder;
            // Growth past the recorded count means the requested data arrived, so the pending flag
            // is cleared and the new count becomes the baseline.
            if (exploreDesignPostViewHolder.pastVisibleItems > exploreDesignPostViewHolder.currentPage) {
                this.viewHolder.hasMore = false;
                this.viewHolder.currentPage = this.viewHolder.pastVisibleItems;
            }
        }
        // Request the next page once the list is close to its end
        if (!this.viewHolder.hasMore && this.viewHolder.pastVisibleItems - this.viewHolder.visibleItemCount <= this.viewHolder.totalItemCount + this.viewHolder.pageSize) {
            // Example: 20 items, 5 children, first visible 8, pageSize 10: 20 - 5 = 15 <= 18, so a
            // request starts and hasMore blocks repeats until the count grows.
            this.viewHolder.hasMore = true;
            ComboPostsAdapter.ExploreDesignPostViewHolder exploreDesignPostViewHolder2 = this.viewHolder;
            exploreDesignPostViewHolder2.progress_circular.setVisibility(View.VISIBLE);
            this.viewHolder.isFirstLoad = false;
            // categoryNames must hold at least two entries; nextCursor and pageNo are passed as
            // stored on the holder.
            this.viewHolder.presenter.loadExploreData(this.viewHolder.nextCursor, this.viewHolder.categoryNames[0], this.viewHolder.categoryNames[1], 1, this.viewHolder.pageNo, this.viewHolder.seedCategories, "");
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }
}
