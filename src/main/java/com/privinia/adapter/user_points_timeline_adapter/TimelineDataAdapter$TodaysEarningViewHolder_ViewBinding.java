/*
 * Binds the three fields of TimelineDataAdapter.TodaysEarningViewHolder from a today's-earning
 * row: the nested RecyclerView, the points TextView and the how-to-earn LinearLayout. Each lookup
 * throws IllegalStateException naming the field if the id is missing or the view is of another
 * type.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class TimelineDataAdapter$TodaysEarningViewHolder_ViewBinding implements Unbinder {
	/**
	 * Completes inside ButterKnife.bind, so ll_how_to_earn_layout is already set when the holder
	 * constructor attaches its click listener.
	 */
	public TimelineDataAdapter$TodaysEarningViewHolder_ViewBinding(TimelineDataAdapter.TodaysEarningViewHolder todaysEarningViewHolder, View view) {
		todaysEarningViewHolder.rv_todays_earning = Utils.castView(Utils.findRequiredView(view, R.id.rv_todays_earning, "field 'rv_todays_earning'"), R.id.rv_todays_earning, "field 'rv_todays_earning'", RecyclerView.class);
		todaysEarningViewHolder.tv_todays_earning_points = Utils.castView(Utils.findRequiredView(view, R.id.tv_todays_earning_points, "field 'tv_todays_earning_points'"), R.id.tv_todays_earning_points, "field 'tv_todays_earning_points'", TextView.class);
		todaysEarningViewHolder.ll_how_to_earn_layout = Utils.castView(Utils.findRequiredView(view, R.id.ll_how_to_earn_layout, "field 'll_how_to_earn_layout'"), R.id.ll_how_to_earn_layout, "field 'll_how_to_earn_layout'", LinearLayout.class);
	}

    @Override
    public void unbind() {
    }
}
