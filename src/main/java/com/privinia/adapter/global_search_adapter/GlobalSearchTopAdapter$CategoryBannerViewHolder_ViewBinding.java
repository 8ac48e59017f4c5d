/*
 * Fills the view fields of CategoryBannerViewHolder from an inflated category banner row: a
 * see-all button, a horizontal list, a progress spinner and a separator line. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's binary name with _ViewBinding added,
 * so the two names must change together.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class GlobalSearchTopAdapter$CategoryBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws an exception that names the quoted field if source does not contain the ID
   * or the view has another class, so the banner layout must contain all four views.
   */
  public GlobalSearchTopAdapter$CategoryBannerViewHolder_ViewBinding(
      GlobalSearchTopAdapter.CategoryBannerViewHolder target, View source) {
    target.btnSeeAll = Utils.castView(
        Utils.findRequiredView(
            source, R.id.btn_sh_see_all, "field 'btnSeeAll'"), 
        R.id.btn_sh_see_all, "field 'btnSeeAll'", AppCompatButton.class);
    target.recycler_gbs_category_banner = Utils.castView(
        Utils.findRequiredView(
            source, R.id.recycler_gbs_category_banner, "field 'recycler_gbs_category_banner'"), 
        R.id.recycler_gbs_category_banner, "field 'recycler_gbs_category_banner'", RecyclerView.class);
    target.progress_circular = Utils.castView(
        Utils.findRequiredView(
            source, R.id.progress_circular, "field 'progress_circular'"), 
        R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
    // separator_line is kept as a plain View, so only its presence is checked.
    target.separator_line = Utils.findRequiredView(source, R.id.separator_line, "field 'separator_line'");
  }

    @Override
    public void unbind() {
    }
}
