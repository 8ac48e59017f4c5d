/*
 * Looks up the grid-mode row's category name text and its CardView container by id in the given
 * view and stores them in a GSParentModuleViewHolder; either lookup fails with the quoted field
 * description if the id is missing or the view has another class.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchDesignParentModuleAdapter$GSParentModuleViewHolder_ViewBinding implements Unbinder {
  public GlobalSearchDesignParentModuleAdapter$GSParentModuleViewHolder_ViewBinding(
      GlobalSearchDesignParentModuleAdapter.GSParentModuleViewHolder target, View source) {
    target.tvParentCategoryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_parent_category_name, "field 'tvParentCategoryName'"), R.id.tv_parent_category_name, "field 'tvParentCategoryName'", TextView.class);
    target.container_cat_name = Utils.castView(Utils.findRequiredView(source, R.id.container_cat_name, "field 'container_cat_name'"), R.id.container_cat_name, "field 'container_cat_name'", CardView.class);
  }

  @Override
  public void unbind() {
  }
}
