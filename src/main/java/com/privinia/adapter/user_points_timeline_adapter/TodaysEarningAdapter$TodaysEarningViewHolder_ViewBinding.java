/*
 * Attaches a TodaysEarningAdapter row holder to its inflated row: the constructor looks up the
 * icon view and the two text views by resource id, checks that each has the expected widget type,
 * and stores it in the holder's public field.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class TodaysEarningAdapter$TodaysEarningViewHolder_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind finds this class by its name; a missing id or wrong widget type makes the
   * lookup throw, with the quoted field name in the message.
   */
  public TodaysEarningAdapter$TodaysEarningViewHolder_ViewBinding(
      TodaysEarningAdapter.TodaysEarningViewHolder target, View source) {
    target.iv_activity_icon = Utils.castView(Utils.findRequiredView(source, R.id.iv_activity_icon, "field 'iv_activity_icon'"),
        R.id.iv_activity_icon, "field 'iv_activity_icon'", ImageView.class);
    target.tv_activity_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_activity_text, "field 'tv_activity_text'"),
        R.id.tv_activity_text, "field 'tv_activity_text'", TextView.class);
    target.tv_activity_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_activity_points, "field 'tv_activity_points'"),
        R.id.tv_activity_points, "field 'tv_activity_points'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
