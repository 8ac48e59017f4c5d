/*
 * Click handler for an explore item in a designs category row; it hands the bound item, untyped,
 * to the adapter listener's onExploreItemClicked.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

public final class DesignsCategoryClickListener implements android.view.View.OnClickListener {
    public DesignsCategoryClickListener(GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.listener.onExploreItemClicked(item);
    }

    public final GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder holder;

    /**
     * Kept as Object, so the listener alone decides what kind of item it received.
     */
    public final Object item;
}
