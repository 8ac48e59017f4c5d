/*
 * Click handler that passes its bound explore item to the adapter listener's onExploreItemClicked,
 * the same call DesignsCategoryClickListener makes.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

public final class DesignsCategoryOpenListener implements android.view.View.OnClickListener {
    /**
     * Holder and item are captured at bind time, so the click reports this row's item.
     */
    public DesignsCategoryOpenListener(GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.listener.onExploreItemClicked(item);
    }

    public final GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder holder;

    public final Object item;
}
