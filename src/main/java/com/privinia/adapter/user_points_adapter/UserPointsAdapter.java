/*
 * Feeds a RecyclerView of point-earning activity rows from a mixed list: String entries become
 * header rows and every other entry is read as UserPointsResponse.UserPointsData. getItemViewType
 * sorts each position into type 1 or 0, and onCreateViewHolder inflates the header or row layout
 * for that type. onBindViewHolder fills a row's icon, texts and points label, and sets a click
 * that opens a screen chosen by the activity type id. The list and context given to the
 * constructor are kept as fields and read on every call.
 */
package com.privinia.adapter.user_points_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.adapter.user_points_timeline_adapter.TodaysEarningFilterAdapter;
import com.privinia.model.user_points_model.UserPointsResponse;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.setting.ConnectedAccountsActivity;
import com.privinia.ui.user_points.UserPointsActivity;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public final class UserPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Held by reference, not copied, so the caller's changes show on the next layout. Entries that
	 * are not Strings must be UserPointsData, or the cast in the bind fails.
	 */
	public List<Object> items;
	public Context      context;

	public class UserPointViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_todays_earning_action_icon)
		public ImageView   iv_todays_earning_action_icon;
		@BindView(R.id.ll_todays_earning_points_rounded)
		public LinearLayout ll_todays_earning_points_rounded;
		@BindView(R.id.ll_todays_launching_points)
		public LinearLayout ll_todays_launching_points;
		@BindView(R.id.rl_userpoints_row)
		public RelativeLayout rl_userpoints_row;
		@BindView(R.id.tv_todays_earning_action_desc)
		public TextView tv_todays_earning_action_desc;
		@BindView(R.id.tv_todays_earning_action_heading)
		public TextView tv_todays_earning_action_heading;
		@BindView(R.id.tv_todays_static_points)
		public TextView tv_todays_static_points;

		/**
		 * Fixes the row's points area once per holder: the rounded layout is hidden and the
		 * launching layout is shown. No bind changes either one.
		 */
		public UserPointViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			ll_todays_earning_points_rounded.setVisibility(View.GONE);
			ll_todays_launching_points.setVisibility(View.VISIBLE);
		}
	}


	public UserPointsAdapter(UserPointsActivity activity, ArrayList arrayList) {
		this.items = arrayList;
		this.context = activity;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int i) {
		// String entries are shown as list headers
		if (this.items.get(i) instanceof String) {
			return 1;
		}
		return 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// Header rows (type 1) skip to the end and show only their layout; the String item is not
		// put into any view.
		if (viewHolder.getItemViewType() != 1) {
			final UserPointViewHolder viewHolder2 = (UserPointViewHolder) viewHolder;
			final UserPointsResponse.UserPointsData userPointsData = (UserPointsResponse.UserPointsData) items.get(i);
			Glide.with(context).load(TodaysEarningFilterAdapter.iconForActivityType(userPointsData.getActivityTypeId())).into(viewHolder2.iv_todays_earning_action_icon);
			viewHolder2.tv_todays_earning_action_heading.setText(userPointsData.getUserActivityHeader());
			viewHolder2.tv_todays_earning_action_desc.setText(userPointsData.getUserActivityDescription());
			// For 25 points this yields "25 " followed by the userpoints_points string.
			viewHolder2.tv_todays_static_points.setText(new StringBuilder("").append(userPointsData.getUserPoints()).append(" ").append(context.getResources().getString(R.string.userpoints_points)).toString());
			// Set again on every bind, so a reused holder's click follows the item now at this
			// position, captured through the final userPointsData.
			viewHolder2.rl_userpoints_row.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					switch (userPointsData.getActivityTypeId()) {
						case 1:
						case 2:
						case 3:
						case 5:
						case 6:
						case 19:
						case 20:
							context.startActivity(new Intent(context, HomeScreenActivity.class));
							return;
						// Unlike the plain cases, this sets the action to the current time in
						// milliseconds, so it differs between clicks. It also adds flag 67108864
						// and passes the extras mainTabIndex 1, subTabIndex 0 and setTabPosition
						// true. Case 35 builds the same intent.
						case 15:
							Intent intent = new Intent(context, HomeScreenActivity.class);
							intent.setAction(Long.toString(System.currentTimeMillis()));
							intent.addFlags(67108864);
							intent.putExtra("mainTabIndex", 1);
							intent.putExtra("subTabIndex", 0);
							intent.putExtra("setTabPosition", true);
							context.startActivity(intent);
							return;
						case 35:
							Intent intent2 = new Intent(context, HomeScreenActivity.class);
							intent2.setAction(Long.toString(System.currentTimeMillis()));
							intent2.addFlags(67108864);
							intent2.putExtra("mainTabIndex", 1);
							intent2.putExtra("subTabIndex", 0);
							intent2.putExtra("setTabPosition", true);
							context.startActivity(intent2);
							return;
						case 42:
							context.startActivity(new Intent(context, ConnectedAccountsActivity.class));
							return;
						// Any other activity type id, such as 4, makes the click do nothing.
						default:
							return;
					}
				}
			});
			return;
		}
		HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		RecyclerView.ViewHolder viewHolder;
		LayoutInflater inflate = LayoutInflater.from(recyclerView.getContext());
		// Any type other than 1 gets the row layout. Inflating with the parent but without
		// attaching lets the layout params apply while the RecyclerView adds the view itself.
		if (i != 1) {
			viewHolder = new UserPointViewHolder(inflate.inflate(R.layout.user_point_list_row, recyclerView, false));
		} else {
			viewHolder = new HeaderViewHolder(inflate.inflate(R.layout.user_point_list_header, recyclerView, false));
		}
		return viewHolder;
	}

	public final class HeaderViewHolder extends RecyclerView.ViewHolder {
		public HeaderViewHolder(View view) {
			super(view);
		}
	}

}
