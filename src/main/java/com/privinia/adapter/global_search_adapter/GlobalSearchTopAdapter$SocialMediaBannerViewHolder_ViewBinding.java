/*
 * Fills the banner list and separator line of SocialMediaBannerViewHolder from the inflated social
 * media banner row.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$SocialMediaBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Both IDs must be present in source and the list must be a RecyclerView, or the lookup throws
   * and names the field.
   */
  public GlobalSearchTopAdapter$SocialMediaBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.SocialMediaBannerViewHolder target, View source) {
    target.recycler_gbs_sm_banner = Utils.castView(
        Utils.findRequiredView(
            source, R.id.recycler_gbs_sm_banner, "field 'recycler_gbs_sm_banner'"), 
        R.id.recycler_gbs_sm_banner, "field 'recycler_gbs_sm_banner'", RecyclerView.class);
    target.separator_line = Utils.findRequiredView(source, R.id.separator_line, "field 'separator_line'");
  }

    @Override
    public void unbind() {
    }
}
