/*
 * Connects a CategoryBannerViewHolder to its inflated row. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name plus _ViewBinding. The constructor finds
 * four views under source by id, casts each to its widget type and stores it in the matching
 * holder field, so the fields are set before initUI runs.
 */
package com.privinia.adapter.explore_design_adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ExploreDesignAdapter$CategoryBannerViewHolder_ViewBinding implements Unbinder {
  public ExploreDesignAdapter$CategoryBannerViewHolder_ViewBinding(
      ExploreDesignAdapter.CategoryBannerViewHolder target, View source) {
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and
    // castView throws when the view has another type; both put the field description in the
    // message.
    view = Utils.findRequiredView(source, R.id.txt_cat_header, ""  +  "field 'txt_cat_header'");
    target.txt_cat_header = Utils.castView(view, R.id.txt_cat_header, ""  +  "field 'txt_cat_header'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sh_see_all, ""  +  "field 'btnSeeAll'");
    target.btnSeeAll = Utils.castView(view, R.id.btn_sh_see_all, ""  +  "field 'btnSeeAll'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.recycler_gbs_category_banner, ""  +  "field 'recycler_gbs_category_banner'");
    target.recycler_gbs_category_banner = Utils.castView(view, R.id.recycler_gbs_category_banner, ""  +  "field 'recycler_gbs_category_banner'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.progress_circular, ""  +  "field 'progress_circular'");
    target.progress_circular = Utils.castView(view, R.id.progress_circular, ""  +  "field 'progress_circular'", ProgressBar.class);
  }

    @Override
    public void unbind() {
    }
}
