/*
 * Forwards a click on the category banner in the top search list to the top fragment, which opens
 * its "design" section. The adapter's listener must be a GlobalSearchTopFragment, or the cast
 * fails.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class CategoryBannerClickListener implements View.OnClickListener {

    public final GlobalSearchTopAdapter.CategoryBannerViewHolder viewHolder;

    public CategoryBannerClickListener(GlobalSearchTopAdapter.CategoryBannerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ((GlobalSearchTopFragment) viewHolder.adapter.listener).onSectionClicked("design");
    }
}
