/*
 * Looks up the banner row's image view and its two text views by id in the given view, then stores
 * them in a CategoryBannerHolder's fields so the holder can bind data without more lookups.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchCategoryBannerAdapter$CategoryBannerHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup fails with the quoted field description if the id is missing from the view or the
   * view found is not of the expected class.
   */
  public GlobalSearchCategoryBannerAdapter$CategoryBannerHolder_ViewBinding(
      GlobalSearchCategoryBannerAdapter.CategoryBannerHolder target, View source) {
    target.imageView_banner = Utils.castView(Utils.findRequiredView(source, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
    target.txtCatName = Utils.castView(Utils.findRequiredView(source, R.id.txt_cat_name, "field 'txtCatName'"), R.id.txt_cat_name, "field 'txtCatName'", TextView.class);
    target.txtModuleName = Utils.castView(Utils.findRequiredView(source, R.id.txt_module_name, "field 'txtModuleName'"), R.id.txt_module_name, "field 'txtModuleName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
