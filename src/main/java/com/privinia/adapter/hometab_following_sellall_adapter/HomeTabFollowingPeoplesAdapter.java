/*
 * Feeds a RecyclerView with one row per entry of a caller-owned list, filling each row from a
 * SuggestionListData.PeoplesBannerData: avatar, full name, @username, and point, follower and post
 * counts with singular or plural suffixes and separator dots. The follow button keeps its state in
 * its view tag. A tap builds a UserFollowApiObject into the shared followRequest field and hands
 * it to the FollowListener. Pro users go through onUserFollowChanged, with the button restyled at
 * once; other users go through onResult, with no restyle. Taps on the avatar or the name area open
 * UserProfileActivity with that person's details. Types 4 and 5 select loader and retry layouts,
 * but getItemViewType returns 0, so every row is a follower row.
 */
package com.privinia.adapter.hometab_following_sellall_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.privinia.utils.AppShareHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.follow.FollowListener;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import bitmaps.BitmapOffsets;

import text.TextStyler;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabFollowingPeoplesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide, resources, the pro-user check and startActivity; the profile intent carries
     * no new-task flag, so this must be an Activity context.
     */
    public Context context;
    /**
     * Receives every follow request; when it is null, follow taps and profile taps both do
     * nothing.
     */
    public FollowListener listener;
    /**
     * Holds the caller's list itself, not a copy. Every entry must be a
     * SuggestionListData.PeoplesBannerData, because binding casts each one.
     */
    public List<Object> peoples = new ArrayList();
    /**
     * Compared with each entry's user_id to hide the follow button on the matching row, and sent
     * as the first argument of every follow request.
     */
    public int currentUserId = 0;
    /**
     * Overwritten by each follow tap on any row, so it holds only the latest request; it is null
     * until the first tap.
     */
    public UserFollowApiObject followRequest;

    /**
     * The third argument, versionCode, is stored as currentUserId, so callers must pass the id
     * that rows are compared against.
     */
    public HomeTabFollowingPeoplesAdapter(Context context, ArrayList peoples, int versionCode, FollowListener followListener, FollowActionListener followActionListener) {
        this.context = context;
        this.peoples = peoples;
        this.currentUserId = versionCode;
        this.listener = followListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 4 and 5 select the loader and retry layouts; any other value, including the 0 from
        // getItemViewType, inflates item_row_of_followers.
        if (viewType == 4) {
            return new LoadingHolder(FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false));
        } else if (viewType != 5) {
            return new HomeTabFollowingPeopleHolder(FileContentsAdapter.inflateView(parent, R.layout.item_row_of_followers, parent, false));
        } else {
            return new NetworkFailureHolder(FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false));
        }
    }

    /**
     * Returns 0 for every position, so onCreateViewHolder always builds a
     * HomeTabFollowingPeopleHolder and the cast in onBindViewHolder holds.
     */
    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no extra loader or retry row added; an empty list gives zero
        // rows.
        return 0 + this.peoples.size();
    }

    /**
     * Fills the whole row from peoples.get(i). The holder must be a HomeTabFollowingPeopleHolder
     * and the entry a PeoplesBannerData, or the casts throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Hides the follow button on the row whose user_id equals currentUserId. INVISIBLE rather
        // than GONE keeps the button's space in the layout.
        if (this.currentUserId == ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_id) {
            ((HomeTabFollowingPeopleHolder) holder).tv_follow.setVisibility(View.INVISIBLE);
        } else {
            ((HomeTabFollowingPeopleHolder) holder).tv_follow.setVisibility(View.VISIBLE);
        }
        // An is_first_activity of 1 hides the divider; position 0 hides it further down whatever
        // this sets.
        if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).is_first_activity == 1) {
            ((HomeTabFollowingPeopleHolder) holder).view_divider.setVisibility(View.GONE);
        } else {
            ((HomeTabFollowingPeopleHolder) holder).view_divider.setVisibility(View.VISIBLE);
        }
        // The remaining steps reuse one cast holder. The avatar is loaded with Glide from
        // user_dp_path, showing the loadera drawable until the image arrives.
        HomeTabFollowingPeopleHolder followingPeopleHolder = (HomeTabFollowingPeopleHolder) holder;
        // These three layouts get a fixed visibility on each bind because holders are recycled
        // across positions.
        followingPeopleHolder.ll_suggested.setVisibility(View.GONE);
        followingPeopleHolder.ll_counts_data.setVisibility(View.VISIBLE);
        followingPeopleHolder.ll_user_details.setVisibility(View.VISIBLE);
        ((RequestBuilder) Glide.with(this.context).load(((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_dp_path).placeholder(this.context.getDrawable(R.drawable.loadera))).into(followingPeopleHolder.circleImageView);
        followingPeopleHolder.tv_full_name.setText(((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).full_name);
        TextView textView = followingPeopleHolder.tv_user_name;
        // Prefixes user_name with @, so a user_name of abc shows as @abc.
        textView.setText("@" + ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_name);
        // The points count shows only above zero. Across the three blocks below, each of the two
        // dots and the three count views gets a visibility on every path, so a recycled row keeps
        // no stale dots. Example: points 5, followers "0", posts 3 shows "5 Points" and the post
        // count, with both dots gone.
        if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_points > 0) {
            followingPeopleHolder.tv_points_count.setVisibility(View.VISIBLE);
            // followers_count is a string parsed here and in the blocks below. It must hold a
            // decimal integer, or Integer.parseInt throws NumberFormatException, which also
            // happens for null.
            if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).followers_count) > 0) {
                followingPeopleHolder.tv_dot_followers.setVisibility(View.VISIBLE);
            } else {
                // With points but no followers, the posts dot is hidden here, and the followers
                // block below then hides the followers dot.
                followingPeopleHolder.tv_dot_posts.setVisibility(View.GONE);
            }
            // The singular suffix is used only for exactly 1: 1 gives " Point" and 7 gives "
            // Points". The count, the suffix and the view go to BitmapOffsets.setTextWithCount
            // with a fresh StringBuilder.
            if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_points == 1) {
                TextView textView2 = followingPeopleHolder.tv_points_count;
                BitmapOffsets.setTextWithCount(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_points, " Point", textView2);
            } else {
                TextView textView3 = followingPeopleHolder.tv_points_count;
                BitmapOffsets.setTextWithCount(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_points, " Points", textView3);
            }
        } else {
            followingPeopleHolder.tv_points_count.setVisibility(View.GONE);
            followingPeopleHolder.tv_dot_followers.setVisibility(View.GONE);
        }
        // The followers dot shows only when points and followers are both above zero. For points 1
        // and followers "2" it becomes VISIBLE here; for points 0 it keeps the GONE set in the
        // points block's else branch.
        if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).followers_count) > 0) {
            followingPeopleHolder.tv_followers_count.setVisibility(View.VISIBLE);
            if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).user_points > 0) {
                followingPeopleHolder.tv_dot_followers.setVisibility(View.VISIBLE);
            } else {
                followingPeopleHolder.tv_dot_posts.setVisibility(View.GONE);
            }
            // Followers are compared as the parsed number, so "01" still takes the singular
            // suffix. TextStyler.setJoinedText receives the original string, not the number.
            if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).followers_count) == 1) {
                TextView textView4 = followingPeopleHolder.tv_followers_count;
                TextStyler.setJoinedText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).followers_count, " Follower", textView4);
            } else {
                TextView textView5 = followingPeopleHolder.tv_followers_count;
                TextStyler.setJoinedText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).followers_count, " Followers", textView5);
            }
        } else {
            followingPeopleHolder.tv_followers_count.setVisibility(View.GONE);
            followingPeopleHolder.tv_dot_followers.setVisibility(View.GONE);
        }
        // The posts dot shows only when posts and followers are both above zero, and points do not
        // affect it. Example: points 0, followers "4", posts 2 shows both counts with the posts
        // dot and no followers dot.
        if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).post_count > 0) {
            followingPeopleHolder.tv_post_count.setVisibility(View.VISIBLE);
            if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).followers_count) > 0) {
                followingPeopleHolder.tv_dot_posts.setVisibility(View.VISIBLE);
            } else {
                followingPeopleHolder.tv_dot_posts.setVisibility(View.GONE);
            }
            // post_count is numeric, so exactly 1 gives " Post" and any other positive count gives
            // " Posts".
            if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).post_count == 1) {
                TextView textView6 = followingPeopleHolder.tv_post_count;
                BitmapOffsets.setTextWithCount(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).post_count, " Post", textView6);
            } else {
                TextView textView7 = followingPeopleHolder.tv_post_count;
                BitmapOffsets.setTextWithCount(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).post_count, " Posts", textView7);
            }
        } else {
            followingPeopleHolder.tv_post_count.setVisibility(View.GONE);
            followingPeopleHolder.tv_dot_posts.setVisibility(View.GONE);
        }
        // isFollow() only sets the starting tag: true gives "Follow" and false gives "Followed".
        // Both listeners have the same body and choose a branch by reading the tag at tap time, so
        // later taps follow the tag, not this flag.
        if (((SuggestionListData.PeoplesBannerData) this.peoples.get(i)).isFollow()) {
            followingPeopleHolder.tv_follow.setTag("Follow");
            followingPeopleHolder.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // String.valueOf turns a null tag into the text null, which matches neither
                    // branch; bind always sets a tag before attaching the listener.
                    String tag = String.valueOf(((HomeTabFollowingPeopleHolder) holder).tv_follow.getTag());
                    // With a null listener the tap does nothing at all, not even building a
                    // request.
                    if (HomeTabFollowingPeoplesAdapter.this.listener != null) {
                        // Pro status is checked on each tap, not cached at bind time.
                        boolean proUser = AppShareHelper.getInstance().isProUser(HomeTabFollowingPeoplesAdapter.this.context);
                        if (proUser) {
                            // Pro tap on Follow: the tag flips to Followed first, so the next tap
                            // takes the other branch. The request is then sent with action code 1,
                            // and the button is restyled with the following text, the
                            // following_16px icon, the follow_rounded_gardient_border background
                            // and black text.
                            if (tag.equalsIgnoreCase("Follow")) {
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setTag("Followed");
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter.currentUserId;
                                // i is the position captured at bind time. The list must not shift
                                // under this row before it is rebound, or peoples.get(i) reads
                                // another person or throws.
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                // Arguments in order: currentUserId, the action code, the row's
                                // user_id, the device model, the constant 1, the Android release,
                                // a fixed "3.3.6" string, and the local and Wi-Fi IP addresses
                                // from AppShareHelper. Across all four branches only the action
                                // code differs.
                                homeTabFollowingPeoplesAdapter.followRequest = new UserFollowApiObject(userId, 1, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                                // The listener is told after the tag flip and before the restyle,
                                // and it receives the bind-time position.
                                HomeTabFollowingPeoplesAdapter.this.listener.onUserFollowChanged(HomeTabFollowingPeoplesAdapter.this.followRequest, i);
                                TextView textView = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                BitmapOffsets.setTextFromString(HomeTabFollowingPeoplesAdapter.this.context, R.string.following, textView);
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(HomeTabFollowingPeoplesAdapter.this.context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                TextView textView2 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                ViewUtils.setBackgroundFromResource(HomeTabFollowingPeoplesAdapter.this.context, R.drawable.follow_rounded_gardient_border, textView2);
                                TextView textView3 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                textView3.setTextColor(HomeTabFollowingPeoplesAdapter.this.context.getResources().getColor(R.color.black));
                            } else if (tag.equalsIgnoreCase("Followed")) {
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setTag("Follow");
                                // Pro tap on Followed: the tag flips back to Follow and action
                                // code 2 is sent. The button is restyled with the follow text, the
                                // follow_16px icon, update_button_background and white text,
                                // undoing the Follow branch's look.
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter2 = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter2.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter2.followRequest = new UserFollowApiObject(userId, 2, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                                HomeTabFollowingPeoplesAdapter.this.listener.onUserFollowChanged(HomeTabFollowingPeoplesAdapter.this.followRequest, i);
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(HomeTabFollowingPeoplesAdapter.this.context.getResources().getDrawable(R.drawable.follow_16px), null, null, null);
                                TextView textView3 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                BitmapOffsets.setTextFromString(HomeTabFollowingPeoplesAdapter.this.context, R.string.follow, textView3);
                                TextView textView4 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                ViewUtils.setBackgroundFromResource(HomeTabFollowingPeoplesAdapter.this.context, R.drawable.update_button_background, textView4);
                                TextView textView5 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                textView5.setTextColor(HomeTabFollowingPeoplesAdapter.this.context.getResources().getColor(R.color.white));
                            }
                        } else {
                            // Non-pro taps build the same request but leave the tag and the
                            // button's look unchanged, so each tap on this row sends the same
                            // action code until the row is rebound.
                            if (tag.equalsIgnoreCase("Follow")) {
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter3 = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter3.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter3.followRequest = new UserFollowApiObject(userId, 1, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                            } else if (tag.equalsIgnoreCase("Followed")) {
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter4 = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter4.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter4.followRequest = new UserFollowApiObject(userId, 2, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                            }
                            // Non-pro requests go to onResult, which takes no position.
                            HomeTabFollowingPeoplesAdapter.this.listener.onResult(HomeTabFollowingPeoplesAdapter.this.followRequest);
                        }
                    }
                }
            });
        } else {
            // Starting tag for entries whose isFollow() is false. The listener below has the same
            // body as the one above.
            followingPeopleHolder.tv_follow.setTag("Followed");
            followingPeopleHolder.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = String.valueOf(((HomeTabFollowingPeopleHolder) holder).tv_follow.getTag());
                    if (HomeTabFollowingPeoplesAdapter.this.listener != null) {
                        boolean proUser = AppShareHelper.getInstance().isProUser(HomeTabFollowingPeoplesAdapter.this.context);
                        if (proUser) {
                            if (tag.equalsIgnoreCase("Follow")) {
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setTag("Followed");
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter.followRequest = new UserFollowApiObject(userId, 1, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                                HomeTabFollowingPeoplesAdapter.this.listener.onUserFollowChanged(HomeTabFollowingPeoplesAdapter.this.followRequest, i);
                                TextView textView = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                BitmapOffsets.setTextFromString(HomeTabFollowingPeoplesAdapter.this.context, R.string.following, textView);
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(HomeTabFollowingPeoplesAdapter.this.context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                TextView textView2 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                ViewUtils.setBackgroundFromResource(HomeTabFollowingPeoplesAdapter.this.context, R.drawable.follow_rounded_gardient_border, textView2);
                                TextView textView3 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                textView3.setTextColor(HomeTabFollowingPeoplesAdapter.this.context.getResources().getColor(R.color.black));
                            } else if (tag.equalsIgnoreCase("Followed")) {
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setTag("Follow");
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter2 = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter2.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter2.followRequest = new UserFollowApiObject(userId, 2, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                                HomeTabFollowingPeoplesAdapter.this.listener.onUserFollowChanged(HomeTabFollowingPeoplesAdapter.this.followRequest, i);
                                ((HomeTabFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(HomeTabFollowingPeoplesAdapter.this.context.getResources().getDrawable(R.drawable.follow_16px), null, null, null);
                                TextView textView3 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                BitmapOffsets.setTextFromString(HomeTabFollowingPeoplesAdapter.this.context, R.string.follow, textView3);
                                TextView textView4 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                ViewUtils.setBackgroundFromResource(HomeTabFollowingPeoplesAdapter.this.context, R.drawable.update_button_background, textView4);
                                TextView textView5 = ((HomeTabFollowingPeopleHolder) holder).tv_follow;
                                textView5.setTextColor(HomeTabFollowingPeoplesAdapter.this.context.getResources().getColor(R.color.white));
                            }
                        } else {
                            if (tag.equalsIgnoreCase("Follow")) {
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter3 = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter3.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter3.followRequest = new UserFollowApiObject(userId, 1, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                            } else if (tag.equalsIgnoreCase("Followed")) {
                                HomeTabFollowingPeoplesAdapter homeTabFollowingPeoplesAdapter4 = HomeTabFollowingPeoplesAdapter.this;
                                int userId = homeTabFollowingPeoplesAdapter4.currentUserId;
                                int followedUserId = ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id;
                                String model = Build.MODEL;
                                String release = Build.VERSION.RELEASE;
                                homeTabFollowingPeoplesAdapter4.followRequest = new UserFollowApiObject(userId, 2, followedUserId, model, 1, release, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(HomeTabFollowingPeoplesAdapter.this.context));
                            }
                            HomeTabFollowingPeoplesAdapter.this.listener.onResult(HomeTabFollowingPeoplesAdapter.this.followRequest);
                        }
                    }
                }
            });
        }
        // A profile tap needs a non-null listener even though the listener is not called. The
        // intent carries the full name, username, picture path, points as text, and user_id as
        // other_profile_id.
        followingPeopleHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeTabFollowingPeoplesAdapter.this.listener != null) {
                    Intent intent = new Intent(HomeTabFollowingPeoplesAdapter.this.context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).full_name);
                    intent.putExtra("username", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_name);
                    intent.putExtra("user_dp_path", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_dp_path);
                    // Points are sent as text with " Points" appended for any count, so 12 becomes
                    // "12 Points".
                    intent.putExtra("user_points", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_points + " Points");
                    // other_profile_id is put as an int extra, unlike the string extras above it.
                    intent.putExtra("other_profile_id", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id);
                    HomeTabFollowingPeoplesAdapter.this.context.startActivity(intent);
                }
            }
        });
        // The name area opens the same profile with the same extras as the avatar tap.
        followingPeopleHolder.ll_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeTabFollowingPeoplesAdapter.this.listener != null) {
                    Intent intent = new Intent(HomeTabFollowingPeoplesAdapter.this.context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).full_name);
                    intent.putExtra("username", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_name);
                    intent.putExtra("user_dp_path", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_dp_path);
                    intent.putExtra("user_points", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_points + " Points");
                    intent.putExtra("other_profile_id", ((SuggestionListData.PeoplesBannerData) HomeTabFollowingPeoplesAdapter.this.peoples.get(i)).user_id);
                    HomeTabFollowingPeoplesAdapter.this.context.startActivity(intent);
                }
            }
        });
        // Position 0 always hides the divider, overriding an is_first_activity value other than 1
        // that made it visible above.
        if (i == 0 || this.peoples.size() == i) {
            followingPeopleHolder.view_divider.setVisibility(View.GONE);
        }
    }

    /**
     * Row for the paginated loader. ButterKnife.bind runs the matching _ViewBinding, which only
     * checks that progress_circular exists.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class HomeTabFollowingPeopleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circular_view)
        public CircleImageView circleImageView;
        @BindView(R.id.ll_counts_data)
        public LinearLayout ll_counts_data;
        @BindView(R.id.ll_suggested)
        public LinearLayout ll_suggested;
        @BindView(R.id.ll_user_details)
        public LinearLayout ll_user_details;
        @BindView(R.id.ll_user_name)
        public LinearLayout ll_user_name;
        @BindView(R.id.tv_dot_followers)
        public TextView tv_dot_followers;
        @BindView(R.id.tv_dot_posts)
        public TextView tv_dot_posts;
        @BindView(R.id.tv_follow)
        public TextView tv_follow;
        @BindView(R.id.tv_follower_count)
        public TextView tv_followers_count;
        @BindView(R.id.tv_full_name)
        public TextView tv_full_name;
        @BindView(R.id.tv_points_count)
        public TextView tv_points_count;
        @BindView(R.id.tv_post_count)
        public TextView tv_post_count;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.view_divider)
        public View view_divider;

        public HomeTabFollowingPeopleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for the pagination retry layout; its binding only checks btn_pagination_retry.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declares no methods; the constructor takes one as its last argument.
     */
    public interface FollowActionListener {
    }
}
