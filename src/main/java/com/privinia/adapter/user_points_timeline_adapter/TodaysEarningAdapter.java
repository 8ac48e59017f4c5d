/*
 * Fills a RecyclerView with one simple row per points-earned entry. Each row shows an icon chosen
 * from the entry's activity type id, the entry's banner text and its point count. RecyclerView
 * calls getItemCount for the size, onCreateViewHolder to inflate rows, whose holders bind their
 * views through ButterKnife, and onBindViewHolder to fill a row for a position.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.wowfie.R;

import java.util.List;

public final class TodaysEarningAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and size query, so it must be non-null while the adapter is attached.
     */
    public List<TimelineDataResponse.TodaysPointsEarnedDatum> earnedDatums;
    /**
     * Passed to Glide.with for loading the icon drawables.
     */
    public Context context;

    public TodaysEarningAdapter(Context c, List<TimelineDataResponse.TodaysPointsEarnedDatum> todaysPointsEarnedList){
        this.context = c;
        this.earnedDatums = todaysPointsEarnedList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the list while
        // leaving the attaching to RecyclerView.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_earning_user_layout, parent, false);
        return new TodaysEarningViewHolder(rootView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodaysEarningViewHolder todaysEarningViewHolder = (TodaysEarningViewHolder) holder;
        // Position comes from RecyclerView and stays within 0 to getItemCount() - 1.
        TimelineDataResponse.TodaysPointsEarnedDatum thisEarnedPoint = earnedDatums.get(position);

        // icon by user activity type id
        int resourceIcon;
        // Several ids share one icon, e.g. 3 and 19 both pick the download icon; any id not
        // listed, such as 7, falls to the default app icon. The mapping matches
        // TodaysEarningFilterAdapter.iconForActivityType, so both must be changed together.
        switch (thisEarnedPoint.getUserActivityTypeId()) {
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
            case 41:
                resourceIcon = R.drawable.ad_24dp;
                break;
            case 42:
                resourceIcon = R.drawable.connected_accounts;
                break;

            default:
                resourceIcon = R.drawable.wowfie_24;
        }
        // Glide loads the drawable resource id straight into the row's ImageView.
        Glide.with(context).load(resourceIcon)
                .into(todaysEarningViewHolder.iv_activity_icon);

        todaysEarningViewHolder.tv_activity_text.setText(thisEarnedPoint.getUser_activity_banner_text());
        // Concatenating with "" turns the points into a String, so setText shows the number
        // instead of taking an int as a string resource id.
        todaysEarningViewHolder.tv_activity_points.setText(""+thisEarnedPoint.getUserPoints());

    }

    @Override
    public final int getItemCount() {
        return earnedDatums.size();
    }

    public class TodaysEarningViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_activity_icon)
        public ImageView iv_activity_icon;

        @BindView(R.id.tv_activity_text)
        public TextView tv_activity_text;

        @BindView(R.id.tv_activity_points)
        public TextView tv_activity_points;

        public TodaysEarningViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields; it must run before any bind call touches them.
            ButterKnife.bind(TodaysEarningViewHolder.this, itemView);
        }
    }

}
