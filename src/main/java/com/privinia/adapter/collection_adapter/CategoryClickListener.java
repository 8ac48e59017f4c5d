/*
 * Click handler that CategoryDoorwayAdapter creates for each bound row; it passes that row's
 * category name to the adapter's listener, which therefore gets names, not positions.
 */
package com.privinia.adapter.collection_adapter;

import android.view.View;

import com.privinia.model.collection_model.CategoryResponseV2API;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryDoorwayAdapter adapter;
    public final CategoryResponseV2API.CategoryGroup group;

    public CategoryClickListener(CategoryDoorwayAdapter adapt, CategoryResponseV2API.CategoryGroup grp) {
        adapter = adapt;
        group = grp;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onCategoryClicked(group.getCategoryName());
    }
}
