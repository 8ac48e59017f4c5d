/*
 * Attaches a TodaysEarningFilterAdapter header holder to its inflated header: the constructor
 * looks up the heading text, the total count text and the link text by id and stores them in the
 * holder's fields.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class TodaysEarningFilterAdapter$TodaysEarningHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing id or a non-TextView makes the lookup throw with the quoted field name, so the
   * header layout must define all three.
   */
  public TodaysEarningFilterAdapter$TodaysEarningHeaderViewHolder_ViewBinding(
      TodaysEarningFilterAdapter.TodaysEarningHeaderViewHolder target, View source) {
    target.tv_tab_heading = Utils.castView(Utils.findRequiredView(source, R.id.tv_tab_heading, "field 'tv_tab_heading'"),
        R.id.tv_tab_heading, "field 'tv_tab_heading'", TextView.class);
    target.tv_todays_earning_total_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_todays_earning_total_count,
        "field 'tv_todays_earning_total_count'"), R.id.tv_todays_earning_total_count,
        "field 'tv_todays_earning_total_count'", TextView.class);
    target.tv_how_to_earn_link = Utils.castView(Utils.findRequiredView(source, R.id.tv_how_to_earn_link, "field 'tv_how_to_earn_link'"),
        R.id.tv_how_to_earn_link, "field 'tv_how_to_earn_link'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
