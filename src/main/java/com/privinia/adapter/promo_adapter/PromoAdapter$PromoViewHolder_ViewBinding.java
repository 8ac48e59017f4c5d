/*
 * Binds the promo row's views for PromoAdapter's holder: it finds the banner image by id and
 * stores it in the holder, and checks that the module name text view exists and is a TextView.
 */
package com.privinia.adapter.promo_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class PromoAdapter$PromoViewHolder_ViewBinding implements Unbinder {
  public PromoAdapter$PromoViewHolder_ViewBinding(PromoAdapter.PromoViewHolder target,
      View source) {
    target.img_banners = Utils.castView(Utils.findRequiredView(source, R.id.img_banners, "field 'img_banners'"), R.id.img_banners, "field 'img_banners'", ImageView.class);
    // looked up but not kept: the holder has no field for it
    Utils.castView(Utils.findRequiredView(source, R.id.txt_module_name, "field 'txt_module_name'"), R.id.txt_module_name, "field 'txt_module_name'", TextView.class);
  }

    /**
     * There is nothing to release here, so the holder keeps its image reference after unbinding.
     */
    @Override
    public void unbind() {
    }
}
