/*
 * Attaches a TodaysEarningFilterAdapter data-row holder to its inflated row. The constructor looks
 * up eight views by resource id (icon, heading, description, two point groups, the static points
 * text and the row container), checks that each has the expected widget type, and stores it in the
 * holder's public fields. Both data-row kinds of that adapter share this layout, so every id here
 * must exist in it.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class TodaysEarningFilterAdapter$TodaysEarningDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is absent or the view is of another type, with the quoted field
   * name in the message, so the failure shows when the holder is built rather than at bind time.
   */
  public TodaysEarningFilterAdapter$TodaysEarningDataViewHolder_ViewBinding(
      TodaysEarningFilterAdapter.TodaysEarningDataViewHolder target, View source) {
    target.iv_todays_earning_action_icon = Utils.castView(Utils.findRequiredView(source, R.id.iv_todays_earning_action_icon,
        "field 'iv_todays_earning_action_icon'"), R.id.iv_todays_earning_action_icon,
        "field 'iv_todays_earning_action_icon'", ImageView.class);
    target.tv_todays_earning_action_heading = Utils.castView(Utils.findRequiredView(source, R.id.tv_todays_earning_action_heading,
        "field 'tv_todays_earning_action_heading'"), R.id.tv_todays_earning_action_heading,
        "field 'tv_todays_earning_action_heading'", TextView.class);
    target.tv_todays_earning_action_desc = Utils.castView(Utils.findRequiredView(source, R.id.tv_todays_earning_action_desc,
        "field 'tv_todays_earning_action_desc'"), R.id.tv_todays_earning_action_desc,
        "field 'tv_todays_earning_action_desc'", TextView.class);
    target.tv_todays_earning_action_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_todays_earning_action_points,
        "field 'tv_todays_earning_action_points'"), R.id.tv_todays_earning_action_points,
        "field 'tv_todays_earning_action_points'", TextView.class);
    // These two groups are switched between visible and gone by the adapter, one per row kind.
    target.ll_todays_earning_points_rounded = Utils.castView(Utils.findRequiredView(source, R.id.ll_todays_earning_points_rounded,
        "field 'll_todays_earning_points_rounded'"), R.id.ll_todays_earning_points_rounded,
        "field 'll_todays_earning_points_rounded'", LinearLayout.class);
    target.ll_todays_launching_points = Utils.castView(Utils.findRequiredView(source, R.id.ll_todays_launching_points,
        "field 'll_todays_launching_points'"), R.id.ll_todays_launching_points,
        "field 'll_todays_launching_points'", LinearLayout.class);
    target.tv_todays_static_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_todays_static_points,
        "field 'tv_todays_static_points'"), R.id.tv_todays_static_points, "field 'tv_todays_static_points'",
        TextView.class);
    // The row container receives the click listener set during binding.
    target.rl_row_layout = Utils.castView(Utils.findRequiredView(source, R.id.rl_row_layout, "field 'rl_row_layout'"),
        R.id.rl_row_layout, "field 'rl_row_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
