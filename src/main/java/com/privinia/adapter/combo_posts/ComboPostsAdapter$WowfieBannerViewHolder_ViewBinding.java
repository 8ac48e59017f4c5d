/*
 * Binds WowfieBannerViewHolder's post list and its create-and-share text control, found by id
 * under the row view passed in. Both views are required and are cast to the field types,
 * RecyclerView and TextView. A missing view, or a view of another class, makes the constructor
 * throw IllegalStateException quoting the field description.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$WowfieBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$WowfieBannerViewHolder_ViewBinding(
      ComboPostsAdapter.WowfieBannerViewHolder target, View source) {
    target.recyclerviewWowfieBannerPosts = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_wowfie_banner_posts, "field 'recyclerviewWowfieBannerPosts'"), R.id.recyclerview_wowfie_banner_posts, "field 'recyclerviewWowfieBannerPosts'", RecyclerView.class);
    target.tvComboPostWowfieBannerCreateShareBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_combo_post_wowfie_banner_create_share_btn, "field 'tvComboPostWowfieBannerCreateShareBtn'"), R.id.tv_combo_post_wowfie_banner_create_share_btn, "field 'tvComboPostWowfieBannerCreateShareBtn'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
