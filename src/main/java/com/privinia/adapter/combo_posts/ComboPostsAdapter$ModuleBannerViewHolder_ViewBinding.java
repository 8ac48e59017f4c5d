/*
 * Binds the one RecyclerView field of ModuleBannerViewHolder to recycler_module_banner inside
 * source during construction. If that view is missing or is not a RecyclerView,
 * IllegalStateException naming the field is thrown.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ModuleBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ModuleBannerViewHolder_ViewBinding(
      ComboPostsAdapter.ModuleBannerViewHolder target, View source) {
    target.recycler_module_banner = Utils.castView(Utils.findRequiredView(source, R.id.recycler_module_banner, "field 'recycler_module_banner'"), R.id.recycler_module_banner, "field 'recycler_module_banner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
