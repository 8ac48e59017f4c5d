/*
 * Lists ranked top earners in a RecyclerView, with an ordinal rank, an avatar, a name, points, a
 * follow toggle and a praise button on each row. onBindViewHolder writes the rank text, shades the
 * first three rows differently and stores the follow state as "Follow"/"Followed" tags. A tap on
 * the follow button reads that tag, flips it together with the item's flag and hands a
 * UserFollowApiObject to the FollowListener. A tap on praise opens UserPraiseActivity, and a tap
 * on the avatar or the name opens UserProfileActivity. The list is held by reference, so flags
 * changed on tap persist across rebinds.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.bumptech.glide.Glide;
import com.privinia.model.user_points_timeline_model.TodaysTopEarnerResponse;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.follow.FollowListener;

import app.util.FileContentsAdapter;

import app.listeners.TextViewUtils;

import java.util.List;

import app.cache.key.PrefKeys;

public final class TopEarnerFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Not copied: item follow flags are changed in place on tap, and the row count follows this
     * list.
     */
    public List<TodaysTopEarnerResponse.TopEarnersData> earners;
    public int currentUserId;
    public FollowListener followCallback;

    /**
     * Accepts a FragmentActivity but keeps it as a plain Context, which is enough for starting
     * activities, loading images and reading preferences.
     */
    public TopEarnerFilterAdapter(FragmentActivity context, List<TodaysTopEarnerResponse.TopEarnersData> earners, FollowListener callback) {
        this.context = context;
        this.earners = earners;
        this.followCallback = callback;
    }

    public class TopEarnerFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_top_user_dp)
        public ImageView iv_top_user_dp;
        @BindView(R.id.tv_filter_top_user_name)
        public TextView tv_filter_top_user_name;
        @BindView(R.id.tv_top_user_points)
        public TextView tv_top_user_points;
        @BindView(R.id.tv_top_follow_ing_button)
        public TextView tv_top_follow_ing_button;
        @BindView(R.id.ll_praise_button)
        public LinearLayout ll_praise_button;
        @BindView(R.id.ll_follow_following_button)
        public LinearLayout ll_follow_following_button;
        @BindView(R.id.rl_top_earner_filter_item)
        public RelativeLayout rl_top_earner_filter_item;
        @BindView(R.id.tv_ordinal)
        public TextView tv_ordinal;
        @BindView(R.id.ll_praise_follow_layout)
        public LinearLayout ll_praise_follow_layout;

        public TopEarnerFilterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Four views share this holder as their listener; onClick tells them apart by view id.
            ll_follow_following_button.setOnClickListener(this);
            ll_praise_button.setOnClickListener(this);
            iv_top_user_dp.setOnClickListener(this);
            tv_filter_top_user_name.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Ignores taps while the row has no adapter position, which would otherwise make
            // earners.get throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (id) {

                // Falls through, so avatar and name taps run the same profile-opening code.
                case R.id.iv_top_user_dp:

                case R.id.tv_filter_top_user_name:

                    TodaysTopEarnerResponse.TopEarnersData data = earners.get(getAdapterPosition());

                    Intent i = new Intent(context, UserProfileActivity.class);
                    i.putExtra("user_fullname", data.getUserFullName());
                    i.putExtra("username", data.getUserName());
                    i.putExtra("user_dp_path", data.getUserDpPath());
                    // Points are sent as text, so "120" arrives as "120 Points".
                    i.putExtra("user_points", data.getUserPoints() + " Points");
                    i.putExtra("other_profile_id", data.getUserId());
                    context.startActivity(i);
                    break;

                case R.id.ll_follow_following_button:

                    TodaysTopEarnerResponse.TopEarnersData data1 = earners.get(getAdapterPosition());
                    int currentUser = AppPreferences.getInstance(context).getInteger(0, PrefKeys.USER_ID);
                    // A missing tag becomes "null" and matches neither branch, so the tap has no
                    // effect.
                    String tagName = String.valueOf(ll_follow_following_button.getTag());

                    // State flips before the listener runs, so a rebind reads the new flag.
                    if (tagName.equalsIgnoreCase("Follow")) {

                        tv_top_follow_ing_button.setTag("Followed");
                        ll_follow_following_button.setTag("Followed");
                        data1.setIsUserFollow(1);

                        // Action 1 follows; the unfollow branch passes 2 and builds its other
                        // arguments the same way.
                        UserFollowApiObject followApiObject = new UserFollowApiObject(currentUser, 1, data1.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));//Calling a follow service

                        followCallback.onUserFollowChanged(followApiObject, 0);
                        TextViewUtils.setTextFromResource(context, R.string.following, tv_top_follow_ing_button);

                    } else if (tagName.equalsIgnoreCase("Followed")) {

                        tv_top_follow_ing_button.setTag("Follow");
                        ll_follow_following_button.setTag("Follow");
                        data1.setIsUserFollow(0);

                        UserFollowApiObject followApiObject = new UserFollowApiObject(currentUser, 2, data1.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));//Calling a follow service

                        followCallback.onUserFollowChanged(followApiObject, 0);
                        TextViewUtils.setTextFromResource(context, R.string.follow, tv_top_follow_ing_button);
                    }

                    break;

                case R.id.ll_praise_button:

                    // Sends the current user's id together with the row user's id, so the praise
                    // screen knows both sides.
                    int currentUser1 = AppPreferences.getInstance(context).getInteger(0, PrefKeys.USER_ID);
                    TodaysTopEarnerResponse.TopEarnersData data2 = earners.get(getAdapterPosition());
                    Intent intent = new Intent(context, UserPraiseActivity.class);
                    intent.putExtra("user_id", currentUser1);
                    intent.putExtra("other_profile_id", data2.getUserId());
                    // Passes an empty post id and marks the screen as opened from a praise action,
                    // not from a post.
                    intent.putExtra("post_id", "");
                    intent.putExtra("is_from_praise_action", true);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The adapter inflates only this one row layout for every view type.
        View view = FileContentsAdapter.inflateView(parent, R.layout.top_earner_filter_layout, parent, false);
        TopEarnerFilterViewHolder holder = new TopEarnerFilterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {

        // Only TopEarnerFilterViewHolder instances are created, so the cast holds.
        TopEarnerFilterViewHolder topEarnerHolder = (TopEarnerFilterViewHolder) holder;
        TodaysTopEarnerResponse.TopEarnersData data = earners.get(holderPosition);

        currentUserId = AppPreferences.getInstance(context).getInteger(0, PrefKeys.USER_ID);

        // Hiding the wrapping layout removes both praise and follow from the current user's own
        // row.
        if (data.getUserId() == currentUserId) {
            topEarnerHolder.ll_praise_follow_layout.setVisibility(View.GONE);
        } else {
            topEarnerHolder.ll_praise_follow_layout.setVisibility(View.VISIBLE);
        }

        // An empty path skips loading and clears the avatar, so a recycled row shows no previous image.
        if (data.getUserDpPath().length() != 0) {
            Glide.with(context).load(data.getUserDpPath())
                    .into(topEarnerHolder.iv_top_user_dp);
        } else {
            Glide.with(context).clear(topEarnerHolder.iv_top_user_dp);
            // Also clears the drawable directly, so an empty path shows a blank avatar.
            topEarnerHolder.iv_top_user_dp.setImageDrawable(null);
        }

        topEarnerHolder.tv_filter_top_user_name.setText(data.getUserFullName());
        topEarnerHolder.tv_top_user_points.setText(data.getUserPoints());

        // A flag other than 0 or 1 sets neither text nor tags, leaving the recycled holder's last
        // state.
        if (data.getIsUserFollow() == 0) {
            TextViewUtils.setTextFromResource(context, R.string.three_dot_follow, topEarnerHolder.tv_top_follow_ing_button);
            topEarnerHolder.tv_top_follow_ing_button.setTag("Follow");
            topEarnerHolder.ll_follow_following_button.setTag("Follow");
        } else if (data.getIsUserFollow() == 1) {
            TextViewUtils.setTextFromResource(context, R.string.following, topEarnerHolder.tv_top_follow_ing_button);
            topEarnerHolder.tv_top_follow_ing_button.setTag("Followed");
            topEarnerHolder.ll_follow_following_button.setTag("Followed");
        }

        // Positions start at 0 and ranks at 1, so position 0 shows "1st".
        int ordinalInteger = holderPosition + 1;
        String suffixText = "";
        // Indexed by the last digit of the rank: 1 takes "st", 2 takes "nd", 3 takes "rd", and
        // every other digit takes "th".
        String[] suffix = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};

        // 11, 12 and 13 (and 111, 212, ...) take "th" because of the mod-100 check; 22 gives 22 %
        // 10 = 2, so "22nd", and 101 gives "101st".
        switch (ordinalInteger % 100) {
            case 11:
            case 12:
            case 13:
                suffixText = ordinalInteger + "th";
                break;
            default:
                suffixText = ordinalInteger + suffix[ordinalInteger % 10];
                break;
        }
        topEarnerHolder.tv_ordinal.setText(suffixText);

        // Only ranks 1 to 3 get the gradient background; every other row gets the bordered one.
        // Both cases are set explicitly, so a recycled row never keeps the wrong one.
        if (ordinalInteger == 1 || ordinalInteger == 2 || ordinalInteger == 3) {
            topEarnerHolder.rl_top_earner_filter_item.setBackground(ContextCompat.getDrawable(context, R.drawable.top_earner_gradient_bg));
        } else {
            topEarnerHolder.rl_top_earner_filter_item.setBackground(ContextCompat.getDrawable(context, R.drawable.top_earner_row_border));
        }
    }

    @Override
    public int getItemCount() {
        return earners.size();
    }
}
