/*
 * Wires the category header row's one TextView, found by id in the inflated row, into the holder's
 * field. The lookup and the cast throw, naming the field, if the id is absent or the view has
 * another type.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.wowfie.R;

public class GlobalSearchDesignsAdapter$DesignsCategoriesHeaderHolder_ViewBinding implements Unbinder {
	public GlobalSearchDesignsAdapter$DesignsCategoriesHeaderHolder_ViewBinding(GlobalSearchDesignsAdapter.DesignsCategoriesHeaderHolder target, View source) {
		target.txt_design_category_header = Utils.castView(Utils.findRequiredView(source, R.id.txt_design_category_header, "field 'txt_design_category_header'"), R.id.txt_design_category_header, "field 'txt_design_category_header'", TextView.class);
	}

    @Override
    public void unbind() {
    }
}
