/*
 * Fills the see-all button and banner list of TodaysRequestBannerViewHolder. Unlike the other
 * banner bindings it looks up no separator line.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$TodaysRequestBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * The see-all button shares its ID with the other banners' see-all buttons, so each banner
   * layout supplies its own. A missing view or a wrong class throws and names the field.
   */
  public GlobalSearchTopAdapter$TodaysRequestBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.TodaysRequestBannerViewHolder target, View source) {
    target.btn_sh_see_all = Utils.castView(
        Utils.findRequiredView(
            source, R.id.btn_sh_see_all, "field 'btn_sh_see_all'"), 
        R.id.btn_sh_see_all, "field 'btn_sh_see_all'", AppCompatButton.class);
    target.recycler_gbs_todays_requests_banner = Utils.castView(
        Utils.findRequiredView(
            source, R.id.recycler_gbs_todays_requests_banner, "field 'recycler_gbs_todays_requests_banner'"), 
        R.id.recycler_gbs_todays_requests_banner, "field 'recycler_gbs_todays_requests_banner'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
