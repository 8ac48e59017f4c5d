/*
 * Binds a list of followable tags into RecyclerView rows, where each item is either a
 * FollowFollowingData.ActivityData or a TagsBannerData and both kinds are drawn with the same
 * tag-row holder. onBindViewHolder fills a row in three passes: first the follow-button look and
 * the click handlers, then the image, name and counts, and last a divider override for the first
 * row. The follow button's view tag, "Follow" or "Followed", is the state the click handler reads.
 * A click flips that tag, rebuilds the shared followRequest, hands it to the FollowListener with
 * the position, and writes the new follow flag back into the item. A click elsewhere on the row
 * opens TagsResultPageActivity for that tag.
 */
package com.privinia.adapter.user_followers_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.follow.FollowListener;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.TagsBannerData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import bitmaps.BitmapOffsets;

import text.TextStyler;

import java.util.ArrayList;
import java.util.List;

public final class UserFollowingsTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The public fields below are read directly by the anonymous click handlers created in
     * onBindViewHolder, so they must be set before any row is clicked.
     */
    public Context context;
    /**
     * Mixed list of ActivityData and TagsBannerData. The constructor stores the caller's list
     * itself, so the follow flags that click handlers write into items are visible through the
     * caller's reference too.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Passed unchanged as the first argument of every CategoryFollowApiObject built on a follow
     * click.
     */
    public int categoryId;
    /**
     * May be null; in that case follow-button clicks do nothing at all, not even the pro-user
     * check.
     */
    public FollowListener listener;
    /**
     * Holds only the most recent request: each follow or unfollow click overwrites it just before
     * passing it to the listener.
     */
    public CategoryFollowApiObject followRequest;

    public UserFollowingsTagAdapter(Context context, ArrayList<Object> items, int categoryId, FollowListener listener, TagAdapterCallback callback) {
        this.context = context;
        this.items = items;
        this.categoryId = categoryId;
        this.listener = listener;
    }


    /**
     * Maps the view type to a layout and a holder. Because getItemViewType returns 0 for every
     * position, rows are built by the default branch, the tag-row holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 4: pagination loader, 5: pagination retry, anything else: tag row
        switch (viewType) {
            default: {
                // item_row_of_tags must contain every id that UserFollowingTagHolder binds, or the
                // ButterKnife binding in its constructor throws while the row is created.
                View v = FileContentsAdapter.inflateView(parent, R.layout.item_row_of_tags, parent, false);
                holder = new UserFollowingTagHolder(v);
                return holder;
            }

            // The loader and retry holders only get their layouts checked by their generated
            // bindings; they keep no view references.
            case 4: {
                View v = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_loader, parent, false);
                holder = new LoadingHolder(v);
                return holder;
            }

            case 5: {
                View v = FileContentsAdapter.inflateView(parent, R.layout.item_paginated_retry, parent, false);
                holder = new NetworkFailureHolder(v);
                return holder;
            }
        }
    }


    /**
     * The same type for every position is what lets onBindViewHolder cast every holder to
     * UserFollowingTagHolder without checking.
     */
    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    /**
     * The position i is used to index items during binding and is also captured by the click
     * handlers, which call items.get(i) again at click time and report i to the listener. Any item
     * that is not an ActivityData is cast to TagsBannerData, so an item of a third type throws
     * ClassCastException here.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // set the data in items
        if (items.get(i) instanceof FollowFollowingData.ActivityData) {
            // Followed row. The view tag becomes "Followed", which the click handler reads to
            // choose unfollow next. The suggested header shows only when is_first_activity is 1.
            if ((((FollowFollowingData.ActivityData)items.get(i)).isFollow())) {
                // Both follow states set the header and divider the same way: is_first_activity 1
                // shows ll_suggested and hides view_divider, any other value does the reverse, so
                // a recycled row never keeps the previous item's choice.
                if(((FollowFollowingData.ActivityData)items.get(i)).is_first_activity == 1){
                    ((UserFollowingTagHolder) viewHolder).ll_suggested.setVisibility(View.VISIBLE);
                    ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.GONE);
                }else {
                    ((UserFollowingTagHolder) viewHolder).ll_suggested.setVisibility(View.GONE);
                    ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.VISIBLE);
                }

                ((UserFollowingTagHolder) viewHolder).tv_follow.setTag("Followed");
                ((UserFollowingTagHolder) viewHolder).tv_follow
                        .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                ((UserFollowingTagHolder) viewHolder).tv_follow.setText(R.string.following);
                // This Followed look (following_16px icon, bordered background, black text)
                // matches what the click handler applies when it switches a row to Followed, so a
                // row looks the same whether it was clicked or freshly bound.
                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((UserFollowingTagHolder) viewHolder).tv_follow);
                ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));
                ((UserFollowingTagHolder) viewHolder).ll_counts_data.setVisibility(View.VISIBLE);
                ((UserFollowingTagHolder) viewHolder).ll_user_details.setVisibility(View.VISIBLE);
            } else {
                // Not-followed row. The divider is hidden when is_first_activity is 1.
                if(((FollowFollowingData.ActivityData)items.get(i)).is_first_activity == 1){
                    ((UserFollowingTagHolder) viewHolder).ll_suggested.setVisibility(View.VISIBLE);
                    ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.GONE);
                }else {
                    ((UserFollowingTagHolder) viewHolder).ll_suggested.setVisibility(View.GONE);
                    ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.VISIBLE);
                }
                ((UserFollowingTagHolder) viewHolder).tv_follow.setTag("Follow");
                ((UserFollowingTagHolder) viewHolder).tv_follow
                        .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                ((UserFollowingTagHolder) viewHolder).tv_follow.setText(R.string.follow);
                // Both count and detail blocks are made visible in either follow state, so a
                // recycled row can't stay hidden from an earlier item.
                ViewUtils.setBackgroundFromResource(context, R.drawable.share_button, ((UserFollowingTagHolder) viewHolder).tv_follow);
                ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));
                ((UserFollowingTagHolder) viewHolder).ll_counts_data.setVisibility(View.VISIBLE);
                ((UserFollowingTagHolder) viewHolder).ll_user_details.setVisibility(View.VISIBLE);

            }

            ((UserFollowingTagHolder) viewHolder).ll_tag_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads tag_id and tag_url from items.get(i) when the row is clicked and
                    // passes them under the keys post_tag_Id and post_tag_url.
                    context.startActivity(new Intent(context, TagsResultPageActivity.class)
                            .putExtra("post_tag_Id", ((FollowFollowingData.ActivityData)items.get(i)).tag_id)
                            .putExtra("post_tag_url", ((FollowFollowingData.ActivityData)items.get(i)).tag_url));
                }
            });

            ((UserFollowingTagHolder) viewHolder).tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the click is ignored entirely, so neither the button nor
                    // the item changes.
                    if (listener != null) {
                        // String.valueOf turns a missing tag into the text "null", which matches
                        // neither branch below, so such a click changes nothing.
                        String tag = String.valueOf(((UserFollowingTagHolder) viewHolder).tv_follow.getTag());
                        // Non-pro users never toggle; their click goes to the else branch, which
                        // only calls listener.onResult(null).
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            //CHANGE BTN FOLLOW/FOLLOWED
                            if (tag.equalsIgnoreCase("Follow")) {
                                ((UserFollowingTagHolder) viewHolder).tv_follow.setTag("Followed");
                                // The tag is flipped before the request is built, so the view
                                // already holds the new state. The request carries categoryId, 1
                                // for this follow branch (the unfollow branch passes 2), the
                                // item's tag_id and tag_url, plus the device model, OS release, a
                                // fixed version string and the two addresses from AppShareHelper.
                                followRequest = new CategoryFollowApiObject(
                                        categoryId, 1, ((FollowFollowingData.ActivityData)items.get(i)).tag_id,
                                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                                        com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((FollowFollowingData.ActivityData)items.get(i)).tag_url);
                                // The listener gets the position captured at bind time; the button
                                // and the item are updated right after, without waiting for any
                                // result from the listener.
                                listener.onCategoryFollowChanged(followRequest, i);
                                // Switches the button to the Followed look, then sets
                                // setFollow(true) and Is_tag_follow = 1 on the item, so a later
                                // rebind of this position draws it as Followed.
                                BitmapOffsets.setText(context, R.string.following, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ((UserFollowingTagHolder) viewHolder).tv_follow
                                        .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));
                                ((FollowFollowingData.ActivityData)items.get(i)).setFollow(true);
                                ((FollowFollowingData.ActivityData)items.get(i)).Is_tag_follow = 1;
                            } else if (tag.equalsIgnoreCase("Followed")) {
                                ((UserFollowingTagHolder) viewHolder).tv_follow
                                        .setTag("Follow");
                                // Mirror of the follow branch with 2 as the second argument. The
                                // tag is already reset to Follow, so a second click on the same
                                // row follows again.
                                followRequest = new CategoryFollowApiObject(
                                        categoryId, 2, ((FollowFollowingData.ActivityData)items.get(i)).tag_id,
                                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                                        com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((FollowFollowingData.ActivityData)items.get(i)).tag_url);
                                listener.onCategoryFollowChanged(followRequest, i);
                                ((UserFollowingTagHolder) viewHolder).tv_follow
                                        .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                                BitmapOffsets.setText(context, R.string.follow, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                // Unfollow uses update_button_background, while binding a
                                // not-followed row uses share_button.
                                ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));
                                ((FollowFollowingData.ActivityData)items.get(i)).setFollow(false);
                                ((FollowFollowingData.ActivityData)items.get(i)).Is_tag_follow = 0;
                            }
                        } else {
                           // Non-pro path: reports null through onResult and leaves the tag, the
                           // look and the item untouched.
                           listener.onResult(null);
                        }
                    }
                }
            });
        }else{
            // Banner rows bind from their stored Is_tag_follow flag. The click handler below
            // toggles them and writes the flags back.
            if(((TagsBannerData)items.get(i)).is_first_activity == 1){
                ((UserFollowingTagHolder) viewHolder).ll_suggested.setVisibility(View.VISIBLE);
                ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.GONE);
            }else {
                ((UserFollowingTagHolder) viewHolder).ll_suggested.setVisibility(View.GONE);
                ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.VISIBLE);
            }
            // A banner's follow state comes only from Is_tag_follow == 1; any other value, 0
            // included, is drawn as Follow.
            boolean followed = ((TagsBannerData)items.get(i)).Is_tag_follow == 1;
            ((UserFollowingTagHolder) viewHolder).tv_follow.setTag(followed ? "Followed" : "Follow");
            ((UserFollowingTagHolder) viewHolder).tv_follow
                    .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(followed ? R.drawable.following_16px : R.drawable.follow_plus), null, null, null);
            ((UserFollowingTagHolder) viewHolder).tv_follow.setText(followed ? R.string.following : R.string.follow);

            // The ternaries pick the same icon, background and text-colour pairs that the
            // ActivityData branch uses for its two states.
            ViewUtils.setBackgroundFromResource(context, followed ? R.drawable.follow_rounded_gardient_border : R.drawable.share_button, ((UserFollowingTagHolder) viewHolder).tv_follow);
            ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getColor(followed ? R.color.black : R.color.white));
            ((UserFollowingTagHolder) viewHolder).ll_counts_data.setVisibility(View.VISIBLE);
            ((UserFollowingTagHolder) viewHolder).ll_user_details.setVisibility(View.VISIBLE);

            ((UserFollowingTagHolder) viewHolder).ll_tag_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same extras as the ActivityData row, read from the TagsBannerData at index i
                    // when clicked.
                    context.startActivity(new Intent(context, TagsResultPageActivity.class)
                            .putExtra("post_tag_Id", ((TagsBannerData)items.get(i)).tag_id)
                            .putExtra("post_tag_url", ((TagsBannerData)items.get(i)).tag_url));
                }
            });


            ((UserFollowingTagHolder) viewHolder).tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as the ActivityData handler, but the flags are written back to
                    // the TagsBannerData, so the Is_tag_follow check above draws the new state
                    // when the row is bound again.
                    if (listener != null) {
                        String tag = String.valueOf(((UserFollowingTagHolder) viewHolder).tv_follow.getTag());
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            //CHANGE BTN FOLLOW/FOLLOWED
                            if (tag.equalsIgnoreCase("Follow")) {
                                ((UserFollowingTagHolder) viewHolder).tv_follow.setTag("Followed");
                                // Example: a banner bound with Is_tag_follow 0 has the tag Follow,
                                // so the first click sends a request with 1 as the second argument
                                // and sets Is_tag_follow to 1; a second click sends 2 and sets it
                                // back to 0.
                                followRequest = new CategoryFollowApiObject(
                                        categoryId, 1, ((TagsBannerData)items.get(i)).tag_id,
                                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                                        com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData)items.get(i)).tag_url);
                                listener.onCategoryFollowChanged(followRequest, i);
                                BitmapOffsets.setText(context, R.string.following, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ((UserFollowingTagHolder) viewHolder).tv_follow
                                        .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);
                                ViewUtils.setBackgroundFromResource(context, R.drawable.follow_rounded_gardient_border, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getResources().getColor(R.color.black));
                                ((TagsBannerData)items.get(i)).setFollow(true);
                                ((TagsBannerData)items.get(i)).Is_tag_follow = 1;
                            } else if (tag.equalsIgnoreCase("Followed")) {
                                ((UserFollowingTagHolder) viewHolder).tv_follow
                                        .setTag("Follow");
                                followRequest = new CategoryFollowApiObject(
                                        categoryId, 2, ((TagsBannerData)items.get(i)).tag_id,
                                        Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                                        com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), ((TagsBannerData)items.get(i)).tag_url);
                                listener.onCategoryFollowChanged(followRequest, i);
                                ((UserFollowingTagHolder) viewHolder).tv_follow
                                        .setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                                BitmapOffsets.setText(context, R.string.follow, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ViewUtils.setBackgroundFromResource(context, R.drawable.update_button_background, ((UserFollowingTagHolder) viewHolder).tv_follow);
                                ((UserFollowingTagHolder) viewHolder).tv_follow.setTextColor(context.getResources().getColor(R.color.white));
                                ((TagsBannerData)items.get(i)).setFollow(false);
                                ((TagsBannerData)items.get(i)).Is_tag_follow = 0;

                            }
                        } else {
                           // A non-pro click on a banner row likewise only reports null and
                           // changes nothing.
                           listener.onResult(null);
                        }
                    }
                }
            });
        }

// load the tag image and the counts for the item type
        if(items.get(i) instanceof FollowFollowingData.ActivityData) {
            // Glide shows the placeholder drawable until tag_url loads; loading into the holder's
            // view replaces any earlier request still pending on that recycled view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(((FollowFollowingData.ActivityData)items.get(i)).tag_url)
                    .placeholder(context.getDrawable(R.drawable.placeholder));
            requestBuilder.into(((UserFollowingTagHolder) viewHolder).circular_view);

            ((UserFollowingTagHolder) viewHolder).tv_tag_name.setText(((FollowFollowingData.ActivityData)items.get(i)).tag_name);
            //POST COUNT
            if (((FollowFollowingData.ActivityData)items.get(i)).post_count > 0) {
                ((UserFollowingTagHolder) viewHolder).tv_post_count.setVisibility(View.VISIBLE);
                // followers_count is a String on ActivityData and is parsed each time it is
                // checked; a non-numeric value throws NumberFormatException and aborts the bind.
                if (Integer.parseInt(((FollowFollowingData.ActivityData)items.get(i)).followers_count) > 0) {
                    ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.VISIBLE);
                }
                // The singular suffix " Post" is used only when the count is exactly 1; every
                // other positive count gets " Posts".
                if (((FollowFollowingData.ActivityData)items.get(i)).post_count == 1)
                    BitmapOffsets.setCountText(new StringBuilder(), ((FollowFollowingData.ActivityData)items.get(i)).post_count, " Post", ((UserFollowingTagHolder) viewHolder).tv_post_count);
                else
                    BitmapOffsets.setCountText(new StringBuilder(), ((FollowFollowingData.ActivityData)items.get(i)).post_count, " Posts", ((UserFollowingTagHolder) viewHolder).tv_post_count);
            } else {
                ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.GONE);
                ((UserFollowingTagHolder) viewHolder).tv_post_count.setVisibility(View.GONE);
            }

            //FOLLOWERS
            if (Integer.parseInt(((FollowFollowingData.ActivityData)items.get(i)).followers_count) > 0) {
                ((UserFollowingTagHolder) viewHolder).tv_followers_count.setVisibility(View.VISIBLE);
                // The dot ends up visible only when both counts are positive. Example: posts 3,
                // followers 0, the post block leaves the dot alone and the else branch below hides
                // it; posts 0, followers 5, the post block hides it and this check keeps it
                // hidden; posts 2, followers 4, both blocks show it.
                if (((FollowFollowingData.ActivityData)items.get(i)).post_count > 0) {
                    ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.VISIBLE);
                }
                // Follower text goes through TextStyler with the raw string, while the
                // TagsBannerData branch passes an int to BitmapOffsets.
                if (Integer.parseInt(((FollowFollowingData.ActivityData)items.get(i)).followers_count) == 1)
                    TextStyler.setCountText(new StringBuilder(), ((FollowFollowingData.ActivityData)items.get(i)).followers_count, " Follower", ((UserFollowingTagHolder) viewHolder).tv_followers_count);
                else
                    TextStyler.setCountText(new StringBuilder(), ((FollowFollowingData.ActivityData)items.get(i)).followers_count, " Followers", ((UserFollowingTagHolder) viewHolder).tv_followers_count);
            } else {
                ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.GONE);
                ((UserFollowingTagHolder) viewHolder).tv_followers_count.setVisibility(View.GONE);
            }
        }else{
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(((TagsBannerData)items.get(i)).tag_url)
                    .placeholder(context.getDrawable(R.drawable.placeholder));
            requestBuilder.into(((UserFollowingTagHolder) viewHolder).circular_view);

            ((UserFollowingTagHolder) viewHolder).tv_tag_name.setText(((TagsBannerData)items.get(i)).tag_name);
            //POST COUNT
            if (((TagsBannerData)items.get(i)).post_count > 0) {
                ((UserFollowingTagHolder) viewHolder).tv_post_count.setVisibility(View.VISIBLE);
                // TagsBannerData counts are compared as numbers with no parsing, and otherwise
                // follow the same show, hide and dot rules as the ActivityData branch.
                if (((TagsBannerData)items.get(i)).followers_count > 0) {
                    ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.VISIBLE);
                }
                if (((TagsBannerData)items.get(i)).post_count == 1)
                    BitmapOffsets.setCountText(new StringBuilder(), ((TagsBannerData)items.get(i)).post_count, " Post", ((UserFollowingTagHolder) viewHolder).tv_post_count);
                else
                    BitmapOffsets.setCountText(new StringBuilder(), ((TagsBannerData)items.get(i)).post_count, " Posts", ((UserFollowingTagHolder) viewHolder).tv_post_count);
            } else {
                ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.GONE);
                ((UserFollowingTagHolder) viewHolder).tv_post_count.setVisibility(View.GONE);
            }

            //FOLLOWERS
            if (((TagsBannerData)items.get(i)).followers_count > 0) {
                ((UserFollowingTagHolder) viewHolder).tv_followers_count.setVisibility(View.VISIBLE);
                if (((TagsBannerData)items.get(i)).post_count > 0) {
                    ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.VISIBLE);
                }
                // Same singular rule: " Follower" only when followers_count is exactly 1.
                if (((TagsBannerData)items.get(i)).followers_count == 1)
                    BitmapOffsets.setCountText(new StringBuilder(), ((TagsBannerData)items.get(i)).followers_count, " Follower", ((UserFollowingTagHolder) viewHolder).tv_followers_count);
                else
                    BitmapOffsets.setCountText(new StringBuilder(), ((TagsBannerData)items.get(i)).followers_count, " Followers", ((UserFollowingTagHolder) viewHolder).tv_followers_count);
            } else {
                ((UserFollowingTagHolder) viewHolder).tv_dot_followers.setVisibility(View.GONE);
                ((UserFollowingTagHolder) viewHolder).tv_followers_count.setVisibility(View.GONE);
            }
        }
        // Runs after all earlier divider settings, so for position 0 the divider is hidden
        // whatever is_first_activity says.
        if (i == 0 || items.size() == i) {
            ((UserFollowingTagHolder) viewHolder).view_divider.setVisibility(View.GONE);
        }
    }


    /**
     * Counts every entry of items, with no extra row for the loading or retry layouts.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }


    public interface TagAdapterCallback {

    }

    /**
     * Holder for item_paginated_loader; ButterKnife.bind runs the LoadingHolder binding, which
     * only checks that progress_circular exists.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_paginated_retry; its binding only checks that btn_pagination_retry exists
     * and keeps no reference to it.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {

        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled from the row layout by ButterKnife.bind in the constructor.
     */
    public class UserFollowingTagHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circular_view)
        public CircleImageView circular_view;
        @BindView(R.id.ll_user_details)
        public LinearLayout ll_user_details;
        @BindView(R.id.ll_counts_data)
        public LinearLayout ll_counts_data;
        @BindView(R.id.view_divider)
        public View view_divider;
        @BindView(R.id.ll_suggested)
        public LinearLayout ll_suggested;
        @BindView(R.id.tv_follow)
        public TextView tv_follow;
        @BindView(R.id.tag_name)
        public TextView tv_tag_name;
        @BindView(R.id.tv_post_count)
        public TextView tv_post_count;
        @BindView(R.id.tv_follower_count)
        public TextView tv_followers_count;
        @BindView(R.id.tv_dot_followers)
        public TextView tv_dot_followers;
        @BindView(R.id.ll_tag_row)
        public LinearLayout ll_tag_row;
        /**
         * Binding in the constructor means every view field is set before onBindViewHolder uses
         * it; a layout missing one of the ids fails here.
         */
        public UserFollowingTagHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
