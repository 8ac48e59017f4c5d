/*
 * Click handler for a category group row that passes the group it was built with to
 * onCategoryClicked on the listener held by the row's adapter.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.collection_model.CategoryResponseV2API;

public final class CategoryGroupClickListener implements android.view.View.OnClickListener {
    public CategoryGroupClickListener(GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder holder, CategoryResponseV2API.CategoryGroup group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        // The holder's adapter and that adapter's listener must both be set before any click
        // arrives, because each link of the chain is dereferenced directly.
        holder.adapter.listener.onCategoryClicked(group);
    }

    public final GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder holder;

    public final CategoryResponseV2API.CategoryGroup group;
}
