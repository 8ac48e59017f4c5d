/*
 * Fills a RecyclerView with top earners, one row per list item, each showing an avatar, a name,
 * points and a follow toggle. onBindViewHolder copies an item's follow flag into matching
 * "Follow"/"Followed" tags on the button text and its layout. onClick reads the layout tag to pick
 * a direction, flips both tags and the item's flag, builds a UserFollowApiObject and passes it to
 * the FollowListener, which owns the request. Tapping the avatar or the name opens
 * UserProfileActivity for that row's user. The list is held by reference, so flags changed on tap
 * survive when rows are rebound.
 */
package com.privinia.adapter.user_points_timeline_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.bumptech.glide.Glide;
import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.follow.FollowListener;

import app.util.FileContentsAdapter;

import app.listeners.TextViewUtils;

import java.util.List;

import app.cache.key.PrefKeys;

public final class TodaysTopEarnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied: the click handler changes items' follow flags in place, and
     * getItemCount follows any outside change to the list.
     */
    public List<TimelineDataResponse.TopEarnersDatum> earners;
    /**
     * Reread from preferences on each bind, so a change of signed-in user takes effect at the next
     * rebind.
     */
    public int currentUserId;
    /**
     * Receives every follow or unfollow request, with 0 as its second argument; this adapter sends
     * nothing itself.
     */
    public FollowListener followCallback;

    public TodaysTopEarnerAdapter(Context context, List<TimelineDataResponse.TopEarnersDatum> earners,FollowListener callback) {
        this.context = context;
        this.earners = earners;
        this.followCallback = callback;
    }

    public class TopEarnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_top_user_dp)
        public ImageView iv_top_user_dp;
        @BindView(R.id.tv_top_user_name)
        public TextView tv_top_user_name;
        @BindView(R.id.tv_top_earner_points)
        public TextView tv_top_earner_points;
        @BindView(R.id.tv_follow_ing_button)
        public TextView tv_follow_ing_button;
        @BindView(R.id.ll_follow_ing_layout)
        public LinearLayout ll_follow_ing_layout;
        @BindView(R.id.iv_verticle_dotted_line)
        public ImageView iv_verticle_dotted_line;

        public TopEarnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout, not the text view, takes follow taps, and its tag is the state onClick
            // reads.
            ll_follow_ing_layout.setOnClickListener(this);
            iv_top_user_dp.setOnClickListener(this);
            tv_top_user_name.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            int id = view.getId();
            // Ignores taps on a row that has been removed or not yet laid out, where indexing
            // earners with NO_POSITION would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (id == R.id.ll_follow_ing_layout) {
                int currentUser = AppPreferences.getInstance(context).getInteger(0, PrefKeys.USER_ID);
                // String.valueOf turns a missing tag into "null", which matches neither branch, so
                // the tap then does nothing.
                String tagName = String.valueOf(ll_follow_ing_layout.getTag());
                TimelineDataResponse.TopEarnersDatum data = earners.get(getAdapterPosition());

                // Tags and the model flag change before the listener is called, so a rebind of
                // this row shows the new state whatever the listener then does.
                if (tagName.equalsIgnoreCase("Follow")) {
                    tv_follow_ing_button.setTag("Followed");
                    ll_follow_ing_layout.setTag("Followed");
                    data.setIsUserFollow(1);

                    // The second argument is 1 here and 2 in the unfollow branch; the other
                    // arguments are built the same way in both branches.
                    UserFollowApiObject followApiObject = new UserFollowApiObject(currentUser,1,data.getUserId(),Build.MODEL,1,Build.VERSION.RELEASE,"3.3.6",com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));//Calling a follow service

                    followCallback.onUserFollowChanged(followApiObject,0);
                    TextViewUtils.setTextFromResource(context, R.string.following,tv_follow_ing_button);

                } else if (tagName.equalsIgnoreCase("Followed")) {
                    tv_follow_ing_button.setTag("Follow");
                    ll_follow_ing_layout.setTag("Follow");
                    data.setIsUserFollow(0);

                    UserFollowApiObject followApiObject = new UserFollowApiObject(currentUser,2,data.getUserId(),Build.MODEL,1,Build.VERSION.RELEASE,"3.3.6",com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));//Calling a follow service

                    followCallback.onUserFollowChanged(followApiObject,0);
                    TextViewUtils.setTextFromResource(context, R.string.follow,tv_follow_ing_button);
                }
                // Ends handling, so a follow tap never reaches the profile branch below.
                return;
            }

            // Both avatar and name open the same profile; points travel as text with " Points"
            // appended, so "120" becomes "120 Points".
            if (id == R.id.iv_top_user_dp || id == R.id.tv_top_user_name) {
                TimelineDataResponse.TopEarnersDatum data = earners.get(getAdapterPosition());
                Intent i = new Intent(context, UserProfileActivity.class);
                i.putExtra("user_fullname", data.getUserFullName());
                i.putExtra("username", data.getUserName());
                i.putExtra("user_dp_path", data.getUserDpPath());
                i.putExtra("user_points", data.getUserPoints() + " Points");
                i.putExtra("other_profile_id", data.getUserId());
                context.startActivity(i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = FileContentsAdapter.inflateView(parent, R.layout.top_earner_user_layout, parent, false);
        TopEarnerViewHolder holder = new TopEarnerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {

        // The cast holds because onCreateViewHolder creates no other holder type.
        TopEarnerViewHolder topEarnerHolder = (TopEarnerViewHolder) holder;
        TimelineDataResponse.TopEarnersDatum data = earners.get(holderPosition);

        currentUserId = AppPreferences.getInstance(context).getInteger(0, PrefKeys.USER_ID);

        // Hides the follow control on the current user's own row, so nobody can follow themselves
        // from this list.
        if (data.getUserId() == currentUserId) {
            topEarnerHolder.ll_follow_ing_layout.setVisibility(View.GONE);
        } else {
            topEarnerHolder.ll_follow_ing_layout.setVisibility(View.VISIBLE);
        }
        // An empty path skips loading and clears whatever image a recycled holder last showed.
        if (data.getUserDpPath().length() != 0) {
            Glide.with(context).load(data.getUserDpPath())
                    .into(topEarnerHolder.iv_top_user_dp);
        } else {
            Glide.with(context).clear(topEarnerHolder.iv_top_user_dp);
        }
        topEarnerHolder.tv_top_user_name.setText(data.getUserFullName());
        topEarnerHolder.tv_top_earner_points.setText(data.getUserPoints());

        // A flag other than 0 or 1 sets neither text nor tags, so a recycled holder keeps what its
        // last item showed.
        if (data.getIsUserFollow() == 0) {
            TextViewUtils.setTextFromResource(context,R.string.three_dot_follow,topEarnerHolder.tv_follow_ing_button);
            topEarnerHolder.tv_follow_ing_button.setTag("Follow");
            topEarnerHolder.ll_follow_ing_layout.setTag("Follow");
        } else if (data.getIsUserFollow() == 1) {
            TextViewUtils.setTextFromResource(context,R.string.following,topEarnerHolder.tv_follow_ing_button);
            topEarnerHolder.tv_follow_ing_button.setTag("Followed");
            topEarnerHolder.ll_follow_ing_layout.setTag("Followed");
        }

        // Only position 9, the tenth row, hides the dotted connector; in a list shorter than ten
        // every row keeps it, and in a longer list the connector is hidden partway down.
        if (holderPosition == 9) {
            topEarnerHolder.iv_verticle_dotted_line.setVisibility(View.GONE);
        } else {
            topEarnerHolder.iv_verticle_dotted_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return earners.size();
    }
}
