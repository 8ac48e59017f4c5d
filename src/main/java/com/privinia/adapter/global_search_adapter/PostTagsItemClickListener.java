/*
 * Click handler for a whole post-tag row; like PostTagsActionListener, it calls openTagResults on
 * the fragment behind the adapter's listener with the bound data.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class PostTagsItemClickListener implements android.view.View.OnClickListener {
    public PostTagsItemClickListener(GlobalSearchPostTagsAdapter.PostTagsViewHolder holder, GlobalSearchData data) {
        this.holder = holder;
        this.data = data;
    }

    /**
     * Requires the listener to be a GlobalSearchPostTagsFragment, or the cast fails at click time.
     */
    @Override
    public final void onClick(View view) {
        ((GlobalSearchPostTagsFragment) holder.adapter.listener).openTagResults(data);
    }

    public final GlobalSearchPostTagsAdapter.PostTagsViewHolder holder;

    public final GlobalSearchData data;
}
