/*
 * Fills the two view fields of CreateBannerViewHolder, the horizontal banner list and the
 * separator line, from the inflated create banner row.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$CreateBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing ID or a view of the wrong class throws, and the message names the quoted field.
   */
  public GlobalSearchTopAdapter$CreateBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.CreateBannerViewHolder target, View source) {
    target.recycler_gbs_create_banner = Utils.castView(
        Utils.findRequiredView(
            source, R.id.recycler_gbs_create_banner, "field 'recycler_gbs_create_banner'"), 
        R.id.recycler_gbs_create_banner, "field 'recycler_gbs_create_banner'", RecyclerView.class);
    target.separator_line = Utils.findRequiredView(source, R.id.separator_line, "field 'separator_line'");
  }

    @Override
    public void unbind() {
    }
}
