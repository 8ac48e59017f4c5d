/*
 * Forwards a tap on the trending hashtags banner to the top adapter's listener as the section name
 * HashTags. The listener must be a GlobalSearchTopFragment, or the cast throws ClassCastException.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class TrendingHashTagsClickListener implements View.OnClickListener {
    public final GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder holder;

    public TrendingHashTagsClickListener(GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ((GlobalSearchTopFragment) holder.adapter.listener).onSectionClicked("HashTags");
    }
}
