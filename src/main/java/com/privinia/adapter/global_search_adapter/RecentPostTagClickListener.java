/*
 * Reopens a recent hashtag entry from the top search list by passing the row's bound
 * GlobalSearchData to the top fragment's onRecentItemClicked. The adapter's listener must be a
 * GlobalSearchTopFragment.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class RecentPostTagClickListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final GlobalSearchTopAdapter.GlobalSearchPostTagsViewHolder viewHolder;

    public RecentPostTagClickListener(GlobalSearchTopAdapter.GlobalSearchPostTagsViewHolder viewHolder,
                               GlobalSearchData data) {
        this.viewHolder = viewHolder;
        // The data is set once here, so a rebound holder needs a new listener to report its new
        // item.
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        ((GlobalSearchTopFragment) viewHolder.adapter.listener).onRecentItemClicked(data);
    }
}
