/*
 * Fills the see-all button and the banner list of TrendingHashTagsBannerViewHolder from the
 * inflated trending hashtags banner, with no separator line.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$TrendingHashTagsBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Both views are required. A missing ID, or a view that is not an AppCompatButton or
   * RecyclerView, throws with the quoted field name.
   */
  public GlobalSearchTopAdapter$TrendingHashTagsBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder target, View source) {
    target.btn_sh_see_all = Utils.castView(
        Utils.findRequiredView(
            source, R.id.btn_sh_see_all, "field 'btn_sh_see_all'"), 
        R.id.btn_sh_see_all, "field 'btn_sh_see_all'", AppCompatButton.class);
    target.recycler_gbs_trending_hash_tags_banner = Utils.castView(
        Utils.findRequiredView(
            source, R.id.recycler_gbs_trending_hash_tags_banner, "field 'recycler_gbs_trending_hash_tags_banner'"), 
        R.id.recycler_gbs_trending_hash_tags_banner, "field 'recycler_gbs_trending_hash_tags_banner'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
