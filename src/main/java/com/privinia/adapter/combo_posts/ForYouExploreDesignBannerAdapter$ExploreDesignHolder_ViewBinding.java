/*
 * Looks up the three views of an explore-design row by id in the inflated row view and stores them
 * in the holder's fields, so the holder needs no lookups of its own.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;
import butterknife.internal.Utils;

public class ForYouExploreDesignBannerAdapter$ExploreDesignHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredView fails with the quoted field description when source lacks the id, and
   * castView fails when the view is not of the given class, so a layout change that drops or
   * retypes any of these views breaks here at bind time.
   */
  public ForYouExploreDesignBannerAdapter$ExploreDesignHolder_ViewBinding(
      ForYouExploreDesignBannerAdapter.ExploreDesignHolder target, View source) {
    target.ed_tv_category_Name = Utils.castView(Utils.findRequiredView(source,
        R.id.ed_tv_category_Name, "field 'ed_tv_category_Name'"), R.id.ed_tv_category_Name,
        "field 'ed_tv_category_Name'", TextView.class);
    target.category_circle_imageview = Utils.castView(Utils.findRequiredView(source,
        R.id.category_circle_imageview, "field 'category_circle_imageview'"), R.id.category_circle_imageview,
        "field 'category_circle_imageview'", ImageView.class);
    target.img_category = Utils.castView(Utils.findRequiredView(source,
        R.id.img_category, "field 'img_category'"), R.id.img_category,
        "field 'img_category'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
