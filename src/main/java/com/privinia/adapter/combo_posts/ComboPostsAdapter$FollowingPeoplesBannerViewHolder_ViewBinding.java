/*
 * Fills the three view fields of a FollowingPeoplesBannerViewHolder from its inflated row. Each id
 * is looked up under source, must exist, and is cast to the field's declared type.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$FollowingPeoplesBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$FollowingPeoplesBannerViewHolder_ViewBinding(
      ComboPostsAdapter.FollowingPeoplesBannerViewHolder target, View source) {
    target.recyclerviewPeoplesBannerData = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_peoples_banner_data, "field 'recyclerviewPeoplesBannerData'"), R.id.recyclerview_peoples_banner_data, "field 'recyclerviewPeoplesBannerData'", RecyclerView.class);
    target.tvComboPostPeoplesBannerSeeAll = Utils.castView(Utils.findRequiredView(source, R.id.tv_combo_post_people_banner_see_all_btn, "field 'tvComboPostPeoplesBannerSeeAll'"), R.id.tv_combo_post_people_banner_see_all_btn, "field 'tvComboPostPeoplesBannerSeeAll'", TextView.class);
    // Bound as an ImageView, so the layout must hold an ImageView or a subclass under this id.
    // Otherwise castView throws IllegalStateException quoting the field description given here.
    target.tvPeopleBannerSettings = Utils.castView(Utils.findRequiredView(source, R.id.tv_people_banner_settings, "field 'tvPeopleBannerSettings'"), R.id.tv_people_banner_settings, "field 'tvPeopleBannerSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
