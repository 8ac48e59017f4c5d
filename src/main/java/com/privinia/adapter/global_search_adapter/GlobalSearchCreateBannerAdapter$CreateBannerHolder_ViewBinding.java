/*
 * Looks up the create-banner row's single image view by id in the given view and stores it in
 * CreateBannerHolder.imageView_banner; the lookup fails with the quoted field description if the
 * id is missing or the view has another class.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchCreateBannerAdapter$CreateBannerHolder_ViewBinding implements Unbinder {
  public GlobalSearchCreateBannerAdapter$CreateBannerHolder_ViewBinding(
      GlobalSearchCreateBannerAdapter.CreateBannerHolder target, View source) {
    target.imageView_banner = Utils.castView(Utils.findRequiredView(source, R.id.imageView_banner, "field 'imageView_banner'"), R.id.imageView_banner, "field 'imageView_banner'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
