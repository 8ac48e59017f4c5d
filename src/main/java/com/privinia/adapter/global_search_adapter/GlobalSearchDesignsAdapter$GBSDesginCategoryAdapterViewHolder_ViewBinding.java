/*
 * Finds a category row's poster image, category name, module label and container by id and stores
 * them in the holder. The adapter's default bind branch fills these fields from explore or
 * category-group data and sets the tile's click listener on the container. A missing id or a view
 * of the wrong type makes the lookup throw, and the exception message names the field.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.wowfie.R;

public class GlobalSearchDesignsAdapter$GBSDesginCategoryAdapterViewHolder_ViewBinding implements Unbinder {
	public GlobalSearchDesignsAdapter$GBSDesginCategoryAdapterViewHolder_ViewBinding(GlobalSearchDesignsAdapter.GBSDesginCategoryAdapterViewHolder target, View source) {
		target.ivCategoryPoster = Utils.castView(Utils.findRequiredView(source, R.id.iv_category_poster, "field 'ivCategoryPoster'"), R.id.iv_category_poster, "field 'ivCategoryPoster'", ImageView.class);
		target.tvCategoryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'"), R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
		target.txt_module_name = Utils.castView(Utils.findRequiredView(source, R.id.txt_module_name, "field 'txt_module_name'"), R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
		target.containerItemCategory = Utils.castView(Utils.findRequiredView(source, R.id.container_item_category, "field 'containerItemCategory'"), R.id.container_item_category, "field 'containerItemCategory'", RelativeLayout.class);
	}

    @Override
    public void unbind() {
    }
}
