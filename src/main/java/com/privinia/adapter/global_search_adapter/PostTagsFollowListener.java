/*
 * Click handler for a post tag's follow button that passes the row's follow TextView, the bound
 * tag data and the adapter position to the fragment's toggleTagFollow, which owns the follow
 * logic.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class PostTagsFollowListener implements android.view.View.OnClickListener {
    public PostTagsFollowListener(GlobalSearchPostTagsAdapter.PostTagsViewHolder holder, GlobalSearchData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    /**
     * Works only while GlobalSearchPostTagsFragment is the adapter's listener, because of the
     * cast.
     */
    @Override
    public final void onClick(View view) {
        ((GlobalSearchPostTagsFragment) holder.adapter.listener).toggleTagFollow(holder.tv_posttags_follow, data, position);
    }

    public final GlobalSearchPostTagsAdapter.PostTagsViewHolder holder;

    public final GlobalSearchData data;

    /**
     * Adapter position as of binding, handed on so the fragment can address this row.
     */
    public final int position;
}
