/*
 * Fills the tagged-category holder's five view fields from its inflated row: each id is found as a
 * required view, cast to the field's widget type and stored on the holder. This runs when the
 * holder's constructor calls ButterKnife.bind, and a missing or mistyped view makes Utils throw
 * with the field name.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostUserPostsTaggedCategoriesViewHolder_ViewBinding
    implements Unbinder {
  public ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostUserPostsTaggedCategoriesViewHolder_ViewBinding(
      ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsTaggedCategoriesViewHolder target, View source) {

    target.tvCategoryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'"), R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.flContainerGradient = Utils.castView(Utils.findRequiredView(source, R.id.fl_container_gradient, "field 'flContainerGradient'"), R.id.fl_container_gradient, "field 'flContainerGradient'", FrameLayout.class);
    // This ImageView is the one the adapter later resizes to the measured size of the
    // icon-and-name container.
    target.ivCategoryBgTexture = Utils.castView(Utils.findRequiredView(source, R.id.iv_category_bg_texture, "field 'ivCategoryBgTexture'"), R.id.iv_category_bg_texture, "field 'ivCategoryBgTexture'", ImageView.class);
    target.ivCatIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_cat_icon, "field 'ivCatIcon'"), R.id.iv_cat_icon, "field 'ivCatIcon'", ImageView.class);
    target.containerCatIconName = Utils.castView(Utils.findRequiredView(source, R.id.container_cat_icon_name, "field 'containerCatIconName'"), R.id.container_cat_icon_name, "field 'containerCatIconName'", LinearLayout.class);
  }

  /**
   * Empty, so the holder's fields are never reset.
   */
  @Override
  public void unbind() {
  }
}
