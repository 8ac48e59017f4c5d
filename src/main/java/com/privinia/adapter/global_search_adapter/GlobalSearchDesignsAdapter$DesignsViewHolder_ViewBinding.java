/*
 * Looks up the design row's five views by id in the inflated row and assigns them to the
 * DesignsViewHolder fields, which the adapter fills when it binds a search result. Each lookup
 * throws if its id is missing, and each cast throws on a type mismatch, so the row layout must
 * contain all five ids.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import butterknife.internal.Utils;
import com.wowfie.R;

public class GlobalSearchDesignsAdapter$DesignsViewHolder_ViewBinding implements Unbinder {
	public GlobalSearchDesignsAdapter$DesignsViewHolder_ViewBinding(GlobalSearchDesignsAdapter.DesignsViewHolder target, View source) {
		target.ll_designItem = Utils.castView(Utils.findRequiredView(source, R.id.ll_design_item, "field 'll_designItem'"), R.id.ll_design_item, "field 'll_designItem'", LinearLayout.class);
		target.imgDesignDp = Utils.castView(Utils.findRequiredView(source, R.id.img_design_dp, "field 'imgDesignDp'"), R.id.img_design_dp, "field 'imgDesignDp'", ImageView.class);
		target.tvDesignName = Utils.castView(Utils.findRequiredView(source, R.id.tv_design_name, "field 'tvDesignName'"), R.id.tv_design_name, "field 'tvDesignName'", TextView.class);
		target.tvCreate = Utils.castView(Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'", GradientTextView.class);
		// The divider stays a plain View, so no cast is applied to it.
		target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
	}

    @Override
    public void unbind() {
    }
}
