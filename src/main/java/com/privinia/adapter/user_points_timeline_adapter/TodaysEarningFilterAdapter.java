/*
 * Shows a mixed list of earnings entries in one RecyclerView, with the kind of each item chosen by
 * its Java type. getItemViewType maps a String to a header, a TodaysPointsEarnedDatum to a data
 * row, a TodaysPointsEarnedStaticDatum to a static row and anything else to a banner.
 * onCreateViewHolder inflates the layout for that view type, and onBindViewHolder fills it again.
 * The header's link scrolls the shared LinearLayoutManager to scrollPosition, and both row kinds
 * take their icon from iconForActivityType.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.wowfie.R;

import java.util.List;

public final class TodaysEarningFilterAdapter extends RecyclerView.Adapter {
    /**
     * Elements are expected to be String headers, earned data, static data or Integer banners; any
     * other value, null included, still becomes a banner row.
     */
    public List<Object> items;
    public Context context;
    /**
     * Target index for the header link; it stays 0 unless a caller sets this public field.
     */
    public int scrollPosition = 0;
    /**
     * Must be the manager of the RecyclerView showing this adapter, or the header link scrolls
     * some other list.
     */
    public LinearLayoutManager layoutManager;

    /**
     * The raw List is taken as List<Object>, so nothing checks element types here; getItemViewType
     * sorts them out per position.
     */
    public TodaysEarningFilterAdapter(FragmentActivity c, List all, LinearLayoutManager mlayoutManager){
        this.context = c;
        this.items = all;
        this.layoutManager = mlayoutManager;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = null;
        // View types 1 and 3 share one row layout. Type 2 and the fallback type 4 both reach the
        // default branch and get the banner.
        switch (viewType) {
            case 0:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_earning_filter_header, parent, false);
                return new TodaysEarningHeaderViewHolder(rootView);
            case 1:
            case 3:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_earning_data_row, parent, false);
                return new TodaysEarningDataViewHolder(rootView);
            default:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_earning_filter_middle_banner, parent, false);
                return new MiddleBannerViewHolder(rootView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Banner types 2 and 4 match no case, so their rows are left as inflated.
        switch (getItemViewType(position)){
            case 0:
                TodaysEarningHeaderViewHolder todaysEarningHeaderViewHolder =
                        (TodaysEarningHeaderViewHolder) holder;

                Object headerRow = items.get(position);
                // The instanceof recheck means a mismatched item leaves the row unfilled instead
                // of throwing a ClassCastException.
                if(headerRow instanceof String){
                    // Headers are "type@count" strings. For example, "1@250" gives the
                    // today's-earning heading and "250" followed by the points label. A string
                    // with nothing after '@' makes splitHeader[1] throw.
                    String[] splitHeader = ((String) headerRow).split("@");
                    String headerType = splitHeader[0];
                    String headerValue = "";
                    // A type other than "0" to "3" leaves headerValue empty, so the heading shows
                    // blank text.
                    switch(headerType){
                        case "0":
                            headerValue = context.getResources().getString(R.string.all_time_earning);
                            break;
                        case "1":
                            headerValue = context.getResources().getString(R.string.todays_earning);
                            break;
                        case "2":
                            headerValue = context.getResources().getString(R.string.days7_earning);
                            break;
                        case "3":
                            headerValue = context.getResources().getString(R.string.days30_earning);
                            break;
                    }
                    todaysEarningHeaderViewHolder.tv_tab_heading.setText(headerValue);

                    todaysEarningHeaderViewHolder.tv_todays_earning_total_count
                            .setText(splitHeader[1]+" "+context.getResources().getString(R.string.userpoints_points));
                }
                break;
            case 1:
                TodaysEarningDataViewHolder todaysEarningDataViewHolder =
                        (TodaysEarningDataViewHolder) holder;

                Object rowData = items.get(position);
                if(rowData instanceof TimelineDataResponse.TodaysPointsEarnedDatum){
                    TimelineDataResponse.TodaysPointsEarnedDatum earnedData = (TimelineDataResponse.TodaysPointsEarnedDatum) rowData;

                    // The icon comes from the same id-to-drawable mapping as the static row below.
                    int resourceIcon = iconForActivityType(earnedData.getUserActivityTypeId());
                    Glide.with(context).load(resourceIcon)
                            .into(todaysEarningDataViewHolder.iv_todays_earning_action_icon);
                    todaysEarningDataViewHolder.tv_todays_earning_action_heading
                            .setText(earnedData.getUser_activity_header());
                    todaysEarningDataViewHolder.tv_todays_earning_action_desc
                            .setText(earnedData.getUserActivityDescription());
                    // The "" prefix makes the argument a String, so setText shows the number
                    // instead of looking it up as a string resource id.
                    todaysEarningDataViewHolder.tv_todays_earning_action_points
                            .setText(""+earnedData.getUserPoints());
                    // Both row kinds use one layout, so each shows its own points group and hides
                    // the other. Skipping either call would let the layout's default visibility
                    // decide what appears.
                    todaysEarningDataViewHolder.ll_todays_earning_points_rounded.setVisibility(View.VISIBLE);
                    todaysEarningDataViewHolder.ll_todays_launching_points.setVisibility(View.GONE);
                    // A fresh listener is set on every bind, replacing the one from the row's
                    // previous position, so a click always carries this position's data.
                    todaysEarningDataViewHolder.rl_row_layout.setOnClickListener(
                            new TimelineItemClickListener(todaysEarningDataViewHolder, earnedData));
                }
                break;
            case 3:
                TodaysEarningDataViewHolder todaysEarningStaticDataViewHolder =
                        (TodaysEarningDataViewHolder) holder;
                Object dataRow = items.get(position);
                // Only static data passes; this branch fills the same holder type as case 1 but a
                // different points view.
                if(dataRow instanceof TimelineDataResponse.TodaysPointsEarnedStaticDatum){
                    TimelineDataResponse.TodaysPointsEarnedStaticDatum staticDatum = (TimelineDataResponse.TodaysPointsEarnedStaticDatum) dataRow;

                    int resourceIcon = iconForActivityType(staticDatum.getUserActivityTypeId());
                    Glide.with(context).load(resourceIcon)
                            .into(todaysEarningStaticDataViewHolder.iv_todays_earning_action_icon);
                    todaysEarningStaticDataViewHolder.tv_todays_earning_action_heading
                            .setText(staticDatum.getUser_activity_header());
                    todaysEarningStaticDataViewHolder.tv_todays_earning_action_desc
                            .setText(staticDatum.getUserActivityDescription());
                    // Static points carry the points label inline, e.g. 50 becomes "50" plus a
                    // space and the label, while normal rows show the bare number.
                    todaysEarningStaticDataViewHolder.tv_todays_static_points
                            .setText(
                                    "" + staticDatum.getUserPoints() + " " +
                                            context.getResources().getString(R.string.userpoints_points));
                    todaysEarningStaticDataViewHolder.ll_todays_earning_points_rounded.setVisibility(View.GONE);
                    todaysEarningStaticDataViewHolder.ll_todays_launching_points.setVisibility(View.VISIBLE);

                    // Unlike the data row, this listener receives only the holder and no datum.
                    todaysEarningStaticDataViewHolder.rl_row_layout.setOnClickListener(
                            new UserPointsClickListener(todaysEarningStaticDataViewHolder));

                }
                break;
        }


    }

    @Override
    public final int getItemCount() {
        // Includes headers and banners, so the count is the number of mixed items, not the number
        // of earning entries.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Checks run in order on the item's class; the first match decides, and null fails every
        // instanceof.
        if(items.get(position) instanceof String){
            //it is the header
            return 0;
        }else if(items.get(position) instanceof TimelineDataResponse.TodaysPointsEarnedDatum){
            //default row
            return 1;
        }else if(items.get(position) instanceof Integer){
            //middle banner
            return 2;
        }else if(items.get(position) instanceof TimelineDataResponse.TodaysPointsEarnedStaticDatum){
            //static row
            return 3;
        }
        // Type 4 has no case in onBindViewHolder and reaches the banner layout in
        // onCreateViewHolder.
        return 4;
    }


    /**
     * Non-static so the link's listener can read the adapter's layoutManager and scrollPosition.
     */
    public class TodaysEarningHeaderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tab_heading)
        public TextView tv_tab_heading;

        @BindView(R.id.tv_todays_earning_total_count)
        public TextView tv_todays_earning_total_count;

        @BindView(R.id.tv_how_to_earn_link)
        public TextView tv_how_to_earn_link;

        public TodaysEarningHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(TodaysEarningHeaderViewHolder.this, itemView);

            tv_how_to_earn_link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads scrollPosition at click time, so a later change to the field takes
                    // effect without rebinding. An offset of 0 puts the target item at the top
                    // edge.
                    layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
                }
            });
        }

    }

    public class TodaysEarningDataViewHolder extends RecyclerView.ViewHolder{
        /**
         * Holds the enclosing adapter instance, the same one this inner class already refers to
         * implicitly.
         */
        public final TodaysEarningFilterAdapter adapter = TodaysEarningFilterAdapter.this;
        @BindView(R.id.iv_todays_earning_action_icon)
        public ImageView iv_todays_earning_action_icon;
        @BindView(R.id.tv_todays_earning_action_heading)
        public TextView tv_todays_earning_action_heading;

        @BindView(R.id.tv_todays_earning_action_desc)
        public TextView tv_todays_earning_action_desc;

        @BindView(R.id.tv_todays_earning_action_points)
        public TextView tv_todays_earning_action_points;

        @BindView(R.id.ll_todays_earning_points_rounded)
        public LinearLayout ll_todays_earning_points_rounded;

        @BindView(R.id.rl_row_layout)
        public RelativeLayout rl_row_layout;

        @BindView(R.id.ll_todays_launching_points)
        public LinearLayout ll_todays_launching_points;

        @BindView(R.id.tv_todays_static_points)
        public TextView tv_todays_static_points;

        /**
         * ButterKnife fills all eight fields here, so both row kinds can use any of them once the
         * holder is built.
         */
        public TodaysEarningDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(TodaysEarningDataViewHolder.this, itemView);
        }

    }

    /**
     * Holds no view references because the banner row is never filled after inflation.
     */
    public final class MiddleBannerViewHolder extends RecyclerView.ViewHolder{
        public MiddleBannerViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Static and pure, so it can be called without an adapter. For example, 20, 21 and 23 all give
     * the praise icon. It must stay in step with the inline switch in TodaysEarningAdapter.
     */
    public static int iconForActivityType(int userActivityTypeId) {
        int resourceIcon;
        switch (userActivityTypeId) {
            case 3:
            case 19:
                resourceIcon = R.drawable.post_download_24;
                break;
            case 9:
                resourceIcon = R.drawable.post_popular_24;
                break;
            case 2:
            case 18:
            case 32:
                resourceIcon = R.drawable.post_share_24;
                break;
            case 1:
                resourceIcon = R.drawable.post_like_24;
                break;
            case 5:
            case 15:
                resourceIcon = R.drawable.post_repost_24;
                break;
            case 24:
            case 25:
                resourceIcon = R.drawable.following_24;
                break;
            case 20:
            case 21:
            case 23:
                resourceIcon = R.drawable.praise_24;
                break;
            case 6:
                resourceIcon = R.drawable.post_comment_24;
                break;
            case 31:
                resourceIcon = R.drawable.invite_friend_24;
                break;
            case 33:
                resourceIcon = R.drawable.installed_wowfie_app;
                break;
            case 42:
                resourceIcon = R.drawable.connected_accounts;
                break;
            case 41:
                resourceIcon = R.drawable.ad_24dp;
                break;
            // Any id not listed, including negative or newly added ones, falls back to the default
            // app icon, so the method never returns an unset value.
            default:
                resourceIcon = R.drawable.wowfie_24;
        }
        return resourceIcon;
    }


}
