/*
 * Binds ThickBannerViewHolder's single RecyclerView field to recycler_thick_banner within the row
 * view passed to the constructor. If that view is missing or is not a RecyclerView, construction
 * throws IllegalStateException naming the field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ThickBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ThickBannerViewHolder_ViewBinding(
      ComboPostsAdapter.ThickBannerViewHolder target, View source) {
    target.recycler_thick_banner = Utils.castView(Utils.findRequiredView(source, R.id.recycler_thick_banner, "field 'recycler_thick_banner'"), R.id.recycler_thick_banner, "field 'recycler_thick_banner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
