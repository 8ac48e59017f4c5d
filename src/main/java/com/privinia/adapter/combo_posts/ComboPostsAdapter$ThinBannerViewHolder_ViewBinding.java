/*
 * Binds ThinBannerViewHolder's RecyclerView field from recycler_thin_banner in the given row view
 * during construction. A missing id or a wrong view type throws IllegalStateException with the
 * field description.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ThinBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ThinBannerViewHolder_ViewBinding(
      ComboPostsAdapter.ThinBannerViewHolder target, View source) {
    target.recycler_thin_banner = Utils.castView(Utils.findRequiredView(source, R.id.recycler_thin_banner, "field 'recycler_thin_banner'"), R.id.recycler_thin_banner, "field 'recycler_thin_banner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
