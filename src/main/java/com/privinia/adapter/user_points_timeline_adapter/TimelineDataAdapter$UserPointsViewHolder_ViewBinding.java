/*
 * Binds TimelineDataAdapter.UserPointsViewHolder's nested RecyclerView and two RelativeLayouts
 * from the row view. Each lookup throws IllegalStateException naming the field if the id is
 * missing or has another type.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class TimelineDataAdapter$UserPointsViewHolder_ViewBinding implements Unbinder {
	/**
	 * rl_jumplayout gets its refresh click listener in the holder constructor right after this
	 * runs. rl_timeline_jump_layout has its visibility set on binds.
	 */
	public TimelineDataAdapter$UserPointsViewHolder_ViewBinding(TimelineDataAdapter.UserPointsViewHolder userPointsViewHolder, View view) {
		userPointsViewHolder.rv_userpoints = Utils.castView(Utils.findRequiredView(view, R.id.rv_userpoints, "field 'rv_userpoints'"), R.id.rv_userpoints, "field 'rv_userpoints'", RecyclerView.class);
		userPointsViewHolder.rl_timeline_jump_layout = Utils.castView(Utils.findRequiredView(view, R.id.rl_timeline_jump_layout, "field 'rl_timeline_jump_layout'"), R.id.rl_timeline_jump_layout, "field 'rl_timeline_jump_layout'", RelativeLayout.class);
		userPointsViewHolder.rl_jumplayout = Utils.castView(Utils.findRequiredView(view, R.id.rl_jumplayout, "field 'rl_jumplayout'"), R.id.rl_jumplayout, "field 'rl_jumplayout'", RelativeLayout.class);
	}

    @Override
    public void unbind() {
    }
}
