package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import p3.c_2;

public class CreateGridEditorMainModuleAdapter$CreateGridEditorMainModuleViewHolder_ViewBinding implements Unbinder {
    public CreateGridEditorMainModuleAdapter$CreateGridEditorMainModuleViewHolder_ViewBinding(CreateGridEditorMainModuleAdapter.CreateGridEditorMainModuleViewHolder createGridEditorMainModuleViewHolder, View view) {
        // Binds tvModuleName from the child with id tv_module_name. The given view must hold a
        // TextView under that id, or the cast throws ClassCastException.
        createGridEditorMainModuleViewHolder.tvModuleName = (TextView) c_2.a(c_2.b(view, R.id.tv_module_name, "field 'tvModuleName'"), R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    }
}
