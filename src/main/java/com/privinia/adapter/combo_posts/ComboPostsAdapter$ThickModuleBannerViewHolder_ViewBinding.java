/*
 * Looks up recycler_thick_module_banner under source and stores it, cast to RecyclerView, in the
 * holder's field of the same name. The lookup is required, so a missing view or a view of another
 * class throws IllegalStateException quoting the field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ThickModuleBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ThickModuleBannerViewHolder_ViewBinding(
      ComboPostsAdapter.ThickModuleBannerViewHolder target, View source) {
    target.recycler_thick_module_banner = Utils.castView(Utils.findRequiredView(source, R.id.recycler_thick_module_banner, "field 'recycler_thick_module_banner'"), R.id.recycler_thick_module_banner, "field 'recycler_thick_module_banner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
