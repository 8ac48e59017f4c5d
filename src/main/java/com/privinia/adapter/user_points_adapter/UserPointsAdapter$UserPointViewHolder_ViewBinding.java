/*
 * Wires the seven widget fields of UserPointsAdapter.UserPointViewHolder to views found by id in a
 * row view, so the holder constructor can use them as soon as ButterKnife.bind returns. Each field
 * is looked up with Utils.findRequiredView and then checked against its declared widget type with
 * Utils.castView. Both calls throw IllegalStateException, naming the field, when the id is absent
 * or the view has another type.
 */
package com.privinia.adapter.user_points_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserPointsAdapter$UserPointViewHolder_ViewBinding implements Unbinder {
	/**
	 * Runs inside ButterKnife.bind, before the holder constructor hides one points layout and
	 * shows the other, so all seven fields are set by then. The view passed in is the inflated
	 * user_point_list_row, which must contain every id used here.
	 */
	public UserPointsAdapter$UserPointViewHolder_ViewBinding(UserPointsAdapter.UserPointViewHolder userPointViewHolder, View view) {
		userPointViewHolder.iv_todays_earning_action_icon = Utils.castView(Utils.findRequiredView(view, R.id.iv_todays_earning_action_icon, "field 'iv_todays_earning_action_icon'"), R.id.iv_todays_earning_action_icon, "field 'iv_todays_earning_action_icon'", ImageView.class);
		userPointViewHolder.tv_todays_earning_action_heading = Utils.castView(Utils.findRequiredView(view, R.id.tv_todays_earning_action_heading, "field 'tv_todays_earning_action_heading'"), R.id.tv_todays_earning_action_heading, "field 'tv_todays_earning_action_heading'", TextView.class);
		userPointViewHolder.tv_todays_earning_action_desc = Utils.castView(Utils.findRequiredView(view, R.id.tv_todays_earning_action_desc, "field 'tv_todays_earning_action_desc'"), R.id.tv_todays_earning_action_desc, "field 'tv_todays_earning_action_desc'", TextView.class);
		userPointViewHolder.ll_todays_earning_points_rounded = Utils.castView(Utils.findRequiredView(view, R.id.ll_todays_earning_points_rounded, "field 'll_todays_earning_points_rounded'"), R.id.ll_todays_earning_points_rounded, "field 'll_todays_earning_points_rounded'", LinearLayout.class);
		userPointViewHolder.ll_todays_launching_points = Utils.castView(Utils.findRequiredView(view, R.id.ll_todays_launching_points, "field 'll_todays_launching_points'"), R.id.ll_todays_launching_points, "field 'll_todays_launching_points'", LinearLayout.class);
		userPointViewHolder.tv_todays_static_points = Utils.castView(Utils.findRequiredView(view, R.id.tv_todays_static_points, "field 'tv_todays_static_points'"), R.id.tv_todays_static_points, "field 'tv_todays_static_points'", TextView.class);
		userPointViewHolder.rl_userpoints_row = Utils.castView(Utils.findRequiredView(view, R.id.rl_userpoints_row, "field 'rl_userpoints_row'"), R.id.rl_userpoints_row, "field 'rl_userpoints_row'", RelativeLayout.class);
	}

    @Override
    public void unbind() {
    }
}
