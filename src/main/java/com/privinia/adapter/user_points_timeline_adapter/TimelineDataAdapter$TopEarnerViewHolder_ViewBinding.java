/*
 * Binds TimelineDataAdapter.TopEarnerViewHolder's see-more RelativeLayout and nested top-earner
 * RecyclerView from the row view. It throws IllegalStateException naming the field if either id is
 * missing or has another type.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class TimelineDataAdapter$TopEarnerViewHolder_ViewBinding implements Unbinder {
	/**
	 * Completes inside ButterKnife.bind, so rl_seemore_layout is set when the holder adds its
	 * click listener.
	 */
	public TimelineDataAdapter$TopEarnerViewHolder_ViewBinding(TimelineDataAdapter.TopEarnerViewHolder topEarnerViewHolder, View view) {
		topEarnerViewHolder.rl_seemore_layout = Utils.castView(Utils.findRequiredView(view, R.id.rl_seemore_layout, "field 'rl_seemore_layout'"), R.id.rl_seemore_layout, "field 'rl_seemore_layout'", RelativeLayout.class);
		topEarnerViewHolder.rv_top_earner = Utils.castView(Utils.findRequiredView(view, R.id.rv_top_earner, "field 'rv_top_earner'"), R.id.rv_top_earner, "field 'rv_top_earner'", RecyclerView.class);
	}

    @Override
    public void unbind() {
    }
}
