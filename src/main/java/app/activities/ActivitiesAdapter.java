/*
 * Shows a list of activity records in a RecyclerView, one row per record, and lets the user follow
 * or unfollow the person behind a row or open that person's profile. onCreateViewHolder inflates
 * one row layout, and onBindViewHolder fills it from the record at that position: first in the
 * normal user layout, then switched to a guest layout when a guest flag and count are set. A
 * follow click builds a request object, passes it to the listener, restyles the button and calls
 * updateFollowState. That method changes every record for the same user in the shared list and
 * rebinds all rows. The list can be swapped whole through replaceActivities or updateList.
 */
package app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import app.comments.UserFollowListener;
import app.listeners.TextViewUtils;
import app.util.FileContentsAdapter;

import com.bumptech.glide.Glide;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.ActivitiesResponse.ResultDatum;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the activities list, and each bind decides its layout only from the record's
 * fields, the tab name and the logged-in user id.
 */
public final class ActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final UserFollowListener listener;
    /**
     * Holds the most recent follow or unfollow request built in a click handler. Each click
     * overwrites it before it is passed to the listener.
     */
    public UserFollowApiObject lastFollowRequest;
    /**
     * Compared with each record's user id to hide the follow button on the user's own entries. It
     * is also the first argument of every follow request.
     */
    public final int loggedInUserId;
    /**
     * The caller's list itself, not a copy. updateFollowState edits its records in place, and
     * replaceActivities swaps it for another list.
     */
    public List<ResultDatum> activities;
    /**
     * Must be non-null, because onBindViewHolder calls equalsIgnoreCase on it. Only
     * "mix_activities_tab", in any letter case, turns on the activity text and the second name
     * view.
     */
    public String tabName;

    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row only sets
     * values. The constraint layout lookup in the constructor is kept in a local variable, not a
     * field.
     */
    public final class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView activityDetails;
        public TextView activityTime;
        public ImageView activityIcon;
        public TextView followButton;
        public TextView guestActivityDetails;
        public ImageView userImage;
        public TextView userName;
        public TextView userProfile;
        public ImageView firstDot, secondDot, timeIcon;
        public TextView pointsCount, followersCount, postsCount, shareService;
        public TextView userNameMix;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.iv_user_image);
            userName = itemView.findViewById(R.id.tv_user_name);
            userNameMix = itemView.findViewById(R.id.tv_user_name_mix);
            userProfile = itemView.findViewById(R.id.tv_user_profile);
            activityDetails = itemView.findViewById(R.id.tv_activity_details);
            activityIcon = itemView.findViewById(R.id.activity_icon);
            pointsCount = itemView.findViewById(R.id.tv_user_points_count);
            followersCount = itemView.findViewById(R.id.tv_user_followers_count);
            postsCount = itemView.findViewById(R.id.tv_user_posts_count);
            activityTime = itemView.findViewById(R.id.tv_activity_time);
            shareService = itemView.findViewById(R.id.tv_share_service);
            firstDot = itemView.findViewById(R.id.dot1);
            secondDot = itemView.findViewById(R.id.dot2);
            followButton = itemView.findViewById(R.id.tv_follow);
            guestActivityDetails = itemView.findViewById(R.id.tv_guest_activity_details);
            timeIcon = itemView.findViewById(R.id.iv_time_icon);
            ConstraintLayout constraintLayoutActivitiesRow = itemView.findViewById(R.id.cl_acivities_row);
        }
    }


    /**
     * Stores the list reference directly, so the adapter and the caller share the same records.
     */
    public ActivitiesAdapter(Context context, int loggedInUserId, ArrayList<ResultDatum> activities,  UserFollowListener listener, String tabName) {
        this.context = context;
        this.loggedInUserId= loggedInUserId;
        this.activities = activities;
        this.listener=listener;
        this.tabName=tabName;
    }

    /**
     * getItemViewType is not overridden, so viewType is always the default. Every row therefore
     * uses the same layout and holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the row from view_activities_row with the RecyclerView as parent. The holder then
        // resolves its child views from it.
        final View view = FileContentsAdapter.inflateView(parent, R.layout.view_activities_row, parent, false);
        return new ActivityViewHolder(view);
    }

    /**
     * The lint suppression covers the texts built by concatenating a count with a string resource,
     * such as "3 points".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // Both start empty on every bind, so an activity type with no matching branch loads no
        // icon here and shows an empty details text in the mix tab.
        int iconID = 0;
        String text = "";

        // Each handled type (1, 2, 4, 6 and 7) picks its own icon drawable. Only in the mix tab
        // does it also pick the sentence later shown in activityDetails. Other values, such as 3
        // or 5, fall through every branch.
        if (activities.get(position).getActivityType() == 1) {
            if(tabName.equalsIgnoreCase("mix_activities_tab")){
                text = context.getResources().getString(R.string.activity_like);
            }
            iconID = R.drawable.notification_like;
            Glide.with(context).load(iconID).into(((ActivityViewHolder) viewHolder).activityIcon);
        } else if (activities.get(position).getActivityType() == 2) {
            if(tabName.equalsIgnoreCase("mix_activities_tab")){
                text = context.getResources().getString(R.string.activity_share);
            }
            iconID = R.drawable.notification_share;
            Glide.with(context).load(iconID).into(((ActivityViewHolder) viewHolder).activityIcon);
        } else if (activities.get(position).getActivityType() == 4) {
            if(tabName.equalsIgnoreCase("mix_activities_tab")){
                text = context.getResources().getString(R.string.activity_repost);
            }
            iconID = R.drawable.notification_repost;
            Glide.with(context).load(iconID).into(((ActivityViewHolder) viewHolder).activityIcon);
        } else if (activities.get(position).getActivityType() == 6) {
            if(tabName.equalsIgnoreCase("mix_activities_tab")){
                text = context.getResources().getString(R.string.activity_use_this_design);
            }
            iconID = R.drawable.use_this_design_small;
            Glide.with(context).load(iconID).into(((ActivityViewHolder) viewHolder).activityIcon);
        }  else if (activities.get(position).getActivityType() == 7) {
            if(tabName.equalsIgnoreCase("mix_activities_tab")){
                text = context.getResources().getString(R.string.activity_download);
            }
            iconID = R.drawable.download_small;
            Glide.with(context).load(iconID).into(((ActivityViewHolder) viewHolder).activityIcon);
        }

        // The single cast is used only for the follow-button visibility. The rest of the method
        // repeats the cast inline.
        ActivityViewHolder viewHolderActivity = ((ActivityViewHolder) viewHolder);


        //hide the follow button on the logged-in user's own entries
        viewHolderActivity.followButton.setVisibility(Integer.valueOf(loggedInUserId).equals(activities.get(position).getUserId()) ? View.GONE : View.VISIBLE);


                // Each of the three count blocks formats the same way: 0 shows only the plural
                // label, 1 shows "1" plus the singular label, and any other value shows the number
                // plus the plural label. For example, 0 gives "points", 1 gives "1 point" and 7
                // gives "7 points". A null count skips setText.
                if(activities.get(position).getUserPointsCount() != null) {

                    ((ActivityViewHolder) viewHolder).pointsCount.setText(activities.get(position).getUserPointsCount() == 0 ? context.getResources().getString(R.string.points) :
                            activities.get(position).getUserPointsCount() == 1 ? activities.get(position).getUserPointsCount() + " " + context.getResources().getString(R.string.point) :
                                    activities.get(position).getUserPointsCount() + " " + context.getResources().getString(R.string.points));
                }

                // Follower text follows the same pattern: 0 gives "followers", 1 gives "1
                // follower", and 12 gives "12 followers".
                if(activities.get(position).getFollowerCount() != null) {

                    ((ActivityViewHolder) viewHolder).followersCount.setText(activities.get(position).getFollowerCount() == 0 ? context.getResources().getString(R.string.followers) :
                            activities.get(position).getFollowerCount() == 1 ? activities.get(position).getFollowerCount() + " " + context.getResources().getString(R.string.follower) :
                                    activities.get(position).getFollowerCount() + " " + context.getResources().getString(R.string.followers));
                }

                // Post text follows the same pattern: 0 gives "posts", 1 gives "1 post", and 3
                // gives "3 posts".
                if(activities.get(position).getPostCount() != null) {

                    ((ActivityViewHolder) viewHolder).postsCount.setText(activities.get(position).getPostCount() == 0 ? context.getResources().getString(R.string.posts) :
                            activities.get(position).getPostCount() == 1 ? activities.get(position).getPostCount() + " " + context.getResources().getString(R.string.post) :
                                            activities.get(position).getPostCount() + " " + context.getResources().getString(R.string.posts));
                }


            // A null or 0 service hides the label. Values 1 to 4 each pick a service
            // name, and any other value passes an empty name into the shared_on string.
            if(activities.get(position).getShareSourceService() != null && activities.get(position).getShareSourceService() != 0){

                ((ActivityViewHolder) viewHolder).shareService.setVisibility(View.VISIBLE);

                // Starts empty so that a value outside 1 to 4 still yields a string for the
                // shared_on format argument.
                String service = "";
                // The null check in the condition above keeps this unboxing switch from throwing.
                switch (activities.get(position).getShareSourceService()){

                    case 1 : service = context.getResources().getString(R.string.whatsapp);
                        break;
                    case 2 : service = context.getResources().getString(R.string.facebook);
                        break;
                    case 3 : service = context.getResources().getString(R.string.instagram);
                        break;
                    case 4 : service = context.getResources().getString(R.string.twitter);
                        break;
                }
                ((ActivityViewHolder) viewHolder).shareService.setText(context.getResources().getString(R.string.shared_on, service));
            } else {
                ((ActivityViewHolder) viewHolder).shareService.setVisibility(View.GONE);
            }


                // The button tag is written here on every bind because the click handler reads it
                // to decide between follow and unfollow. A recycled row must not keep the previous
                // record's tag. A value of 1 gives the "Followed" style with dark text and the
                // following icon. Any other value gives the "Follow" style with light text and the
                // plus icon.
                if (activities.get(position).getIsFollowing() == 1) {
                    ((ActivityViewHolder) viewHolder).followButton.setTag("Followed");
                    ((ActivityViewHolder) viewHolder).followButton.setTextColor(context.getColor(R.color.black));
                    ((ActivityViewHolder) viewHolder).followButton.setBackground(context.getResources().getDrawable(R.drawable.follow_rounded_gardient_border, null));
                    // Text is set through TextViewUtils from a string resource, the same helper
                    // the click handler uses, so both paths show the same labels.
                    TextViewUtils.setTextFromResource(context, R.string.following, (((ActivityViewHolder) viewHolder).followButton));
                   ((ActivityViewHolder) viewHolder).followButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.following_16px), null, null, null);

                } else {
                    // This branch also covers a zero or any value other than 1, so such records
                    // are treated as not followed.
                    TextViewUtils.setTextFromResource(context, R.string.follow, (((ActivityViewHolder) viewHolder).followButton));
                    ((ActivityViewHolder) viewHolder).followButton.setTag("Follow");
                    ((ActivityViewHolder) viewHolder).followButton.setTextColor(context.getColor(R.color.white));
                    ((ActivityViewHolder) viewHolder).followButton.setBackground(context.getResources().getDrawable(R.drawable.update_button_background, null));
                    ((ActivityViewHolder) viewHolder).followButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);

                }


                // In the mix tab the plain name view is made INVISIBLE, which keeps its space in
                // the layout, and the name goes into userNameMix instead. The activity sentence
                // chosen above is shown. Elsewhere the plain name view carries the name and the
                // sentence view is hidden.
                if(tabName.equalsIgnoreCase("mix_activities_tab")) {
                    ((ActivityViewHolder) viewHolder).userName.setVisibility(View.INVISIBLE);
                    ((ActivityViewHolder) viewHolder).userNameMix.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) viewHolder).activityDetails.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) viewHolder).activityDetails.setText(text);

                    ((ActivityViewHolder) viewHolder).userNameMix.setText((activities.get(position).getUserFullName() != null) && (!activities.get(position).getUserFullName().isEmpty()) ? activities.get(position).getUserFullName() : "null");
                }else{
                    ((ActivityViewHolder) viewHolder).userName.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) viewHolder).userNameMix.setVisibility(View.INVISIBLE);
                    ((ActivityViewHolder) viewHolder).activityDetails.setVisibility(View.INVISIBLE);

                    ((ActivityViewHolder) viewHolder).userName.setText((activities.get(position).getUserFullName() != null) && (!activities.get(position).getUserFullName().isEmpty()) ? activities.get(position).getUserFullName() : "null");
                }

                ((ActivityViewHolder) viewHolder).userProfile.setText((activities.get(position).getUserName() != null) && (!activities.get(position).getUserName().isEmpty()) ?  "@" + activities.get(position).getUserName() : "null");

                ((ActivityViewHolder) viewHolder).activityTime.setText((activities.get(position).getAddedDatetime() != null) && (!activities.get(position).getAddedDatetime().isEmpty()) ? activities.get(position).getAddedDatetime() : "null");

                // Loads the profile image path when it is non-null and non-empty, otherwise the
                // guest drawable. The loading drawable is shown until the image arrives.
                Glide.with(context).load((activities.get(position).getUserProfilePath() != null) && (!activities.get(position).getUserProfilePath().isEmpty()) ? activities.get(position).getUserProfilePath() : R.drawable.guest_user)
                        .placeholder(R.drawable.loadera)
                        .into(((ActivityViewHolder) viewHolder).userImage);

                ((ActivityViewHolder) viewHolder).userProfile.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).followersCount.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).postsCount.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).pointsCount.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).activityTime.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).timeIcon.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).firstDot.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).secondDot.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) viewHolder).guestActivityDetails.setVisibility(View.GONE);


                // The views were set visible just above because rows are recycled; a guest layout
                // bound earlier into this holder would otherwise stay. This block hides every
                // user-specific view, including the follow button, and shows only the guest
                // sentence, the icon and a guest avatar. The three guest blocks write the same
                // views, so when more than one applies, the last one decides the text and icon.
                if (activities.get(position).getIsGuestShared() == 1 && activities.get(position).getGuestShareCount() > 0) {



                    // A count of 1 uses the singular resource, and any larger count uses the
                    // plural one. Both get the count as a format argument: 1 uses guest_shared
                    // with 1, and 4 uses guests_shared with 4.
                    String guestShareText = activities.get(position).getGuestShareCount() == 1 ?
                            context.getResources().getString(R.string.guest_shared, activities.get(position).getGuestShareCount()) :
                            context.getResources().getString(R.string.guests_shared, activities.get(position).getGuestShareCount());

                    ((ActivityViewHolder) viewHolder).userName.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).userProfile.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).userNameMix.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).followButton.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).followersCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).postsCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).pointsCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).activityIcon.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) viewHolder).activityTime.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).timeIcon.setVisibility(View.INVISIBLE);
                    ((ActivityViewHolder) viewHolder).firstDot.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).secondDot.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).activityDetails.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).guestActivityDetails.setVisibility(View.VISIBLE);

                    ((ActivityViewHolder) viewHolder).guestActivityDetails.setText(guestShareText);

                    // Overrides the activity-type icon chosen at the top with the share icon for
                    // this guest case.
                    int icon = R.drawable.notification_share;

                    Glide.with(context).load(icon).into(((ActivityViewHolder) viewHolder).activityIcon);
                    // A new Glide request on the same ImageView replaces the profile-image request
                    // started earlier in this bind, so the guest avatar is what remains.
                    Glide.with(context).load(R.drawable.guest_user).into(((ActivityViewHolder) viewHolder).userImage);

                }

                // Same layout switch as the guest-share block, driven by the download flag and
                // count. It runs after the share block, so its text and icon win when both apply.
                if (activities.get(position).getIsGuestDownloaded() == 1 && activities.get(position).getGuestDownloadCount() > 0) {

                    // The variable name is reused, but the text comes from guest_downloaded for a
                    // count of 1 and from guests_downloaded for any larger count.
                    String guestShareText = activities.get(position).getGuestDownloadCount() == 1 ?
                            context.getResources().getString(R.string.guest_downloaded, activities.get(position).getGuestDownloadCount()) :
                            context.getResources().getString(R.string.guests_downloaded, activities.get(position).getGuestDownloadCount());


                    ((ActivityViewHolder) viewHolder).userName.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).userProfile.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).userNameMix.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).followButton.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).followersCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).postsCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).pointsCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).activityIcon.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) viewHolder).activityTime.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).timeIcon.setVisibility(View.INVISIBLE);
                    ((ActivityViewHolder) viewHolder).firstDot.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).secondDot.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).activityDetails.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).guestActivityDetails.setVisibility(View.VISIBLE);

                    ((ActivityViewHolder) viewHolder).guestActivityDetails.setText(guestShareText);

                    // Shows the download icon in place of any type icon set earlier in this bind.
                    int icon = R.drawable.download_small;

                    Glide.with(context).load(icon).into(((ActivityViewHolder) viewHolder).activityIcon);
                    // Replaces the profile image with the guest avatar for this guest row.
                    Glide.with(context).load(R.drawable.guest_user).into(((ActivityViewHolder) viewHolder).userImage);

                }

                // Same layout switch for the use-this-design flag and count. It is checked last,
                // so it wins over both earlier guest blocks when its condition holds.
                if (activities.get(position).getIsGuestUsedThisDesign() == 1 && activities.get(position).getGuestUseThisDesignCount() > 0) {

                    // A count of 1 uses guest_used_this_design, and a larger count uses
                    // guests_used_this_design, each formatted with the count.
                    String guestShareText = activities.get(position).getGuestUseThisDesignCount() == 1 ?
                            context.getResources().getString(R.string.guest_used_this_design, activities.get(position).getGuestUseThisDesignCount()) :
                            context.getResources().getString(R.string.guests_used_this_design, activities.get(position).getGuestUseThisDesignCount());


                    ((ActivityViewHolder) viewHolder).userName.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).userProfile.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).userNameMix.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).followButton.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).followersCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).postsCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).pointsCount.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).activityIcon.setVisibility(View.VISIBLE);
                    ((ActivityViewHolder) viewHolder).activityTime.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).timeIcon.setVisibility(View.INVISIBLE);
                    ((ActivityViewHolder) viewHolder).firstDot.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).secondDot.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).activityDetails.setVisibility(View.GONE);
                    ((ActivityViewHolder) viewHolder).guestActivityDetails.setVisibility(View.VISIBLE);

                    ((ActivityViewHolder) viewHolder).guestActivityDetails.setText(guestShareText);

                    // Shows the use-this-design icon in place of any earlier icon for this row.
                    int icon = R.drawable.use_this_design_small;

                    Glide.with(context).load(icon).into(((ActivityViewHolder) viewHolder).activityIcon);
                    // Replaces the profile image with the guest avatar for this guest row.
                    Glide.with(context).load(R.drawable.guest_user).into(((ActivityViewHolder) viewHolder).userImage);

                }

        // toggles the follow state depending on the button's current tag
        ((ActivityViewHolder) viewHolder).followButton.setOnClickListener(new View.OnClickListener() {
            // The listener is attached again on every bind. It reads the tag set during binding,
            // not the record, to decide what the click means.
            @Override
            public void onClick(View view) {
                // With no listener, the click does nothing: no request is built and the button is
                // not restyled.
                if (listener != null) {
                    // String.valueOf turns a null tag into the text "null", which matches neither
                    // branch, so such a click does nothing.
                    String followTag = String.valueOf(((ActivityViewHolder) viewHolder).followButton.getTag());
                    if (followTag.equalsIgnoreCase("Follow")) {
                        ((ActivityViewHolder) viewHolder).followButton.setTag("Followed");
                        // Action 1 is the follow request, matching actionId 1 in
                        // updateFollowState. It carries the logged-in user, the target user's id
                        // as an int, and device model and OS release values taken from Build.
                        lastFollowRequest = new UserFollowApiObject(loggedInUserId, 1, activities.get(position).getUserId().intValue(), Build.MODEL, 1,
                                Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceInfo(context));
                        // The listener gets the request and the row position before the button is
                        // restyled locally.
                        listener.onFollowResult(lastFollowRequest, position);
                        // Shows the following label right away, without waiting for the rebind
                        // triggered by updateFollowState.
                        TextViewUtils.setTextFromResource(context, R.string.following, (((ActivityViewHolder) viewHolder).followButton));
                        ((ActivityViewHolder) viewHolder).followButton.setTextColor(context.getColor(R.color.white));
                        ((ActivityViewHolder) viewHolder).followButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        // Rewrites the follower text from the count still stored in the record,
                        // only when that count is above zero. For example, 1 gives "1 follower",
                        // and 8 gives "8 followers".
                        if (activities.get(position).getFollowerCount() != null && activities.get(position).getFollowerCount() > 0) {
                            StringBuilder followerText = new StringBuilder();
                            followerText.append(activities.get(position).getFollowerCount());
                            followerText.append(" ");
                            String followerLabel = activities.get(position).getFollowerCount() == 1 ?
                                    context.getResources().getString(R.string.follower) :
                                    context.getResources().getString(R.string.followers);
                            ((ActivityViewHolder) viewHolder).followersCount.setText(followerText.append(followerLabel).toString());
                        }
                        // Unboxes the user id to int. updateFollowState then marks every record
                        // for that user as followed, adds one to each follower count and rebinds
                        // all rows, so the final texts come from the updated records.
                        updateFollowState(activities.get(position).getUserId(), 1);
                    } else if (followTag.equalsIgnoreCase("Followed")) {
                        ((ActivityViewHolder) viewHolder).followButton.setTag("Follow");
                        // Action 2 is the unfollow request, matching actionId 2 in
                        // updateFollowState. Its other arguments are the same as in the follow
                        // branch.
                        lastFollowRequest = new UserFollowApiObject(loggedInUserId, 2, activities.get(position).getUserId().intValue(), Build.MODEL, 1,
                                Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceInfo(context));
                        // The listener receives the unfollow request with the same position before
                        // the local restyle.
                        listener.onFollowResult(lastFollowRequest, position);
                        ((ActivityViewHolder) viewHolder).followButton.setTextColor(context.getColor(R.color.black));
                        ((ActivityViewHolder) viewHolder).followButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.follow_plus), null, null, null);
                        // Puts the follow label back, matching the plus icon set just above.
                        TextViewUtils.setTextFromResource(context, R.string.follow, (((ActivityViewHolder) viewHolder).followButton));
                        // Same follower-text rebuild as in the follow branch, using the count
                        // before updateFollowState changes it.
                        if (activities.get(position).getFollowerCount() != null && activities.get(position).getFollowerCount() > 0) {
                            StringBuilder followerText = new StringBuilder();
                            followerText.append(activities.get(position).getFollowerCount());
                            followerText.append(" ");
                            String followerLabel = activities.get(position).getFollowerCount() == 1 ?
                                    context.getResources().getString(R.string.follower) :
                                    context.getResources().getString(R.string.followers);
                            ((ActivityViewHolder) viewHolder).followersCount.setText(followerText.append(followerLabel).toString());
                        }
                        // Marks every record for this user as not followed, subtracts one from
                        // each follower count, then rebinds.
                        updateFollowState(activities.get(position).getUserId(), 2);
                    }
                }
            }
        });

        ((ActivityViewHolder) viewHolder).userImage.setOnClickListener(new View.OnClickListener() {
            // Opens the profile only for a non-zero user id. The name views below open it with no
            // such check.
            @Override
            public void onClick(View view) {
                // Compares the boxed user id with 0, which unboxes it.
                if (activities.get(position).getUserId() != 0) {
                    // Logs an analytics event with fixed labels before leaving the screen.
                    ShareHelper.logPostEvent("User_Profile", "Post_Activity", "Any", "", "", "Post_Activity_Feed", "", "", "", "", "");
                    // Starts UserProfileActivity from the adapter's context, with the row's user
                    // id under the "other_profile_id" extra.
                    Intent intent = new Intent(context, UserProfileActivity.class);
                    // The extra carries the boxed user id as read from the record.
                    intent.putExtra("other_profile_id", activities.get(position).getUserId());
                    context.startActivity(intent);
                }
            }
        });

        ((ActivityViewHolder) viewHolder).userName.setOnClickListener(new View.OnClickListener() {
            // Same profile navigation as the image, used by the plain name view outside the mix
            // tab.
            @Override
            public void onClick(View view) {
                // Logs the same analytics event as the image click.
                ShareHelper.logPostEvent("User_Profile", "Post_Activity", "Any", "", "", "Post_Activity_Feed", "", "", "", "", "");
                // Builds the same intent and the same "other_profile_id" extra as the image click.
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("other_profile_id", activities.get(position).getUserId());
                context.startActivity(intent);
            }
        });

        ((ActivityViewHolder) viewHolder).userNameMix.setOnClickListener(new View.OnClickListener() {
            // Same profile navigation, for the name view shown in the mix tab.
            @Override
            public void onClick(View view) {
                // Logs the same analytics event as the other profile clicks.
                ShareHelper.logPostEvent("User_Profile", "Post_Activity", "Any", "", "", "Post_Activity_Feed", "", "", "", "", "");
                // Builds the same intent and extra as the other two profile clicks.
                Intent intent = new Intent(context, UserProfileActivity.class);
                intent.putExtra("other_profile_id", activities.get(position).getUserId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The row count is always the current list's size.
     */
    @Override
    public int getItemCount() {
        // Tracks whichever list replaceActivities last set.
        return activities.size();
    }

    /**
     * Swaps in the new list as is and rebinds every row. With no item-level change events, the
     * RecyclerView redraws everything.
     */
    public void replaceActivities(List<ResultDatum> activities) {
        // Later follow updates modify this new list in place.
        this.activities = activities;
        notifyDataSetChanged();
    }

    /** The name LikeFragment uses for replaceActivities. */
    public void updateList(List<ResultDatum> activities) {
        replaceActivities(activities);
    }

    /**
     * Walks the whole list because the same user can appear in several rows. actionId 1 sets
     * isFollowing to 1 and adds one to the follower count, while actionId 2 sets it to 0 and
     * subtracts one. Any other actionId changes nothing but still rebinds. For example, a user
     * with 5 followers in two rows shows 6 in both after a follow.
     */
    public void updateFollowState(int following_user_id, int actionId){

        for(int i=0; i< activities.size(); i++) {

            // Records without a user id are skipped, which also keeps the comparison below from
            // unboxing a null.
            if(activities.get(i).getUserId() != null) {

                // Compares the boxed id with the int argument by value, since the Integer is
                // unboxed.
                if (activities.get(i).getUserId() == following_user_id && actionId == 1) {
                    activities.get(i).setIsFollowing(1);
                    // A null follower count is left null, so only the follow flag changes for that
                    // record.
                    if (activities.get(i).getFollowerCount() != null) {
                        activities.get(i).setFollowerCount(activities.get(i).getFollowerCount() + 1);
                    }

                }else if(activities.get(i).getUserId() == following_user_id && actionId == 2){
                    activities.get(i).setIsFollowing(0);
                    // Same null guard on unfollow. A count of 0 here would become -1.
                    if (activities.get(i).getFollowerCount() != null) {
                        activities.get(i).setFollowerCount(activities.get(i).getFollowerCount() - 1);
                    }

                }
            }
        }
        // Rebinds all rows so every holder for the user picks up the new follow state, button tag
        // and follower text.
        notifyDataSetChanged();
    }
}
