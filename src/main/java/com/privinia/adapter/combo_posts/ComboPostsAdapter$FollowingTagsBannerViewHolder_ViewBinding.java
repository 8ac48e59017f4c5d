/*
 * Binds a FollowingTagsBannerViewHolder's list, see-more text and settings image to views found by
 * id under the row view passed in, casting each to its field type.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$FollowingTagsBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$FollowingTagsBannerViewHolder_ViewBinding(
      ComboPostsAdapter.FollowingTagsBannerViewHolder target, View source) {
    // Binding happens in the constructor, so the holder's fields are ready once this object
    // exists. A missing view stops construction with an IllegalStateException naming the field.
    target.recyclerviewTagsBannerData = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_tags_banner_data, "field 'recyclerviewTagsBannerData'"), R.id.recyclerview_tags_banner_data, "field 'recyclerviewTagsBannerData'", RecyclerView.class);
    target.tvComboPostTagsBannerSeeMore = Utils.castView(Utils.findRequiredView(source, R.id.tv_combo_post_tags_banner_see_more, "field 'tvComboPostTagsBannerSeeMore'"), R.id.tv_combo_post_tags_banner_see_more, "field 'tvComboPostTagsBannerSeeMore'", TextView.class);
    // Cast to ImageView, so a view of any other class under tv_tags_banner_settings makes castView
    // throw.
    target.tvTagsBannerSettings = Utils.castView(Utils.findRequiredView(source, R.id.tv_tags_banner_settings, "field 'tvTagsBannerSettings'"), R.id.tv_tags_banner_settings, "field 'tvTagsBannerSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
