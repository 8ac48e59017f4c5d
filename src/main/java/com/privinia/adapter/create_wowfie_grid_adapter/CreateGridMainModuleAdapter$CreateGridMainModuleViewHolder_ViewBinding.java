/*
 * Fills the four public view fields of a CreateGridMainModuleViewHolder, the text view and three
 * image views, from its row when ButterKnife.bind runs in the holder's constructor.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridMainModuleAdapter$CreateGridMainModuleViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is absent or the view has another class, so
     * item_create_grid_svg_module_adapter_list must hold all four ids with these view types.
     */
    public CreateGridMainModuleAdapter$CreateGridMainModuleViewHolder_ViewBinding(CreateGridMainModuleAdapter.CreateGridMainModuleViewHolder createGridMainModuleViewHolder, View view) {
        createGridMainModuleViewHolder.tvModuleName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_module_name, "field 'tvModuleName'"), R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
        createGridMainModuleViewHolder.ivModuleIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.iv_module_icon, "field 'ivModuleIcon'"), R.id.iv_module_icon, "field 'ivModuleIcon'", ImageView.class);
        createGridMainModuleViewHolder.ivModuleLine = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.iv_module_line, "field 'ivModuleLine'"), R.id.iv_module_line, "field 'ivModuleLine'", ImageView.class);
        createGridMainModuleViewHolder.ivSvgModuleIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.iv_svg_module_icon, "field 'ivSvgModuleIcon'"), R.id.iv_svg_module_icon, "field 'ivSvgModuleIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
