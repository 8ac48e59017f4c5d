/*
 * Binds the custom search row's text, its clickable section and its outer row into the holder. The
 * holder's constructor pads the outer row right after this runs, so all three assignments must
 * succeed first. A missing id or a mismatched view type makes the lookup throw.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.wowfie.R;

public class GlobalSearchDesignsAdapter$GlobalSearchCustomSearch_ViewBinding implements Unbinder {
	public GlobalSearchDesignsAdapter$GlobalSearchCustomSearch_ViewBinding(GlobalSearchDesignsAdapter.GlobalSearchCustomSearch target, View source) {
		target.txt_custom_search = Utils.castView(Utils.findRequiredView(source, R.id.txt_custom_search, "field 'txt_custom_search'"), R.id.txt_custom_search, "field 'txt_custom_search'", TextView.class);
		target.ll_custom_search_section = Utils.castView(Utils.findRequiredView(source, R.id.ll_custom_search_section, "field 'll_custom_search_section'"), R.id.ll_custom_search_section, "field 'll_custom_search_section'", LinearLayout.class);
		target.ll_row = Utils.castView(Utils.findRequiredView(source, R.id.ll_row, "field 'll_row'"), R.id.ll_row, "field 'll_row'", LinearLayout.class);
	}

    @Override
    public void unbind() {
    }
}
