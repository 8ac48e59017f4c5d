/*
 * Fills a category row holder's three view fields by id. Each view is found in the source view and
 * cast to the field's type, and a missing or mistyped view throws an error naming the quoted
 * field. unbind does nothing, so the holder keeps its references.
 */
package com.privinia.adapter.collection_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.wowfie.R;

public class CategoryDoorwayAdapter$CategoryDoorwayAdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind reaches this constructor with the holder and its row view.
     */
    public CategoryDoorwayAdapter$CategoryDoorwayAdapterViewHolder_ViewBinding(CategoryDoorwayAdapter.CategoryDoorwayAdapterViewHolder target, View source) {
        target.ivCategoryPoster = Utils.castView(Utils.findRequiredView(source, R.id.iv_category_poster, "field 'ivCategoryPoster'"), R.id.iv_category_poster, "field 'ivCategoryPoster'", ImageView.class);
        target.tvCategoryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'"), R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
        target.containerItemCategory = Utils.castView(Utils.findRequiredView(source, R.id.container_item_category, "field 'containerItemCategory'"), R.id.container_item_category, "field 'containerItemCategory'", RelativeLayout.class);
    }

    /**
     * The fields are left set, so the views stay reachable through the holder.
     */
    @Override
    public void unbind() {
    }
}
