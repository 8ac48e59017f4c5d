/*
 * Shows a RecyclerView list of people, each row either a followed-user activity entry or a
 * suggested person, and lets the viewer follow or unfollow them or open their profile.
 * getItemViewType returns 0 for every position, so onCreateViewHolder builds a follower-row holder
 * for each item and onBindViewHolder casts every holder to that type. Binding fills the avatar,
 * names and the points, followers and posts counts, and stores "Follow" or "Followed" as the
 * follow button's tag. The button's click handler reads that tag back to choose a direction,
 * builds a UserFollowApiObject, passes it with the row position to the FollowListener, and then
 * restyles the button and updates the item's follow flags so that later rebinds agree.
 */
package com.privinia.adapter.user_followers_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import bitmaps.BitmapOffsets;

import text.TextStyler;

import app.follow.FollowListener;

import app.analytics.ShareHelper;
import app.util.FileContentsAdapter;
import app.tasks.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The items are held as a List of Object, so each bind checks the runtime type to choose which
 * model fields to read. The adapter calls no notify method itself; code that changes items must
 * notify it.
 */
public final class UserFollowingsPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for Glide loads, drawable, colour and string lookups, and for starting the profile
     * activity. It is kept for the adapter's whole lifetime.
     */
    public Context context;
    // Items are either followed-user activities or suggested people.
    public List<Object> items = new ArrayList<>();
    /**
     * May be null. In that case both follow click handlers return at once, and the button and the
     * item stay unchanged.
     */
    public FollowListener actionListener;
    /**
     * Holds the request built by the most recent follow tap and is overwritten on every tap.
     * Within the adapter it is only written here and then passed straight to the listener.
     */
    public UserFollowApiObject followRequest;
    /**
     * The viewer's own id. Rows whose user_id equals it hide the follow button, and every follow
     * request sends it as the first constructor argument.
     */
    public int currentUserId;

    /**
     * Stores the caller's list reference without copying it, so the caller and the adapter share
     * the same list. The raw list must contain only ActivityData or PeoplesBannerData objects,
     * because binding casts every element to one of the two.
     */
    public UserFollowingsPeopleAdapter(Context context, ArrayList artistList, int current_user_id, FollowListener followListener) {
        this.context = context;
        this.items = artistList;
        this.currentUserId = current_user_id;
        this.actionListener = followListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0. That is why onCreateViewHolder falls to its default
        // branch and why onBindViewHolder can cast each holder to UserFollowingPeopleHolder.
        return 0;

    }

    @Override
    public int getItemCount() {
        // One row per item and no extra rows. An empty list shows nothing.
        return 0 + this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Types 4 and 5 map to the loader and retry layouts. Any other value, including the 0 from
        // getItemViewType, builds a follower row.
        switch (viewType) {
            case 4:
                viewHolder = (RecyclerView.ViewHolder) new LoadingHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_paginated_loader, viewGroup, false));
                break;
            case 5:
                viewHolder = (RecyclerView.ViewHolder) new NetworkFailureHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_paginated_retry, viewGroup, false));
                break;
            default:
                viewHolder = (RecyclerView.ViewHolder) new UserFollowingPeopleHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_row_of_followers, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // Anything that is not an ActivityData goes to the else branch and is cast to
        // PeoplesBannerData there. Any third type would throw a ClassCastException during binding.
        if (this.items.get(position) instanceof FollowFollowingData.ActivityData) {

            // For the viewer's own entry, INVISIBLE keeps the button's space, so the row's layout
            // lines up with the others. Any other user gets the button back, which matters because
            // a recycled holder may have hidden it.
            if (this.currentUserId == ((FollowFollowingData.ActivityData) items.get(position)).user_id) {
                ((UserFollowingPeopleHolder) holder).tv_follow.setVisibility(View.INVISIBLE);
            } else {
                ((UserFollowingPeopleHolder) holder).tv_follow.setVisibility(View.VISIBLE);
            }

            // Each branch sets every visibility, the tag, the icon, the background and the text
            // colour. Holders are recycled, so anything left unset would keep the values from the
            // row the holder showed before. is_first_activity equal to 1 shows ll_suggested and
            // hides the divider; any other value does the reverse.
            if (((FollowFollowingData.ActivityData) this.items.get(position)).isFollow()) {
                if (((FollowFollowingData.ActivityData) this.items.get(position)).is_first_activity == 1) {
                    ((UserFollowingPeopleHolder) holder).ll_suggested.setVisibility(View.VISIBLE);
                    ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.GONE);

                } else {
                    ((UserFollowingPeopleHolder) holder).ll_suggested.setVisibility(View.GONE);
                    ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.VISIBLE);

                }
                ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Followed");
                ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                ((UserFollowingPeopleHolder) holder).tv_follow.setText(R.string.following);
                ((UserFollowingPeopleHolder) holder).tv_follow.setBackground(this.context.getDrawable(R.drawable.follow_rounded_gardient_border));
                ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(this.context.getColor(R.color.black));
                ((UserFollowingPeopleHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
                ((UserFollowingPeopleHolder) holder).ll_user_details.setVisibility(View.VISIBLE);
            } else {
                // This is the not-followed look: tag "Follow", the plus icon, and white text on
                // update_button_background. The click handler later reads the tag to know which
                // way to toggle.
                if (((FollowFollowingData.ActivityData) this.items.get(position)).is_first_activity == 1) {
                    ((UserFollowingPeopleHolder) holder).ll_suggested.setVisibility(View.VISIBLE);
                    ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.GONE);
                } else {
                    ((UserFollowingPeopleHolder) holder).ll_suggested.setVisibility(View.GONE);
                    ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.VISIBLE);
                }
                ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Follow");
                ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                ((UserFollowingPeopleHolder) holder).tv_follow.setText(R.string.follow);
                ((UserFollowingPeopleHolder) holder).tv_follow.setBackground(this.context.getDrawable(R.drawable.update_button_background));
                ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(this.context.getColor(R.color.white));
                ((UserFollowingPeopleHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
                ((UserFollowingPeopleHolder) holder).ll_user_details.setVisibility(View.VISIBLE);
                ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(((FollowFollowingData.ActivityData) this.items.get(position)).is_first_activity == 1 ? View.GONE : View.VISIBLE);

            }

            ((RequestBuilder) Glide.with(context).load(((FollowFollowingData.ActivityData) this.items.get(position)).user_dp_path).placeholder(context.getDrawable(R.drawable.loadera))).into(((UserFollowingPeopleHolder) holder).circleImageView);
            ((UserFollowingPeopleHolder) holder).tv_full_name.setText(((FollowFollowingData.ActivityData) this.items.get(position)).full_name);
            ((UserFollowingPeopleHolder) holder).tv_user_name.setText("@" + ((FollowFollowingData.ActivityData) this.items.get(position)).user_name);

            // The three count blocks run in order: points, followers, posts. Each one shows or
            // hides its own label and sets the dot views next to it. Example: points 5, followers
            // "3", posts 0 leaves tv_dot_followers visible (set by both of the first two blocks)
            // and hides tv_post_count and tv_dot_posts in the last block.
            if (((FollowFollowingData.ActivityData) this.items.get(position)).user_points > 0) {
                ((UserFollowingPeopleHolder) holder).tv_points_count.setVisibility(View.VISIBLE);
                // followers_count is a String. Integer.parseInt throws a NumberFormatException on
                // null or non-numeric text, so every item must carry a plain decimal count or
                // binding of the row fails.
                if (Integer.parseInt(((FollowFollowingData.ActivityData) this.items.get(position)).followers_count) > 0) {
                    ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }
                // The singular suffix is used only at exactly 1, so 1 gets " Point" and 7 gets "
                // Points". The count, the suffix and the target view go to appendCountLabel, which
                // sets the label.
                if (((FollowFollowingData.ActivityData) this.items.get(position)).user_points == 1) {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((FollowFollowingData.ActivityData) this.items.get(position)).user_points, " Point", ((UserFollowingPeopleHolder) holder).tv_points_count);
                } else {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((FollowFollowingData.ActivityData) this.items.get(position)).user_points, " Points", ((UserFollowingPeopleHolder) holder).tv_points_count);
                }
            } else {
                ((UserFollowingPeopleHolder) holder).tv_points_count.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.GONE);
            }
            // The followers label is shown only for a parsed count above zero. The raw string, not
            // the parsed int, is passed to formatCountLabel together with the suffix.
            if (Integer.parseInt(((FollowFollowingData.ActivityData) this.items.get(position)).followers_count) > 0) {
                ((UserFollowingPeopleHolder) holder).tv_followers_count.setVisibility(View.VISIBLE);
                // tv_dot_followers separates points from followers, so it is shown here only when
                // both counts are positive.
                if (((FollowFollowingData.ActivityData) this.items.get(position)).user_points > 0) {
                    ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }
                // As with points, "1" gets " Follower" and any larger count gets " Followers".
                if (Integer.parseInt(((FollowFollowingData.ActivityData) this.items.get(position)).followers_count) == 1) {
                    TextStyler.formatCountLabel(new StringBuilder(), ((FollowFollowingData.ActivityData) this.items.get(position)).followers_count, " Follower", ((UserFollowingPeopleHolder) holder).tv_followers_count);
                } else {
                    TextStyler.formatCountLabel(new StringBuilder(), ((FollowFollowingData.ActivityData) this.items.get(position)).followers_count, " Followers", ((UserFollowingPeopleHolder) holder).tv_followers_count);
                }
            } else {
                ((UserFollowingPeopleHolder) holder).tv_followers_count.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.GONE);
            }
            // With post_count at zero, the label and its dot are hidden. Otherwise tv_dot_posts is
            // shown only when the followers count is also positive.
            if (((FollowFollowingData.ActivityData) this.items.get(position)).post_count > 0) {
                ((UserFollowingPeopleHolder) holder).tv_post_count.setVisibility(View.VISIBLE);
                if (Integer.parseInt(((FollowFollowingData.ActivityData) this.items.get(position)).followers_count) > 0) {
                    ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.GONE);
                }
                // 1 gets " Post" and any larger count gets " Posts".
                if (((FollowFollowingData.ActivityData) this.items.get(position)).post_count == 1) {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((FollowFollowingData.ActivityData) this.items.get(position)).post_count, " Post", ((UserFollowingPeopleHolder) holder).tv_post_count);
                } else {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((FollowFollowingData.ActivityData) this.items.get(position)).post_count, " Posts", ((UserFollowingPeopleHolder) holder).tv_post_count);
                }
            } else {
                ((UserFollowingPeopleHolder) holder).tv_post_count.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.GONE);
            }
            ((UserFollowingPeopleHolder) holder).tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener gets the follow request, so taps are ignored completely when no
                    // listener was given.
                    if (UserFollowingsPeopleAdapter.this.actionListener != null) {
                        // The state comes from the button's tag, not from the item. String.valueOf
                        // turns a null tag into "null", which matches neither branch, so the tap
                        // does nothing.
                        String str = String.valueOf(((UserFollowingPeopleHolder) holder).tv_follow.getTag());
                        // Only pro users can toggle. Everyone else causes no change to the button
                        // or the item; the listener's onResult is called with null instead.
                        if (AppShareHelper.getInstance().isProUser(UserFollowingsPeopleAdapter.this.context)) {
                            // The tag is flipped before the listener call, so a second tap on the
                            // same button takes the opposite branch even before the item flags are
                            // updated.
                            if (str.equalsIgnoreCase("Follow")) {
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Followed");
                                // Builds the request with the viewer id, the value 1 in this
                                // follow branch, the target's user_id, the device model, the OS
                                // release and two address lookups. position is the value captured
                                // when the row was bound, so the items must not shift without a
                                // rebind.
                                UserFollowingsPeopleAdapter.this.followRequest = new UserFollowApiObject(UserFollowingsPeopleAdapter.this.currentUserId, 1, ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(UserFollowingsPeopleAdapter.this.context));
                                // The adapter only hands the request and the row position to the
                                // listener. Any sending and result handling happen outside this
                                // class.
                                UserFollowingsPeopleAdapter.this.actionListener.onUserFollowChanged(UserFollowingsPeopleAdapter.this.followRequest, position);
                                // The button is restyled right after the listener call, without
                                // waiting for any outcome. The item's setFollow(true) and
                                // is_user_follow value of 1 make the next rebind show "Following"
                                // as well.
                                BitmapOffsets.setTextFromResource(UserFollowingsPeopleAdapter.this.context, R.string.following, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(UserFollowingsPeopleAdapter.this.context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                ViewUtils.setBackgroundFromResource(UserFollowingsPeopleAdapter.this.context, R.drawable.follow_rounded_gardient_border, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(UserFollowingsPeopleAdapter.this.context.getResources().getColor(R.color.black));
                                ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).setFollow(true);
                                ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).setIs_user_follow(1);
                            } else if (str.equalsIgnoreCase("Followed")) {
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Follow");
                                // The same request as in the follow branch, but with the value 2
                                // in place of 1.
                                UserFollowingsPeopleAdapter.this.followRequest = new UserFollowApiObject(UserFollowingsPeopleAdapter.this.currentUserId, 2, ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(UserFollowingsPeopleAdapter.this.context));
                                UserFollowingsPeopleAdapter.this.actionListener.onUserFollowChanged(UserFollowingsPeopleAdapter.this.followRequest, position);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(UserFollowingsPeopleAdapter.this.context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                                // This reverts the button to the not-followed look, and the item
                                // flags are then cleared so that rebinding agrees.
                                BitmapOffsets.setTextFromResource(UserFollowingsPeopleAdapter.this.context, R.string.follow, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ViewUtils.setBackgroundFromResource(UserFollowingsPeopleAdapter.this.context, R.drawable.update_button_background, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(UserFollowingsPeopleAdapter.this.context.getResources().getColor(R.color.white));
                                ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).setFollow(false);
                                ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).setIs_user_follow(0);
                            }
                        } else {
                            // The callback carries null here, so the listener cannot tell which
                            // row was tapped.
                            UserFollowingsPeopleAdapter.this.actionListener.onResult(null);
                        }
                    }
                }
            });
            ((UserFollowingPeopleHolder) holder).circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The same analytics event is logged before every profile launch, whether the
                    // avatar or the name was tapped and whichever item type the row holds.
                    ShareHelper.logPostEvent("User_Profile", "Followers_Activity", "Any", "", "", "Following_Activity_Feed", "", "", "", "", "");
                    // The profile screen receives the row's name, handle, avatar path, points and
                    // user id as extras.
                    Intent intent = new Intent(UserFollowingsPeopleAdapter.this.context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).full_name);
                    intent.putExtra("username", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_name);
                    intent.putExtra("user_dp_path", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_dp_path);
                    // Sent as text rather than a number: 12 points becomes "12 Points". This extra
                    // always uses the plural suffix, unlike the row label.
                    intent.putExtra("user_points", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_points + " Points");
                    // other_profile_id is sent as the item's int user_id.
                    intent.putExtra("other_profile_id", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id);
                    UserFollowingsPeopleAdapter.this.context.startActivity(intent);
                }
            });
            ((UserFollowingPeopleHolder) holder).ll_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Tapping the name block does exactly what tapping the avatar does.
                    ShareHelper.logPostEvent("User_Profile", "Followers_Activity", "Any", "", "", "Following_Activity_Feed", "", "", "", "", "");
                    Intent intent = new Intent(UserFollowingsPeopleAdapter.this.context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).full_name);
                    intent.putExtra("username", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_name);
                    intent.putExtra("user_dp_path", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_dp_path);
                    intent.putExtra("user_points", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_points + " Points");
                    intent.putExtra("other_profile_id", ((FollowFollowingData.ActivityData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id);
                    UserFollowingsPeopleAdapter.this.context.startActivity(intent);
                }
            });
        } else {
            // This branch reads the same fields from PeoplesBannerData and applies the same
            // own-row rule to the follow button.
            if (this.currentUserId == ((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_id) {
                ((UserFollowingPeopleHolder) holder).tv_follow.setVisibility(View.INVISIBLE);
            } else {
                ((UserFollowingPeopleHolder) holder).tv_follow.setVisibility(View.VISIBLE);
            }

            // Suggested people are always bound in the not-followed look with tag "Follow",
            // whatever the item's follow flag holds.
            if (((SuggestionListData.PeoplesBannerData) this.items.get(position)).is_first_activity == 1) {
                ((UserFollowingPeopleHolder) holder).ll_suggested.setVisibility(View.VISIBLE);
                ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.GONE);
            } else {
                ((UserFollowingPeopleHolder) holder).ll_suggested.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.VISIBLE);
            }

            ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Follow");
            ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
            ((UserFollowingPeopleHolder) holder).tv_follow.setText(R.string.follow);
            ((UserFollowingPeopleHolder) holder).tv_follow.setBackground(this.context.getDrawable(R.drawable.update_button_background));
            ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(this.context.getColor(R.color.white));
            ((UserFollowingPeopleHolder) holder).ll_counts_data.setVisibility(View.VISIBLE);
            ((UserFollowingPeopleHolder) holder).ll_user_details.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context).load(((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_dp_path).placeholder(context.getDrawable(R.drawable.loadera))).into(((UserFollowingPeopleHolder) holder).circleImageView);
            ((UserFollowingPeopleHolder) holder).tv_full_name.setText(((SuggestionListData.PeoplesBannerData) this.items.get(position)).full_name);
            ((UserFollowingPeopleHolder) holder).tv_user_name.setText("@" + ((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_name);
            // This count logic mirrors the activity branch. Example: points 0, followers "1",
            // posts 2 hides the points label and tv_dot_followers, shows "1" with " Follower", and
            // shows tv_dot_posts because the followers count is positive.
            if (((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_points > 0) {
                ((UserFollowingPeopleHolder) holder).tv_points_count.setVisibility(View.VISIBLE);
                // The same NumberFormatException rule applies: followers_count must be a decimal
                // string for every suggestion.
                if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.items.get(position)).followers_count) > 0) {
                    ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }
                if (((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_points == 1) {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_points, " Point", ((UserFollowingPeopleHolder) holder).tv_points_count);
                } else {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_points, " Points", ((UserFollowingPeopleHolder) holder).tv_points_count);
                }
            } else {
                ((UserFollowingPeopleHolder) holder).tv_points_count.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.GONE);
            }
            // The parsed followers count decides visibility, while formatCountLabel receives the
            // original string.
            if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.items.get(position)).followers_count) > 0) {
                ((UserFollowingPeopleHolder) holder).tv_followers_count.setVisibility(View.VISIBLE);
                if (((SuggestionListData.PeoplesBannerData) this.items.get(position)).user_points > 0) {
                    ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.GONE);
                }
                if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.items.get(position)).followers_count) == 1) {
                    TextStyler.formatCountLabel(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.items.get(position)).followers_count, " Follower", ((UserFollowingPeopleHolder) holder).tv_followers_count);
                } else {
                    TextStyler.formatCountLabel(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.items.get(position)).followers_count, " Followers", ((UserFollowingPeopleHolder) holder).tv_followers_count);
                }
            } else {
                ((UserFollowingPeopleHolder) holder).tv_followers_count.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.GONE);
            }
            // The posts dot appears only when posts and followers are both positive.
            if (((SuggestionListData.PeoplesBannerData) this.items.get(position)).post_count > 0) {
                ((UserFollowingPeopleHolder) holder).tv_post_count.setVisibility(View.VISIBLE);
                if (Integer.parseInt(((SuggestionListData.PeoplesBannerData) this.items.get(position)).followers_count) > 0) {
                    ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.VISIBLE);
                } else {
                    ((UserFollowingPeopleHolder) holder).tv_dot_followers.setVisibility(View.GONE);
                }
                if (((SuggestionListData.PeoplesBannerData) this.items.get(position)).post_count == 1) {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.items.get(position)).post_count, " Post", ((UserFollowingPeopleHolder) holder).tv_post_count);
                } else {
                    BitmapOffsets.appendCountLabel(new StringBuilder(), ((SuggestionListData.PeoplesBannerData) this.items.get(position)).post_count, " Posts", ((UserFollowingPeopleHolder) holder).tv_post_count);
                }
            } else {
                ((UserFollowingPeopleHolder) holder).tv_post_count.setVisibility(View.GONE);
                ((UserFollowingPeopleHolder) holder).tv_dot_posts.setVisibility(View.GONE);
            }
            ((UserFollowingPeopleHolder) holder).tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // This is the same toggle as in the activity branch: the tag decides the
                    // direction, and pro status gates the whole action.
                    if (UserFollowingsPeopleAdapter.this.actionListener != null) {
                        String str = String.valueOf(((UserFollowingPeopleHolder) holder).tv_follow.getTag());
                        if (AppShareHelper.getInstance().isProUser(UserFollowingsPeopleAdapter.this.context)) {
                            if (str.equalsIgnoreCase("Follow")) {
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Followed");
                                // The target id comes from the PeoplesBannerData item captured at
                                // bind time, so the position must still point to that item when
                                // the button is tapped.
                                UserFollowingsPeopleAdapter.this.followRequest = new UserFollowApiObject(UserFollowingsPeopleAdapter.this.currentUserId, 1, ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(UserFollowingsPeopleAdapter.this.context));
                                // The listener receives the row position, which lets the caller
                                // identify the item.
                                UserFollowingsPeopleAdapter.this.actionListener.onUserFollowChanged(UserFollowingsPeopleAdapter.this.followRequest, position);
                                BitmapOffsets.setTextFromResource(UserFollowingsPeopleAdapter.this.context, R.string.following, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(UserFollowingsPeopleAdapter.this.context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                ViewUtils.setBackgroundFromResource(UserFollowingsPeopleAdapter.this.context, R.drawable.follow_rounded_gardient_border, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(UserFollowingsPeopleAdapter.this.context.getResources().getColor(R.color.black));
                                ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).setFollow(true);
                                ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).Is_user_follow = 1;
                            } else if (str.equalsIgnoreCase("Followed")) {
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTag("Follow");
                                // The unfollow request uses the value 2. Afterwards the item's
                                // Is_user_follow field is set directly to 0 instead of through a
                                // setter.
                                UserFollowingsPeopleAdapter.this.followRequest = new UserFollowApiObject(UserFollowingsPeopleAdapter.this.currentUserId, 2, ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(UserFollowingsPeopleAdapter.this.context));
                                UserFollowingsPeopleAdapter.this.actionListener.onUserFollowChanged(UserFollowingsPeopleAdapter.this.followRequest, position);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setCompoundDrawablesWithIntrinsicBounds(UserFollowingsPeopleAdapter.this.context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                                BitmapOffsets.setTextFromResource(UserFollowingsPeopleAdapter.this.context, R.string.follow, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ViewUtils.setBackgroundFromResource(UserFollowingsPeopleAdapter.this.context, R.drawable.update_button_background, ((UserFollowingPeopleHolder) holder).tv_follow);
                                ((UserFollowingPeopleHolder) holder).tv_follow.setTextColor(UserFollowingsPeopleAdapter.this.context.getResources().getColor(R.color.white));
                                ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).setFollow(false);
                                ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).Is_user_follow = 0;
                            }
                        } else {
                            // As in the activity branch, non-pro users only trigger
                            // onResult(null).
                            UserFollowingsPeopleAdapter.this.actionListener.onResult(null);
                        }
                    }
                }
            });
            ((UserFollowingPeopleHolder) holder).circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The profile launch for suggestions sends the same extras as for activity
                    // rows, taken from the PeoplesBannerData fields.
                    ShareHelper.logPostEvent("User_Profile", "Followers_Activity", "Any", "", "", "Following_Activity_Feed", "", "", "", "", "");
                    Intent intent = new Intent(UserFollowingsPeopleAdapter.this.context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).full_name);
                    intent.putExtra("username", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_name);
                    intent.putExtra("user_dp_path", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_dp_path);
                    // As above, the points are sent as "<count> Points" text.
                    intent.putExtra("user_points", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_points + " Points");
                    intent.putExtra("other_profile_id", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id);
                    UserFollowingsPeopleAdapter.this.context.startActivity(intent);
                }
            });
            ((UserFollowingPeopleHolder) holder).ll_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The name block and the avatar share the same launch behaviour.
                    ShareHelper.logPostEvent("User_Profile", "Followers_Activity", "Any", "", "", "Following_Activity_Feed", "", "", "", "", "");
                    Intent intent = new Intent(UserFollowingsPeopleAdapter.this.context, UserProfileActivity.class);
                    intent.putExtra("user_fullname", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).full_name);
                    intent.putExtra("username", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_name);
                    intent.putExtra("user_dp_path", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_dp_path);
                    intent.putExtra("user_points", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_points + " Points");
                    intent.putExtra("other_profile_id", ((SuggestionListData.PeoplesBannerData) UserFollowingsPeopleAdapter.this.items.get(position)).user_id);
                    UserFollowingsPeopleAdapter.this.context.startActivity(intent);
                }
            });
        }
        // This runs after both branches and overrides their divider setting: the row at position 0
        // never shows a divider, even when is_first_activity would have shown one.
        if (position == 0 || this.items.size() == position) {
            ((UserFollowingPeopleHolder) holder).view_divider.setVisibility(View.GONE);
        }
    }

    /**
     * Has no fields. ButterKnife.bind runs its binding, which only checks that the loader layout
     * contains the progress view.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {


        public LoadingHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means a loader layout without that view fails as soon as
            // the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Like the loader holder, it keeps no reference to the retry button, and no click handling is
     * attached to it in this adapter.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {

        public NetworkFailureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter. Its
     * public fields are filled by ButterKnife before onBindViewHolder reads them.
     */
    public class UserFollowingPeopleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_suggested)
        public LinearLayout ll_suggested;
        @BindView(R.id.tv_follow)
        public TextView tv_follow;
        @BindView(R.id.ll_user_details)
        public LinearLayout ll_user_details;
        @BindView(R.id.tv_full_name)
        public TextView tv_full_name;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.ll_counts_data)
        public LinearLayout ll_counts_data;
        @BindView(R.id.tv_points_count)
        public TextView tv_points_count;
        /**
         * The field name and the layout id differ, and the binding class uses the id.
         */
        @BindView(R.id.tv_follower_count)
        public TextView tv_followers_count;
        @BindView(R.id.tv_post_count)
        public TextView tv_post_count;
        @BindView(R.id.tv_dot_followers)
        public TextView tv_dot_followers;
        @BindView(R.id.tv_dot_posts)
        public TextView tv_dot_posts;
        @BindView(R.id.circular_view)
        public CircleImageView circleImageView;
        /**
         * The divider is typed as a plain View, so any view type with this id is accepted.
         */
        @BindView(R.id.view_divider)
        public View view_divider;
        @BindView(R.id.ll_user_name)
        public LinearLayout ll_user_name;

        /**
         * Binding happens once, when the holder is created. Recycled holders keep the same views,
         * and each later bind only changes their content and visibility.
         */
        public UserFollowingPeopleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
