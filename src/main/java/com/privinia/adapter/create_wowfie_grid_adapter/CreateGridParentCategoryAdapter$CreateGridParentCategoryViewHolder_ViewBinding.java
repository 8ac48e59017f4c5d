/*
 * Binds one category-pill row: it looks up the required label and card views in the inflated row
 * and stores them in the holder's fields. A required view missing from the layout fails here, at
 * bind time. No listeners or other state are set up.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridParentCategoryAdapter$CreateGridParentCategoryViewHolder_ViewBinding implements Unbinder {
    public CreateGridParentCategoryAdapter$CreateGridParentCategoryViewHolder_ViewBinding(CreateGridParentCategoryAdapter.CreateGridParentCategoryViewHolder holder, View source) {
        holder.tvParentCategoryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_parent_category_name, "field 'tvParentCategoryName'"), R.id.tv_parent_category_name, "field 'tvParentCategoryName'", TextView.class);
        holder.container_cat_name = Utils.castView(Utils.findRequiredView(source, R.id.container_cat_name, "field 'container_cat_name'"), R.id.container_cat_name, "field 'container_cat_name'", CardView.class);
    }

    /**
     * There is nothing to release here, because the binding keeps no references of its own after
     * the constructor.
     */
    @Override
    public void unbind() {
    }
}
