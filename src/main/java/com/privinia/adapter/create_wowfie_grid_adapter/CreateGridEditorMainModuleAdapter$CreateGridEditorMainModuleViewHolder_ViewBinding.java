/*
 * Stores the row's tv_module_name view in the holder's tvModuleName when ButterKnife.bind runs; a
 * missing id or a view that is not a TextView makes the lookup throw.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridEditorMainModuleAdapter$CreateGridEditorMainModuleViewHolder_ViewBinding implements Unbinder {
    public CreateGridEditorMainModuleAdapter$CreateGridEditorMainModuleViewHolder_ViewBinding(CreateGridEditorMainModuleAdapter.CreateGridEditorMainModuleViewHolder createGridEditorMainModuleViewHolder, View view) {
        createGridEditorMainModuleViewHolder.tvModuleName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_module_name, "field 'tvModuleName'"), R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
