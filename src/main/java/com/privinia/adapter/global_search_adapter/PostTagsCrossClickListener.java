/*
 * Handles the remove control on a recent hashtag row in the top search list by asking the top
 * fragment to drop that entry from its "hashtags" recent history.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class PostTagsCrossClickListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final GlobalSearchTopAdapter.GlobalSearchPostTagsViewHolder viewHolder;
    /**
     * The row position is captured at construction and passed on unchanged, so it is the position
     * the row had when it was bound.
     */
    public final int position;

    public PostTagsCrossClickListener(GlobalSearchTopAdapter.GlobalSearchPostTagsViewHolder viewHolder,
                               GlobalSearchData data, int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Rows whose data is not marked as cross ignore the click.
        if (data.isCross())
            ((GlobalSearchTopFragment) viewHolder.adapter.listener).removeRecentItem(data, position, "hashtags");
    }
}
