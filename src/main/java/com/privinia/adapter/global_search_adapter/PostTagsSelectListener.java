/*
 * Opens the results for a post tag found by search. The click passes the row's bound
 * GlobalSearchData to the post-tags fragment's openTagResults, so the adapter's listener must be a
 * GlobalSearchPostTagsFragment.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class PostTagsSelectListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final GlobalSearchPostTagsAdapter.PostTagsViewHolder viewHolder;

    public PostTagsSelectListener(GlobalSearchPostTagsAdapter.PostTagsViewHolder viewHolder, GlobalSearchData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        ((GlobalSearchPostTagsFragment) viewHolder.adapter.listener).openTagResults(data);
    }
}
