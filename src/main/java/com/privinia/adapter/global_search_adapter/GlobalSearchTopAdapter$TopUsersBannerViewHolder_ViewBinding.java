/*
 * Fills the see-all button, banner list and separator line of TopUsersBannerViewHolder from the
 * inflated top users banner.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$TopUsersBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws when source lacks the ID or the view has another class. The quoted field
   * names appear only in those messages.
   */
  public GlobalSearchTopAdapter$TopUsersBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.TopUsersBannerViewHolder target, View source) {
    target.btn_sh_see_all = Utils.castView(
        Utils.findRequiredView(
            source, R.id.btn_sh_see_all, "field 'btn_sh_see_all'"), 
        R.id.btn_sh_see_all, "field 'btn_sh_see_all'", AppCompatButton.class);
    target.recycler_gbs_top_users_banner = Utils.castView(
        Utils.findRequiredView(
            source, R.id.recycler_gbs_top_users_banner, "field 'recycler_gbs_top_users_banner'"), 
        R.id.recycler_gbs_top_users_banner, "field 'recycler_gbs_top_users_banner'", RecyclerView.class);
    target.separator_line = Utils.findRequiredView(source, R.id.separator_line, "field 'separator_line'");
  }

    @Override
    public void unbind() {
    }
}
