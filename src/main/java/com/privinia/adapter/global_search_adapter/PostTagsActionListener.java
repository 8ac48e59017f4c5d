/*
 * Click handler on a post-tag row action that opens tag results for the bound GlobalSearchData by
 * calling openTagResults on the adapter's listener.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class PostTagsActionListener implements android.view.View.OnClickListener {
    public PostTagsActionListener(GlobalSearchPostTagsAdapter.PostTagsViewHolder holder, GlobalSearchData data) {
        this.holder = holder;
        this.data = data;
    }

    /**
     * The adapter's listener must be a GlobalSearchPostTagsFragment; any other listener type makes
     * this cast throw ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((GlobalSearchPostTagsFragment) holder.adapter.listener).openTagResults(data);
    }

    public final GlobalSearchPostTagsAdapter.PostTagsViewHolder holder;

    public final GlobalSearchData data;
}
