/*
 * Fills the five view fields of GlobalSearchDesignViewHolder from an inflated design row: the row
 * layout, the picture, the name, the create label and the divider. Each view is looked up by ID in
 * source.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$GlobalSearchDesignViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing ID or a wrong view class throws with the field name. tvCreate must be set here
   * because the holder reads its text and background right after binding.
   */
  public GlobalSearchTopAdapter$GlobalSearchDesignViewHolder_ViewBinding(
      GlobalSearchTopAdapter.GlobalSearchDesignViewHolder target, View source) {
    target.ll_designItem = Utils.castView(
        Utils.findRequiredView(
            source, R.id.ll_design_item, "field 'll_designItem'"), 
        R.id.ll_design_item, "field 'll_designItem'", LinearLayout.class);
    target.imgDesignDp = Utils.castView(
        Utils.findRequiredView(
            source, R.id.img_design_dp, "field 'imgDesignDp'"), 
        R.id.img_design_dp, "field 'imgDesignDp'", ImageView.class);
    target.tvDesignName = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_design_name, "field 'tvDesignName'"), 
        R.id.tv_design_name, "field 'tvDesignName'", TextView.class);
    target.tvCreate = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_create, "field 'tvCreate'"), 
        R.id.tv_create, "field 'tvCreate'", TextView.class);
    // divider only has to exist, so it is not cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

    @Override
    public void unbind() {
    }
}
