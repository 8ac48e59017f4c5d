/*
 * Drives a timeline RecyclerView whose entries are today's points, top earners, user-point
 * timelines, Integers or anything else. Each of the first three kinds of row hosts its own nested
 * RecyclerView, with a child adapter built on every bind. getItemViewType maps an entry's class to
 * types 0 to 4, onCreateViewHolder picks a holder for the type, and onBindViewHolder fills it from
 * the same list entry. Row clicks either open TodaysEarningActivity or TopEarnerActivity through
 * the shared context, or ask the TimelineCallback to refresh.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.follow.FollowListener;
import app.timeline.TimelineCallback;
import app.util.FileContentsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.ui.user_points_timeline.TodaysEarningActivity;
import com.privinia.ui.user_points_timeline.TopEarnerActivity;
import com.wowfie.R;

import java.util.List;

public final class TimelineDataAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Kept by reference; getItemCount and every type and bind lookup read it, so the caller's
     * changes need a notify call before they show.
     */
    public List<Object> items;

    /**
     * The constructor's context, cast to TimelineCallback. It is used for the jump-row refresh and
     * handed to each UserPointsTimelineAdapter.
     */
    public TimelineCallback listener;

    /**
     * Only passed on to TodaysTopEarnerAdapter instances; this class never calls it.
     */
    public FollowListener callback;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    public class TodaysEarningViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_how_to_earn_layout)
        public LinearLayout ll_how_to_earn_layout;
        @BindView(R.id.rv_todays_earning)
        public RecyclerView rv_todays_earning;
        @BindView(R.id.tv_todays_earning_points)
        public TextView tv_todays_earning_points;

        /**
         * Wires the how-to-earn click once per holder, after ButterKnife.bind fills the field. The
         * click opens TodaysEarningActivity with no extras.
         */
        public TodaysEarningViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.ll_how_to_earn_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TimelineDataAdapter.this.context.startActivity(new Intent(TimelineDataAdapter.this.context, TodaysEarningActivity.class));
                }
            });
        }
    }
    /**
     * Holds the layout used for Integer entries; nothing is bound into it.
     */
    public final class NoActivityViewHolder extends RecyclerView.ViewHolder{
        public NoActivityViewHolder(View view) {
            super(view);
        }
    }
    public class TopEarnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_seemore_layout)
        public RelativeLayout rl_seemore_layout;
        @BindView(R.id.rv_top_earner)
        public RecyclerView rv_top_earner;

        /**
         * The see-more click is set once per holder and opens TopEarnerActivity with no extras.
         */
        public TopEarnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rl_seemore_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TimelineDataAdapter.this.context.startActivity(new Intent(TimelineDataAdapter.this.context, TopEarnerActivity.class));
                }
            });
        }
    }

    public class UserPointsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_jumplayout)
        public RelativeLayout rl_jumplayout;
        @BindView(R.id.rl_timeline_jump_layout)
        public RelativeLayout rl_timeline_jump_layout;
        @BindView(R.id.rv_userpoints)
        public RecyclerView rv_userpoints;

        /**
         * The jump click calls refresh on the TimelineCallback, which is the constructor's
         * context.
         */
        public UserPointsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rl_jumplayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TimelineDataAdapter.this.listener.refresh();
                }
            });
        }
    }

    /**
     * The context must implement TimelineCallback; otherwise the cast throws ClassCastException
     * here, before any row exists.
     */
    public TimelineDataAdapter(Context context, List<Object> list, FollowListener followListener) {
        this.context = context;
        this.items = list;
        this.listener = (TimelineCallback) context;
        this.callback = followListener;
    }

    /**
     * Checks run in class order, so an Integer 0 gives type 3 and a String, matching none of them,
     * gives type 4.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.items.get(i) instanceof TimelineDataResponse.TodaysPoints) {
            return 0;
        }
        if (this.items.get(i) instanceof TimelineDataResponse.TopEarners) {
            return 1;
        }
        if (this.items.get(i) instanceof TimelineDataResponse.UserPointsTimeline) {
            return 2;
        }
        if (this.items.get(i) instanceof Integer) {
            return 3;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Types 3 and 4 match no branch and bind nothing. Each branch re-checks the entry's class
        // before casting.
        int itemViewType = getItemViewType(i);
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    final UserPointsViewHolder userPointsViewHolder = (UserPointsViewHolder) viewHolder;
                    Object obj = this.items.get(i);
                    if (obj instanceof TimelineDataResponse.UserPointsTimeline) {
                        TimelineDataResponse.UserPointsTimeline userPointsTimeline = (TimelineDataResponse.UserPointsTimeline) obj;
                        // A flag of 0 shows the jump layout and 1 hides it. Any other value leaves
                        // whatever visibility the reused holder last had.
                        if (userPointsTimeline.getTimeline_layout_flag() == 0) {
                            userPointsViewHolder.rl_timeline_jump_layout.setVisibility(View.VISIBLE);
                        } else if (userPointsTimeline.getTimeline_layout_flag() == 1) {
                            userPointsViewHolder.rl_timeline_jump_layout.setVisibility(View.GONE);
                        }
                        Context context2 = this.context;
                        // A new vertical layout manager and child adapter are made on every bind,
                        // so the nested list is rebuilt from getUserPointsTimelineData each time.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
                        userPointsViewHolder.rv_userpoints.setLayoutManager(linearLayoutManager);
                        UserPointsTimelineAdapter timelineAdapter = new UserPointsTimelineAdapter(this.context, userPointsTimeline.getUserPointsTimelineData(), this.listener);
                        userPointsViewHolder.rv_userpoints.setAdapter(timelineAdapter);
                    }
                }
            } else {
                final TopEarnerViewHolder topEarnerViewHolder = (TopEarnerViewHolder) viewHolder;
                Object obj2 = this.items.get(i);
                if (obj2 instanceof TimelineDataResponse.TopEarners) {
                    TimelineDataResponse.TopEarners topEarners = (TimelineDataResponse.TopEarners) obj2;
                    Context context3 = this.context;
                    // Top earners scroll horizontally in the nested list, and the FollowListener
                    // from the constructor goes to the child adapter.
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, 0, false);
                    topEarnerViewHolder.rv_top_earner.setLayoutManager(linearLayoutManager2);
                    TodaysTopEarnerAdapter topEarnerAdapter = new TodaysTopEarnerAdapter(this.context, topEarners.getTopEarnersData(), this.callback);
                    topEarnerViewHolder.rv_top_earner.setAdapter(topEarnerAdapter);
                }
            }
        } else {
            final TodaysEarningViewHolder todaysEarningViewHolder = (TodaysEarningViewHolder) viewHolder;
            Object obj3 = this.items.get(i);
            if (obj3 instanceof TimelineDataResponse.TodaysPoints) {
                TimelineDataResponse.TodaysPoints todaysPoints = (TimelineDataResponse.TodaysPoints) obj3;
                // For a count of 40 the label reads "+40 " followed by the userpoints_points
                // string.
                todaysEarningViewHolder.tv_todays_earning_points.setText(new StringBuilder("+").append(todaysPoints.getTotalPointsEarnedCount()).append(" ").append(this.context.getString(R.string.userpoints_points)).toString());
                Context context4 = this.context;
                // A horizontal nested list of today's earned items, rebuilt with a new adapter on
                // each bind.
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context, 0, false);
                todaysEarningViewHolder.rv_todays_earning.setLayoutManager(linearLayoutManager3);
                TodaysEarningAdapter earningAdapter = new TodaysEarningAdapter(this.context, todaysPoints.getTodaysPointsEarnedData());
                todaysEarningViewHolder.rv_todays_earning.setAdapter(earningAdapter);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Type 0 gets the today's-earning row, 1 the top-earner row and 3 the no-activity layout;
        // both 2 and 4 get the user-points row. Each layout id is passed with the parent and false
        // to FileContentsAdapter.inflateView.
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    return new UserPointsViewHolder(FileContentsAdapter.inflateView(recyclerView, R.layout.timeline_userpoints_data_row, recyclerView, false));
                }
                return new NoActivityViewHolder(FileContentsAdapter.inflateView(recyclerView, R.layout.timeline_no_activity_found, recyclerView, false));
            }
            return new TopEarnerViewHolder(FileContentsAdapter.inflateView(recyclerView, R.layout.timeline_top_earner_data_row, recyclerView, false));
        }
        return new TodaysEarningViewHolder(FileContentsAdapter.inflateView(recyclerView, R.layout.timeline_todays_earning_data_row, recyclerView, false));
    }

}
