/*
 * Feeds a RecyclerView with rows of users from a shared list, binding each row from a
 * FollowFollowingData.ActivityData or, for any other item, a SuggestionListData.PeoplesBannerData.
 * onBindViewHolder fills a UserFollowersHolder with the avatar, names, points, follower and post
 * counts. It also wires three click handlers: the follow button, and the name block and avatar,
 * which both open UserProfileActivity. The follow button keeps its state in its view tag. A click
 * by a pro user flips that tag, builds a UserFollowApiObject into pendingRequest and hands it with
 * the row position to the FollowListener; a click by a non-pro user calls onResult(null) instead.
 * Only ActivityData items record the new follow state on the item itself, and their bind reads
 * that state back.
 */
package com.privinia.adapter.user_followers_adapter;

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
import com.privinia.model.followfollowing_model.FollowFollowingData;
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

/**
 * Keeps no per-row state of its own. Follow state lives in each button's tag and, for
 * ActivityData, in the item, while the adapter holds only the last request it built.
 */
public final class UserFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources, Glide, the pro-user check, the Wi-Fi address lookup and starting
     * UserProfileActivity.
     */
    public Context context;
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so changes the
     * caller makes to that list show up here. Entries must be ActivityData or PeoplesBannerData,
     * or the casts in onBindViewHolder throw.
     */
    public List<Object> items = new ArrayList();
    /**
     * May be null. In that case follow clicks do nothing, while profile clicks still work.
     */
    public FollowListener listener;

    /**
     * Compared with each item's user_id to hide the follow button on the viewer's own row. It is
     * also the first field of every follow request.
     */
    public int currentUserId;
    /**
     * Overwritten on each pro follow or unfollow click and passed straight to the listener, so it
     * only ever holds the most recent request.
     */
    public UserFollowApiObject pendingRequest;

    /**
     * Stores the caller's list by reference, along with the viewer id and the follow listener.
     */
    public UserFollowersAdapter(Context fragment, ArrayList items, int currentUserId, FollowListener listener,
                                AdapterListener listener_) {
        this.context = fragment;
        this.items = items;
        this.currentUserId = currentUserId;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for each position, which onCreateViewHolder maps to the follower row. That is
        // why onBindViewHolder can cast every holder to UserFollowersHolder.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 4 gives the paginated loader row and 5 gives the retry row. Any other value,
        // including the 0 from getItemViewType, gives the follower row.
        if (viewType != 4) {
            return viewType != 5 ? new UserFollowersHolder(FileContentsAdapter.inflateView(parent, R.layout.item_row_of_followers, parent, false)) : new NetworkFailureHolder(FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false));
        } else {
            return new LoadingHolder(FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false));
        }
    }

    /**
     * Chooses between two binding paths by the runtime class of the item at position, and assumes
     * holder is a UserFollowersHolder. Every listener set here captures position and holder, so a
     * click acts on whichever item sits at that index when it fires.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Anything that is not ActivityData is treated as a suggestion row and cast to
        // PeoplesBannerData. An item of any third type throws ClassCastException here.
        if (!(this.items.get(position) instanceof FollowFollowingData.ActivityData)) {

            // INVISIBLE rather than GONE hides the button on the viewer's own row while keeping
            // its space, so the rest of the row does not shift.
            if (currentUserId == ((SuggestionListData.PeoplesBannerData) items.get(position)).user_id) {

                ((UserFollowersHolder) holder).tv_follow.setVisibility(View.INVISIBLE);
            } else {
                ((UserFollowersHolder) holder).tv_follow.setVisibility(View.VISIBLE);
            }
            // When is_first_activity is 1, the ll_suggested block is shown and the divider hidden.
            // Any other value does the reverse, and the last step of this method can still hide
            // the divider for position 0.
            if (((SuggestionListData.PeoplesBannerData) items.get(position)).is_first_activity == 1) {
                ((UserFollowersHolder) holder).ll_suggested.setVisibility(View.VISIBLE);
                ((UserFollowersHolder) holder).view_divider.setVisibility(View.GONE);

            } else {
                ((UserFollowersHolder) holder).ll_suggested.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).view_divider.setVisibility(View.VISIBLE);

            }

            ((UserFollowersHolder) holder).tv_follow.setTag("Follow");
            ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));
            ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
            ((UserFollowersHolder) holder).tv_follow.setText(R.string.follow);
            // Together with the 'Follow' tag set above, this gives each suggestion row the
            // not-followed look on every bind. The click handler reads only the tag, not the text
            // or colors, to choose between follow and unfollow.
            ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((UserFollowersHolder) holder).tv_follow);
            ((UserFollowersHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
            ((UserFollowersHolder) holder).ll_user_details.setVisibility(View.VISIBLE);
            // Glide shows the loadera drawable until user_dp_path loads into the avatar. Loading
            // into a recycled view replaces the earlier request made for that view.
            Glide.with(context).load(((SuggestionListData.PeoplesBannerData) items.get(position)).user_dp_path).placeholder(context.getDrawable(R.drawable.loadera)).into(((UserFollowersHolder) holder).circleImageView);
            ((UserFollowersHolder) holder).tv_full_name.setText(((SuggestionListData.PeoplesBannerData) items.get(position)).full_name);
            ((UserFollowersHolder) holder).tv_user_name.setText("@" + ((SuggestionListData.PeoplesBannerData) items.get(position)).user_name);
            // Points, followers and posts are each shown only when positive, with dot separators
            // between them. The three blocks run in order and later writes win, so
            // tv_dot_followers ends VISIBLE exactly when points and followers are both positive.
            // For example, points 5 with followers 0 ends GONE.
            if (((SuggestionListData.PeoplesBannerData) items.get(position)).user_points > 0) {
                ((UserFollowersHolder) holder).tv_points_count.setVisibility(View.VISIBLE);
                // followers_count is a String that is parsed here and in the next two blocks. A
                // null or non-numeric value throws NumberFormatException and aborts the bind.
                if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) items.get(position)).followers_count) > 0) {
                    ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }
                // Only exactly 1 takes the singular suffix. For example, 1 gets ' Point', 7 gets '
                // Points', and 0 never reaches this check.
                if (((SuggestionListData.PeoplesBannerData) items.get(position)).user_points == 1) {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) items.get(position)).user_points, " Point", ((UserFollowersHolder) holder).tv_points_count);

                } else {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) items.get(position)).user_points, " Points", ((UserFollowersHolder) holder).tv_points_count);

                }

            } else {
                ((UserFollowersHolder) holder).tv_points_count.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.GONE);

            }
            // Same pattern for followers, and the dot after points is set again here so this
            // block's outcome holds. For example, followers 3 with points 0 keeps tv_dot_followers
            // GONE from the points block and hides tv_dot_posts.
            if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) items.get(position)).followers_count) > 0) {
                ((UserFollowersHolder) holder).tv_followers_count.setVisibility(View.VISIBLE);
                if (((SuggestionListData.PeoplesBannerData) items.get(position)).user_points > 0) {
                    ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }

                // The string is parsed again to pick ' Follower' for 1 and ' Followers' otherwise,
                // but TextStyler receives the unparsed string.
                if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) items.get(position)).followers_count) == 1) {
                    TextStyler.appendAndSetText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) items.get(position)).followers_count, " Follower", ((UserFollowersHolder) holder).tv_followers_count);

                } else {
                    TextStyler.appendAndSetText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) items.get(position)).followers_count, " Followers", ((UserFollowersHolder) holder).tv_followers_count);

                }

            } else {
                ((UserFollowersHolder) holder).tv_followers_count.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.GONE);

            }

            // In this branch, tv_dot_posts is set VISIBLE only here, when posts and followers are
            // both positive. A post count of 0 hides it together with tv_post_count.
            if (((SuggestionListData.PeoplesBannerData) items.get(position)).post_count > 0) {
                ((UserFollowersHolder) holder).tv_post_count.setVisibility(View.VISIBLE);
                if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) items.get(position)).followers_count) > 0) {
                    ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.GONE);
                }

                // 1 takes ' Post', and any larger count takes ' Posts'.
                if (((SuggestionListData.PeoplesBannerData) items.get(position)).post_count == 1) {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) items.get(position)).post_count, " Post", ((UserFollowersHolder) holder).tv_post_count);

                } else {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) items.get(position)).post_count, " Posts", ((UserFollowersHolder) holder).tv_post_count);

                }


            } else {
                ((UserFollowersHolder) holder).tv_post_count.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.GONE);

            }

            ((UserFollowersHolder) holder).tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on click, not at bind time. With no listener the tap is ignored.
                    if (listener != null) {
                        // Only pro users can follow from here. Others reach the else branch and
                        // the button stays as it is.
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            // String.valueOf turns a missing tag into the text 'null', which
                            // matches neither branch below, so such a click does nothing.
                            String value = String.valueOf(((UserFollowersHolder) holder).tv_follow.getTag());

                            // The button flips at once, without waiting for any result from the
                            // listener. The tag changes first, so a second tap takes the unfollow
                            // path.
                            if (value.equalsIgnoreCase("Follow")) {

                                ((UserFollowersHolder) holder).tv_follow.setTag("Followed");
                                // The second argument is 1 here and 2 in the unfollow branch. The
                                // target is this row's user_id, and Build.MODEL,
                                // Build.VERSION.RELEASE and both AppShareHelper addresses are read
                                // at click time.
                                pendingRequest = new UserFollowApiObject(currentUserId, 1, ((SuggestionListData.PeoplesBannerData) items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                                // The listener gets the request and the bind-time position.
                                // Nothing in this adapter sends the request itself.
                                listener.onUserFollowChanged(pendingRequest, position);
                                ((UserFollowersHolder) holder).tv_follow.setText(R.string.following);

                                ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                // Switches to the followed look. The bind of a followed
                                // ActivityData row sets the same drawable, background, text and
                                // color, so both places must change together.
                                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((UserFollowersHolder) holder).tv_follow);
                                ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));

                                // Suggestion rows hold PeoplesBannerData, so only ActivityData items are updated
                                if (items.get(position) instanceof FollowFollowingData.ActivityData) {
                                    ((FollowFollowingData.ActivityData) items.get(position)).setFollow(true);
                                    ((FollowFollowingData.ActivityData) items.get(position)).setIs_user_follow(1);
                                }
                            } else if (value.equalsIgnoreCase("Followed")) {
                                ((UserFollowersHolder) holder).tv_follow.setTag("Follow");
                                // Same request, but with 2 as the second argument to unfollow.
                                pendingRequest = new UserFollowApiObject(currentUserId, 2, ((SuggestionListData.PeoplesBannerData) items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                                listener.onUserFollowChanged(pendingRequest, position);
                                ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                                ((UserFollowersHolder) holder).tv_follow.setText(R.string.follow);
                                // Restores the not-followed look used at bind time.
                                ViewUtils.setBackgroundFromResource(context,R.drawable.update_button_background,((UserFollowersHolder)holder).tv_follow);
                                ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));

                                // Suggestion rows hold PeoplesBannerData, so only ActivityData items are updated
                                if (items.get(position) instanceof FollowFollowingData.ActivityData) {
                                    ((FollowFollowingData.ActivityData) items.get(position)).setFollow(false);
                                    ((FollowFollowingData.ActivityData) items.get(position)).setIs_user_follow(0);

                                }
                            }
                        }else {
                            // Non-pro users get onResult(null) whatever the tag holds. No request
                            // is built, and pendingRequest keeps its earlier value.
                            listener.onResult(null);
                        }
                    }
                }
            });

            ((UserFollowersHolder) holder).ll_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the name block opens the same profile screen as the avatar handler,
                    // with identical extras. A change to one handler should be mirrored in the
                    // other and in the ActivityData branch.
                    Intent mIntent1 = new Intent(context, UserProfileActivity.class);
                    mIntent1.putExtra("user_fullname", ((SuggestionListData.PeoplesBannerData) items.get(position)).full_name);
                    mIntent1.putExtra("username", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_name);
                    mIntent1.putExtra("user_dp_path", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_dp_path);
                    // Sent as a String made of the number followed by ' Points', so 12 gives '12
                    // Points'. other_profile_id below carries the raw user_id.
                    mIntent1.putExtra("user_points", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_points + " Points");
                    mIntent1.putExtra("other_profile_id", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_id);

                    // Started from the adapter's context. The extras are read at click time from
                    // whatever item is at the captured position.
                    context.startActivity(mIntent1);

                }
            });

            ((UserFollowersHolder) holder).circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the avatar launches the same profile screen as the name block above.
                    Intent mIntent1 = new Intent(context, UserProfileActivity.class);
                    mIntent1.putExtra("user_fullname", ((SuggestionListData.PeoplesBannerData) items.get(position)).full_name);
                    mIntent1.putExtra("username", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_name);
                    mIntent1.putExtra("user_dp_path", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_dp_path);
                    mIntent1.putExtra("user_points", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_points + " Points");
                    mIntent1.putExtra("other_profile_id", ((SuggestionListData.PeoplesBannerData) items.get(position)).user_id);

                    context.startActivity(mIntent1);

                }
            });
        } else {
            // In ActivityData rows, the button is hidden on the viewer's own row in the same way.
            if (currentUserId == ((FollowFollowingData.ActivityData) items.get(position)).user_id) {
                ((UserFollowersHolder) holder).tv_follow.setVisibility(View.INVISIBLE);
            } else {
                ((UserFollowersHolder) holder).tv_follow.setVisibility(View.VISIBLE);
            }

            // Unlike suggestion rows, the starting look comes from the item's isFollow(). The
            // click handler below updates that flag, so a follow survives scrolling and rebinding.
            if (((FollowFollowingData.ActivityData) items.get(position)).isFollow()) {
                if (((FollowFollowingData.ActivityData) items.get(position)).is_first_activity == 1) {

                    ((UserFollowersHolder) holder).ll_suggested.setVisibility(View.VISIBLE);
                    ((UserFollowersHolder) holder).view_divider.setVisibility(View.GONE);
                } else {
                    ((UserFollowersHolder) holder).ll_suggested.setVisibility(View.GONE);
                    ((UserFollowersHolder) holder).view_divider.setVisibility(View.VISIBLE);

                }

                ((UserFollowersHolder) holder).tv_follow.setTag("Followed");
                ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                ((UserFollowersHolder) holder).tv_follow.setText(R.string.following);
                // Followed look with the tag 'Followed', matching what a follow click sets on the
                // button.
                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((UserFollowersHolder) holder).tv_follow);
                ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));

                ((UserFollowersHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
                ((UserFollowersHolder) holder).ll_user_details.setVisibility(View.VISIBLE);

            } else {
                if (((FollowFollowingData.ActivityData) items.get(position)).is_first_activity == 1) {
                    ((UserFollowersHolder) holder).ll_suggested.setVisibility(View.VISIBLE);
                    ((UserFollowersHolder) holder).view_divider.setVisibility(View.GONE);
                } else {
                    ((UserFollowersHolder) holder).ll_suggested.setVisibility(View.GONE);
                    ((UserFollowersHolder) holder).view_divider.setVisibility(View.VISIBLE);

                }

                ((UserFollowersHolder) holder).tv_follow.setTag("Follow");
                ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));

                ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                ((UserFollowersHolder) holder).tv_follow.setText(R.string.follow);
                // Not-followed look with the tag 'Follow', matching what an unfollow click sets on
                // the button.
                ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((UserFollowersHolder) holder).tv_follow);
                ((UserFollowersHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
                ((UserFollowersHolder) holder).ll_user_details.setVisibility(View.VISIBLE);
                ((UserFollowersHolder) holder).view_divider.setVisibility(((FollowFollowingData.ActivityData) items.get(position)).is_first_activity == 1 ? View.GONE : View.VISIBLE);

            }
            // From here on, the avatar, names and counts follow the same rules as the suggestion
            // branch, read from ActivityData instead.
            Glide.with(context).load(((FollowFollowingData.ActivityData) items.get(position)).user_dp_path).placeholder(context.getDrawable(R.drawable.loadera)).into(((UserFollowersHolder) holder).circleImageView);
            ((UserFollowersHolder) holder).tv_full_name.setText(((FollowFollowingData.ActivityData) items.get(position)).full_name);
            ((UserFollowersHolder) holder).tv_user_name.setText("@" + ((FollowFollowingData.ActivityData) items.get(position)).user_name);
            // Same later-write-wins order as the suggestion branch, so tv_dot_followers ends
            // visible exactly when points and followers are both positive.
            if (((FollowFollowingData.ActivityData) items.get(position)).user_points > 0) {
                ((UserFollowersHolder) holder).tv_points_count.setVisibility(View.VISIBLE);
                // followers_count is parsed from a String here too, so a non-numeric or null value
                // throws NumberFormatException.
                if (Integer.parseInt(((FollowFollowingData.ActivityData) items.get(position)).followers_count) > 0) {
                    ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }
                // The singular suffix is used only for exactly 1 point.
                if (((FollowFollowingData.ActivityData) items.get(position)).user_points == 1) {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((FollowFollowingData.ActivityData) items.get(position)).user_points, " Point", ((UserFollowersHolder) holder).tv_points_count);

                } else {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((FollowFollowingData.ActivityData) items.get(position)).user_points, " Points", ((UserFollowersHolder) holder).tv_points_count);

                }
            } else {
                ((UserFollowersHolder) holder).tv_points_count.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.GONE);

            }

            // A positive follower count shows tv_followers_count. Zero hides it along with
            // tv_dot_followers.
            if (Integer.parseInt(((FollowFollowingData.ActivityData) items.get(position)).followers_count) > 0) {
                ((UserFollowersHolder) holder).tv_followers_count.setVisibility(View.VISIBLE);
                if (((FollowFollowingData.ActivityData) items.get(position)).user_points > 0) {
                    ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }


                // Parsed again only to choose ' Follower' or ' Followers', while TextStyler
                // receives the unparsed String.
                if (Integer.parseInt(((FollowFollowingData.ActivityData) items.get(position)).followers_count) == 1) {
                    TextStyler.appendAndSetText(new StringBuilder(), ((FollowFollowingData.ActivityData) items.get(position)).followers_count, " Follower", ((UserFollowersHolder) holder).tv_followers_count);

                } else {
                    TextStyler.appendAndSetText(new StringBuilder(), ((FollowFollowingData.ActivityData) items.get(position)).followers_count, " Followers", ((UserFollowersHolder) holder).tv_followers_count);

                }
            } else {
                ((UserFollowersHolder) holder).tv_followers_count.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.GONE);

            }


            // Posts get a visible tv_dot_posts only when followers are also positive. For example,
            // posts 4 with followers 2 shows the dot.
            if (((FollowFollowingData.ActivityData) items.get(position)).post_count > 0) {
                ((UserFollowersHolder) holder).tv_post_count.setVisibility(View.VISIBLE);
                if (Integer.parseInt(((FollowFollowingData.ActivityData) items.get(position)).followers_count) > 0) {
                    ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowersHolder) holder).tv_dot_followers.setVisibility(View.GONE);
                }


                // 1 gives ' Post', and more gives ' Posts'.
                if (((FollowFollowingData.ActivityData) items.get(position)).post_count == 1) {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((FollowFollowingData.ActivityData) items.get(position)).post_count, " Post", ((UserFollowersHolder) holder).tv_post_count);

                } else {
                    BitmapOffsets.appendAndSetText(new StringBuilder(), ((FollowFollowingData.ActivityData) items.get(position)).post_count, " Posts", ((UserFollowersHolder) holder).tv_post_count);

                }

            } else {
                ((UserFollowersHolder) holder).tv_post_count.setVisibility(View.GONE);
                ((UserFollowersHolder) holder).tv_dot_posts.setVisibility(View.GONE);

            }

            ((UserFollowersHolder) holder).tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same null-listener guard as the suggestion handler.
                    if (listener != null) {
                        // Here the tag is read before the pro check. A missing tag reads as 'null'
                        // and matches neither branch.
                        String value = String.valueOf(((UserFollowersHolder) holder).tv_follow.getTag());
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            // A follow first flips the tag, then sends a request with 1 and
                            // switches to the followed look. Last it records the state on the
                            // item, so the next bind shows it.
                            if (value.equalsIgnoreCase("Follow")) {
                                ((UserFollowersHolder) holder).tv_follow.setTag("Followed");

                                // Built at click time with this row's user_id, replacing any
                                // earlier pendingRequest.
                                pendingRequest = new UserFollowApiObject(currentUserId, 1, ((FollowFollowingData.ActivityData) items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                                listener.onUserFollowChanged(pendingRequest, position);
                                ((UserFollowersHolder) holder).tv_follow.setText(R.string.following);
                                ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                // Same followed look as in the bind, so keep the two in step.
                                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((UserFollowersHolder) holder).tv_follow);
                                ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));
                                ((FollowFollowingData.ActivityData) items.get(position)).setFollow(true);
                                ((FollowFollowingData.ActivityData) items.get(position)).setIs_user_follow(1);
                            } else if (value.equalsIgnoreCase("Followed")) {
                                ((UserFollowersHolder) holder).tv_follow.setTag("Follow");
                                // Unfollow uses 2 as the second argument. Afterwards the item is
                                // marked not followed, with setFollow(false) and is_user_follow 0.
                                pendingRequest = new UserFollowApiObject(currentUserId, 2, ((FollowFollowingData.ActivityData) items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context));
                                listener.onUserFollowChanged(pendingRequest, position);
                                ((UserFollowersHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                                ((UserFollowersHolder) holder).tv_follow.setText(R.string.follow);
                                ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((UserFollowersHolder) holder).tv_follow);
                                ((UserFollowersHolder) holder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));
                                ((FollowFollowingData.ActivityData) items.get(position)).setFollow(false);
                                ((FollowFollowingData.ActivityData) items.get(position)).setIs_user_follow(0);


                            }
                        }else {
                            if (value.equalsIgnoreCase("Follow")) {
                            } else if (value.equalsIgnoreCase("Followed")) {
                            }
                            // Non-pro users only get onResult(null). Neither the tag nor the item
                            // changes.
                            listener.onResult(null);
                        }
                    }

                }
            });

            ((UserFollowersHolder) holder).ll_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the profile for this ActivityData row, with the same extras as the
                    // suggestion branch.
                    Intent mIntent = new Intent(context, UserProfileActivity.class);
                    mIntent.putExtra("user_fullname", ((FollowFollowingData.ActivityData) items.get(position)).full_name);
                    mIntent.putExtra("username", ((FollowFollowingData.ActivityData) items.get(position)).user_name);
                    mIntent.putExtra("user_dp_path", ((FollowFollowingData.ActivityData) items.get(position)).user_dp_path);
                    // Points are again sent as text with ' Points' appended, so 1 gives '1
                    // Points'.
                    mIntent.putExtra("user_points", ((FollowFollowingData.ActivityData) items.get(position)).user_points + " Points");
                    mIntent.putExtra("other_profile_id", ((FollowFollowingData.ActivityData) items.get(position)).user_id);

                    context.startActivity(mIntent);


                }
            });

            ((UserFollowersHolder) holder).circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the avatar repeats the launch from the name block.
                    Intent mIntent = new Intent(context, UserProfileActivity.class);
                    mIntent.putExtra("user_fullname", ((FollowFollowingData.ActivityData) items.get(position)).full_name);
                    mIntent.putExtra("username", ((FollowFollowingData.ActivityData) items.get(position)).user_name);
                    mIntent.putExtra("user_dp_path", ((FollowFollowingData.ActivityData) items.get(position)).user_dp_path);
                    mIntent.putExtra("user_points", ((FollowFollowingData.ActivityData) items.get(position)).user_points + " Points");
                    mIntent.putExtra("other_profile_id", ((FollowFollowingData.ActivityData) items.get(position)).user_id);

                    context.startActivity(mIntent);

                }
            });
        }

        // Runs after both branches and overrides the is_first_activity divider choice, so the row
        // at position 0 never shows a divider.
        if (position == 0 || items.size() == position) {
            ((UserFollowersHolder) holder).view_divider.setVisibility(View.GONE);

        }
    }

    @Override
    public final int getItemCount() {
        // One row per item, with no loader or retry row added to the count. An empty list shows no
        // rows.
        return 0 + this.items.size();
    }

    /**
     * Declares no methods, and in this code it appears only as the type of the constructor's last
     * parameter.
     */
    public interface AdapterListener {
    }

    /**
     * An inner class rather than a static one, so each holder keeps a reference to the adapter.
     * Its fields are filled by ButterKnife.bind through
     * UserFollowersAdapter$UserFollowersHolder_ViewBinding, which throws if the row lacks any of
     * these ids.
     */
    public class UserFollowersHolder extends RecyclerView.ViewHolder {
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
        /**
         * The field is named tv_followers_count but bound to the view id tv_follower_count.
         */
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
        /**
         * A plain View, so binding looks it up without a cast.
         */
        @BindView(R.id.view_divider)
        public View view_divider;

        public UserFollowersHolder(View itemView) {
            super(itemView);
            // Binding must run here in the constructor, before onBindViewHolder reads any field;
            // otherwise the fields are still null.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Static and without fields. ButterKnife.bind still runs its binding, which only checks that
     * progress_circular exists as a ProgressBar.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static and without fields. Its binding only checks that btn_pagination_retry exists as a
     * TextView.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        public NetworkFailureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
