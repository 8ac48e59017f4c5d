/*
 * Binds ModuleBannerViewHolder: the imageView_banner view under the inflated banner row is cast to
 * ImageView and stored, ready for onBindViewHolder to load an image into.
 */
package com.privinia.adapter.explore_design_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ExploreDesignAdapter$ModuleBannerViewHolder_ViewBinding implements Unbinder {
  public ExploreDesignAdapter$ModuleBannerViewHolder_ViewBinding(
      ExploreDesignAdapter.ModuleBannerViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.imageView_banner, ""  +  "field 'imageView_banner'");
    target.imageView_banner = Utils.castView(view, R.id.imageView_banner, ""  +  "field 'imageView_banner'", ImageView.class);
    // The txt_module_name view must also exist and be a TextView, or binding throws.
    view = Utils.findRequiredView(source, R.id.txt_module_name, ""  +  "field 'txt_module_name'");
    Utils.castView(view, R.id.txt_module_name, ""  +  "field 'txt_module_name'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
