package com.privinia.adapter.combo_posts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import butterknife.BindView;
import callbacks.ViewsCountCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.text.TextUtils;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.combo_posts.ForYouRecentPostsApiObject;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.utils.AppUtils;
import com.privinia.utils.TopCropImageView;
import com.wowfie.R;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import guide.GuideCallback;
import guide.GuideView;
import helpers.ComboPostsHelper;
import app.cache.key.PrefKeys;
import listeners.PostActionListener;
import app.tasks.ViewUtils;
import app.listeners.TextViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter for the combo post feed. Rows are held as plain Objects, so the binding code casts them.
 * Every row shares this adapter's context, listener, preferences and event tags.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Bitmap cachedBitmap;

    /**
     * Reassigned on every like or unlike tap, so it holds only the latest request.
     */
    public ActionsApiObject actionsApi;

    /**
     * Reassigned on every follow or unfollow tap, so it holds only the latest request.
     */
    public UserFollowApiObject userFollowApi;

    public int firstPosition;

    public int highlightedPosition;

    public int displayMode;

    public int currentUserId;

    public String eventScreen;

    public String eventSubtab;

    public Context context;

    public PostActionListener actionListener;

    public List<Object> items;

    /**
     * Compared with equalsIgnoreCase in click handlers, so it must not be null before any row can
     * be tapped.
     */
    public String currentInstance;

    public ComboPostsApiRequest apiRequest;

    public AppPreferences preferenceHelper;

    public String sourceTag;

    public int adFrequency;

    public ComboPostsHelper comboPostsHelper;

    public class ComboPostViewHolder extends RecyclerView.ViewHolder implements PostActionListener {


        @BindView(R.id.container_posts_data)
        public ConstraintLayout containerPostsData;

        @BindView(R.id.tv_combo_post_id)
        public TextView tv_combo_post_id;

        @BindView(R.id.tv_action_activities_count)
        public TextView tvActionActivitiesCount;

        @BindView(R.id.iv_action_activities_count_like)
        public ImageView iconActivitiesCountLike;

        @BindView(R.id.iv_action_activities_count_share)
        public ImageView iconActivitiesCountShare;

        @BindView(R.id.iv_action_activities_count_reposts)
        public ImageView iconActivitiesCountReposts;

        @BindView(R.id.iv_action_activities_count_downloads)
        public ImageView iconActivitiesCountDownloads;

        @BindView(R.id.iv_action_activities_count_comments)
        public ImageView iconActivitiesCountComments;

        @BindView(R.id.iv_action_activities_count_trythisdesign)
        public ImageView iconActivitiesCountTryThisDesign;

        @BindView(R.id.tv_comment_reply_1)
        public TextView tvCommentReply1;

        @BindView(R.id.tv_comment_reply_2)
        public TextView tvCommentReply2;

        @BindView(R.id.iv_comment_like_comment_1)
        public ImageView ivCommentLikeComment1;

        @BindView(R.id.iv_comment_like_comment_2)
        public ImageView ivCommentLikeComment2;

        @BindView(R.id.tv_comment_delete_1)
        public TextView tvCommentDelete1;

        @BindView(R.id.tv_comment_delete_2)
        public TextView tvCommentDelete2;

        @BindView(R.id.tv_see_more)
        public TextView tvSeeMore;

        @BindView(R.id.tv_header_user_description)
        public TextView tvHeaderUserDescription;

        @BindView(R.id.iv_header_user_dp)
        public CircleImageView ivHeaderUserDp;

        @BindView(R.id.iv_poster_user_dp)
        public CircleImageView ivPosterUserDp;

        @BindView(R.id.tv_poster_user_name)
        public TextView tvPosterUserName;

        @BindView(R.id.tv_poster_user_date)
        public TextView tvPosterUserDate;

        @BindView(R.id.tv_poster_user_points)
        public TextView tvPosterUserPoints;

        @BindView(R.id.iv_poster_user_add_follow)
        public ImageView ivPosterUserAddFollow;

        @BindView(R.id.iv_poster_user_praise)
        public ImageView ivPosterUserPraise;

        @BindView(R.id.iv_poster_user_more)
        public ImageView ivPosterUserMore;

        @BindView(R.id.iv_user_post_creation_img)
        public ImageView ivUserPostCreation;

        @BindView(R.id.tv_user_post_creation_number)
        public TextView tvUserPostCreationNumber;

        @BindView(R.id.recyclerview_posts_recent)
        public RecyclerView recyclerviewPostsRecent;

        @BindView(R.id.recyclerview_categories)
        public RecyclerView recyclerviewCategories;

        @BindView(R.id.tv_action_comments_count)
        public TextView tvActionCommentsCount;

        @BindView(R.id.tv_action_views_count)
        public TextView tvActionViewsCount;

        @BindView(R.id.tv_action_like)
        public TextView tvActionLike;

        @BindView(R.id.tv_action_share)
        public TextView tvActionshare;

        @BindView(R.id.tv_action_comment)
        public TextView tvActionComment;

        @BindView(R.id.tv_action_create)
        public TextView tvActionCreate;

        @BindView(R.id.iv_icon_user_post_badge)
        public TextView ivIconUserPostBadge;

        @BindView(R.id.tv_original_user_caption)
        public TextView tvOriginalUserCaption;

        @BindView(R.id.iv_original_user_dp)
        public CircleImageView ivOriginalUserDp;

        @BindView(R.id.tv_original_user_name)
        public TextView tvOriginalUserName;

        @BindView(R.id.tv_original_user_points)
        public TextView tvOriginalUserPoints;

        @BindView(R.id.iv_original_user_add_follow)
        public ImageView ivOriginalUserAddFollow;

        @BindView(R.id.iv_original_user_praise)
        public ImageView ivOriginalUserPraise;

        @BindView(R.id.iv_original_user_more)
        public ImageView ivOriginalUserMore;

        @BindView(R.id.tv_original_user_raw_quote)
        public TextView tvOriginalUserRawQuote;

        @BindView(R.id.iv_original_user_raw_photo)
        public TopCropImageView ivOriginalUserRawPhoto;

        @BindView(R.id.container_selected_post_header)
        public ConstraintLayout containerSelectedPostHeader;

        @BindView(R.id.cardContainerIvOriginalUserRawPhoto)
        public CardView cardContainerIvOriginalUserRawPhoto;

        @BindView(R.id.iv_user_post_creation_pip_bg)
        public ImageView ivUserPostCreationPipBG;

        @BindView(R.id.iv_original_user_occasion_image)
        public ImageView ivOriginalUserOccasionImage;
        /**
         * Scroll state for the recent-posts strip, written only by the scroll listener.
         * bindComboPost never resets these fields, so a reused holder starts from the previous
         * post's values.
         */
        public int selectedPosition;
        public int commentLimit;
        public int activityCount;
        public boolean isCommentsVisible = true;
        public int commentsShownCount = 0;
        /**
         * Reused as the caption language code for the request object.
         */
        public String captionText = "";

        /**
         * Binds one combo post: the original author block first, then each selected post in
         * getPostData(). The obj argument is cast to ComboPostDatum by three click handlers, so it
         * must be a ComboPostDatum and should be the same row as comboPost. position is the
         * adapter position; the loop index i is the post's place inside the combo.
         */
        public final void bindComboPost(Object obj, final ComboPostDatum comboPost, final int position) {
            // Read once per bind for the owner checks. Every click handler reads the id again, so
            // a login change after binding reaches taps. With no stored id this is 0.
            final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);

            // One field serves as the image path when getIsQuote() is 0 and as the quote text
            // otherwise. Any non-zero value counts as a quote.
            if (!TextUtils.isEmpty(comboPost.getOriginalRawPhotoPath())) {
                /* original raw photo */
                if (comboPost.getIsQuote() == 0) {
                    ivOriginalUserRawPhoto.setVisibility(View.VISIBLE);
                    tvOriginalUserRawQuote.setVisibility(View.GONE);

                    // Glide.with on a destroyed Activity throws. This check and the others like it
                    // skip the load when the context is no longer alive.
                    if (AppUtils.getInstance().isActivityAlive(context)) {
                        Glide.with(context)
                                .asBitmap()
                                .load(comboPost.getOriginalRawPhotoPathTL())
                                .into(ivOriginalUserRawPhoto);
                    }
                } else {
                    ivOriginalUserRawPhoto.setVisibility(View.GONE);
                    tvOriginalUserRawQuote.setVisibility(View.VISIBLE);

                    // The card colour comes from a random index on each bind, so the same quote
                    // can change colour when it is rebound.
                    cardContainerIvOriginalUserRawPhoto.setCardBackgroundColor(AppUtils.getInstance()
                            .categoryColor(AppUtils.getInstance().randomColorIndex(48)));

                    tvOriginalUserRawQuote.setText(comboPost.getOriginalRawPhotoPath());
                }
            }

            /* user display pic */
            if (!TextUtils.isEmpty(comboPost.getOriginalUserDpPath())) {
                if (AppUtils.getInstance().isActivityAlive(context)) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                            .load(comboPost.getOriginalUserDpPath())
                            .placeholder(R.drawable.guest_user)
                            ;

                    requestBuilder.into(ivOriginalUserDp);

                }
            }

            if (!TextUtils.isEmpty(comboPost.getOriginalUserFullName())) {
                tvOriginalUserName.setText(Objects.toString(comboPost.getOriginalUserFullName(), ""));
            }

            if (!TextUtils.isEmpty(comboPost.getOriginalUserCaption())) {
                tvOriginalUserCaption.setText(Objects.toString(comboPost.getOriginalUserCaption(), ""));
            }

            // The name and the picture open the same profile with the same extras. Keep the two
            // handlers in step.
            tvOriginalUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareHelper.logPostEvent("User_Profile",
                            eventScreen,
                            "Any", "", "",
                            "Post", "",
                            "", "", eventSubtab, "");

                    Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                    userProfileIntent.putExtra("user_fullname", comboPost.getOriginalUserFullName());
                    userProfileIntent.putExtra("username", comboPost.getOriginalUserName());
                    userProfileIntent.putExtra("user_dp_path", comboPost.getOriginalUserDpPath());
                    // Points go into the extra as text, e.g. 120 becomes "120 Points".
                    // UserProfileActivity receives a String for this key, not a number.
                    userProfileIntent.putExtra("user_points", comboPost.getOriginalUserPoints() + " Points");
                    userProfileIntent.putExtra("other_profile_id", comboPost.getOriginalUserId());
                    context.startActivity(userProfileIntent);
                }
            });

            // Same extras as the name tap above.
            ivOriginalUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareHelper.logPostEvent("User_Profile",
                            eventScreen,
                            "Any", "", "",
                            "Post", "",
                            "", "", eventSubtab, "");

                    Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                    userProfileIntent.putExtra("user_fullname", comboPost.getOriginalUserFullName());
                    userProfileIntent.putExtra("username", comboPost.getOriginalUserName());
                    userProfileIntent.putExtra("user_dp_path", comboPost.getOriginalUserDpPath());
                    userProfileIntent.putExtra("user_points", comboPost.getOriginalUserPoints() + " Points");
                    userProfileIntent.putExtra("other_profile_id", comboPost.getOriginalUserId());
                    context.startActivity(userProfileIntent);
                }
            });

            if (AppUtils.getInstance().isActivityAlive(context)) {
                if (!TextUtils.isEmpty(comboPost.getOccasionUrl())) {
                    ivOriginalUserOccasionImage.setVisibility(View.VISIBLE);
                    // Only "birthday" and "anniversary", in any letter case, load an occasion
                    // drawable. Visibility changes only while the activity is alive.
                    if (comboPost.getOccasionUrl().equalsIgnoreCase("birthday")) {
                        Glide.with(context)
                                .load(context.getResources().getDrawable(R.drawable.birthday))
                                .into(ivOriginalUserOccasionImage);
                    } else if (comboPost.getOccasionUrl().equalsIgnoreCase("anniversary")) {
                        Glide.with(context)
                                .load(context.getResources().getDrawable(R.drawable.anniversary))
                                .into(ivOriginalUserOccasionImage);
                    }
                } else ivOriginalUserOccasionImage.setVisibility(View.GONE);
            }

            // For owner id 1, or when the viewer is the owner, follow and praise are hidden.
            // INVISIBLE keeps their space in the layout, unlike the GONE used for the poster row.
            if (comboPost.getOriginalUserId() == 1) {
                ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                ivOriginalUserPraise.setVisibility(View.INVISIBLE);
            } else if (currentUserIdPref == comboPost.getOriginalUserId()) {
                ivOriginalUserAddFollow.setVisibility(View.INVISIBLE);
                ivOriginalUserPraise.setVisibility(View.INVISIBLE);
            } else {
                ivOriginalUserAddFollow.setVisibility(View.VISIBLE);
                ivOriginalUserPraise.setVisibility(View.VISIBLE);
            }


            // The follow tag is the state the click handler reads. Icon and tag are always set as
            // a pair, and the handler compares the tag case-insensitively.
            if (comboPost.getIsUserFollow() == 1) {
                ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                ivOriginalUserAddFollow.setTag("Followed");
            } else {
                ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                ivOriginalUserAddFollow.setTag("Follow");
            }

            // The tap flips the tag and icon at once, before the request runs. The code is 1 in
            // the follow branch and 2 in the unfollow branch, and the same number goes to
            // updateFollowStatus. With no actionListener, or a tag other than the two values,
            // nothing changes.
            ivOriginalUserAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        String value = String.valueOf(ivOriginalUserAddFollow.getTag());
                        final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                        if (value.equalsIgnoreCase("Follow")) {
                            ivOriginalUserAddFollow.setTag("Followed");
                            userFollowApi = new UserFollowApiObject(currentUserIdPref, 1,
                                    comboPost.getOriginalUserId(), Build.MODEL,
                                    1,
                                    Build.VERSION.RELEASE, "3.3.6",
                                    com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.getInstance().wifiIpAddress(context));
                            actionListener.onUserFollowed(userFollowApi, "Chintu_Post");
                            ivOriginalUserAddFollow.setImageResource(R.drawable.following_18px);
                            updateFollowStatus(comboPost.getOriginalUserId(), 1);
                        } else if (value.equalsIgnoreCase("Followed")) {
                            ivOriginalUserAddFollow.setTag("Follow");
                            userFollowApi = new UserFollowApiObject(currentUserIdPref, 2,
                                    comboPost.getOriginalUserId(), Build.MODEL,
                                    1,
                                    Build.VERSION.RELEASE, "3.3.6",
                                    com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.getInstance().wifiIpAddress(context));
                            actionListener.onUserFollowed(userFollowApi, "Chintu_Post");
                            ivOriginalUserAddFollow.setImageResource(R.drawable.add_follow);
                            updateFollowStatus(comboPost.getOriginalUserId(), 2);
                        }
                    }
                }
            });

            // Points are shown as the number, a space, then the localized label.
            tvOriginalUserPoints.setText(comboPost.getOriginalUserPoints() + " "
                    + context.getResources().getString(R.string.combo_post_points));


            ivOriginalUserMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The original-user menu passes 1, the whole combo post, 0 and the combo id as
                    // a String. The poster menu passes 2, one PostDatum, 1 and the post id.
                    showPostOptions(1, comboPost, 0, String.valueOf(comboPost.getComboPostId()), position);
                }
            });

            // The pip background is hidden on every bind; nothing in this method shows it again.
            ivUserPostCreationPipBG.setVisibility(View.GONE);

            // With null post data, nothing below is bound, including the poster row, the action
            // bar and their listeners.
            if (comboPost.getPostData() != null) {
                // The strip and "see more" depend on getPostCount(), which is read separately from
                // the list size.
                if (comboPost.getPostCount() > 1) {
                    containerPostsData.setVisibility(View.VISIBLE);

                    tvSeeMore.setVisibility(View.VISIBLE);

                    // The list is copied, so the strip adapter holds its own list. Later edits to
                    // getPostData() do not change which items it shows.
                    ArrayList innerModeData = new ArrayList<>();
                    innerModeData.addAll(comboPost.getPostData());

                    ComboPostRecentPostsAndTaggedCategoriesAdapter adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener,
                            innerModeData,
                            comboPost.getPopularpostCount(),
                            eventScreen, eventSubtab);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL, false);

                    recyclerviewPostsRecent.setLayoutManager(layoutManager);
                    recyclerviewPostsRecent.setAdapter(adapter);
                    // The adapter is stored as the view tag so code holding only the RecyclerView
                    // can reach it.
                    recyclerviewPostsRecent.setTag(adapter);

                    recyclerviewPostsRecent.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    }));

                    // This scroll listener runs on every scroll callback of the recent-posts
                    // strip. It updates only the holder's five scroll fields and touches no views.
                    recyclerviewPostsRecent.j(new RecyclerView.r_2() {
                        @Override
                        public void a(int newState, RecyclerView recyclerView) {
                        }

                        @Override
                        public void c(RecyclerView recyclerView, int dx, int dy) {
                            activityCount = recyclerView.getChildCount();

                            selectedPosition = layoutManager.z();
                            commentLimit = layoutManager.O0();

                            // Worked example, starting from isCommentsVisible = true and
                            // commentsShownCount = 0. A callback with selectedPosition 3 raises
                            // commentsShownCount to 3 and clears the flag. commentsShownCount only
                            // grows, because it changes only when selectedPosition is larger.
                            if (isCommentsVisible) {
                                if (selectedPosition > commentsShownCount) {
                                    commentsShownCount = selectedPosition;
                                    isCommentsVisible = false;
                                }
                            }

                            // This block runs right after the one above in the same callback, so a
                            // flag cleared there can be set again at once. Continuing the example
                            // with activityCount 4 and commentLimit 5: 3 − 4 = −1, which is ≤ 5,
                            // so the flag goes back to true.
                            if (!isCommentsVisible) {
                                // The "+ 0" terms change nothing. The test is selectedPosition −
                                // activityCount ≤ commentLimit.
                                if ((selectedPosition - (activityCount + 0)) <= (commentLimit + 0)) {
                                    isCommentsVisible = true;
                                }
                            }

                        }
                    });
                } else {
                    containerPostsData.setVisibility(View.GONE);
                    tvSeeMore.setVisibility(View.GONE);
                }

                // The size check keeps get(size − 1) from using index −1 on an empty list.
                if (comboPost.getPostData().size() > 0) {

                    PostDatum postDatum = comboPost.getPostData().get(comboPost.getPostData().size() - 1);

                    // The caption language comes from the login key for a signed-in user and the
                    // guest key otherwise. Both default to "en".
                    if (AppUtils.getInstance().isUserLoggedIn(context)) {
                        captionText = preferenceHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
                    } else {
                        captionText = preferenceHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
                    }

                    ForYouRecentPostsApiObject object = new ForYouRecentPostsApiObject(0L,
                            postDatum.getPostIdPk(), postDatum.getComboPostId(),
                            postDatum.getPublishDatetime(), "",
                            captionText);
                }

                // Every post with isSelected == 1 binds the same views and listeners, so when
                // several are selected the last one wins. When none is selected, the poster row,
                // action bar and the listeners below are not bound at all on this call.
                for (int i = 0; i < comboPost.getPostData().size(); i++) {
                    if (comboPost.getPostData().get(i).getIsSelected() == 1) {

                        // A view increment is enqueued on every bind of a selected post, so
                        // scrolling a row off screen and back sends it again.
                        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class)
                                .increseViewsCountApi(comboPost.getPostData().get(i).getPostIdPk())
                                .enqueue(new ViewsCountCallback());
                        recyclerviewPostsRecent.j0(i);

                        // The tag strip gets 0 where the recent-posts strip gets the popular
                        // count.
                        ArrayList innerModeData = new ArrayList<>();
                        innerModeData.addAll(comboPost.getPostData().get(i).getTagData());

                        ComboPostRecentPostsAndTaggedCategoriesAdapter adapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener,
                                innerModeData,
                                0,
                                eventScreen, eventSubtab);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                                LinearLayoutManager.HORIZONTAL, false);

                        recyclerviewCategories.setLayoutManager(layoutManager);
                        recyclerviewCategories.setAdapter(adapter);

                        // The header picks the first match in order: the reposted text when a
                        // repost picture path is present, else the activity text, else it is
                        // hidden. Both shown cases load getUserDpPath() into the header picture.
                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getReposted_by_dp_path())) {
                            containerSelectedPostHeader.setVisibility(View.VISIBLE);

                            if (AppUtils.getInstance().isActivityAlive(context)) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(comboPost.getPostData().get(i).getUserDpPath())
                                        .placeholder(R.drawable.guest_user)
                                        ;

                                requestBuilder.into(ivHeaderUserDp);
                            }

                            TextViewUtils.setTextFromResource(context,
                                    R.string.combo_post_following_header_reposted,
                                    tvHeaderUserDescription);
                        } else if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getPostActivityText())) {
                            containerSelectedPostHeader.setVisibility(View.VISIBLE);

                            if (AppUtils.getInstance().isActivityAlive(context)) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(comboPost.getPostData().get(i).getUserDpPath())
                                        .placeholder(R.drawable.guest_user)
                                        ;

                                requestBuilder.into(ivHeaderUserDp);
                            }

                            tvHeaderUserDescription.setText(
                                    comboPost.getPostData().get(i).getPostActivityText());
                        } else {
                            containerSelectedPostHeader.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getUserFullName())) {
                            tvPosterUserName.setText(Objects.toString(comboPost.getPostData().get(i).getUserFullName(), ""));
                        }

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getFormattedPublishDatetime())) {
                            tvPosterUserDate.setText(comboPost.getPostData().get(i).getFormattedPublishDatetime());
                        }

                        tvPosterUserPoints.setText(comboPost.getPostData().get(i).getUserPoints() + " "
                                + context.getResources().getString(R.string.combo_post_points));

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getUserDpPath())) {
                            if (AppUtils.getInstance().isActivityAlive(context)) {
                                Glide.with(context)
                                        .load(comboPost.getPostData().get(i).getUserDpPath())
                                        .placeholder(R.drawable.guest_user)
                                        .into(ivPosterUserDp);
                            }
                        }

                        // The captured index lets the anonymous listeners use i. Listeners look up
                        // getPostData().get(index) at tap time, not at bind time, so they see
                        // later edits to that list. If the list has shrunk below the index, the
                        // lookup throws IndexOutOfBoundsException.
                        final int capturedIndex = i;

                        tvPosterUserName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareHelper.logPostEvent("User_Profile",
                                        eventScreen,
                                        "Any", "", "",
                                        "Post", "",
                                        "", "", eventSubtab, "");

                                Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                                userProfileIntent.putExtra("user_fullname", comboPost.getPostData().get(capturedIndex).getUserFullName());
                                userProfileIntent.putExtra("username", comboPost.getPostData().get(capturedIndex).getUserName());
                                userProfileIntent.putExtra("user_dp_path", comboPost.getPostData().get(capturedIndex).getUserDpPath());
                                userProfileIntent.putExtra("user_points", comboPost.getPostData().get(capturedIndex).getUserPoints() + " Points");
                                userProfileIntent.putExtra("other_profile_id", comboPost.getPostData().get(capturedIndex).getUserId());
                                context.startActivity(userProfileIntent);
                            }
                        });

                        ivPosterUserDp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareHelper.logPostEvent("User_Profile",
                                        eventScreen,
                                        "Any", "", "",
                                        "Post", "",
                                        "", "", eventSubtab, "");

                                Intent userProfileIntent = new Intent(context, UserProfileActivity.class);
                                userProfileIntent.putExtra("user_fullname", comboPost.getPostData().get(capturedIndex).getUserFullName());
                                userProfileIntent.putExtra("username", comboPost.getPostData().get(capturedIndex).getUserName());
                                userProfileIntent.putExtra("user_dp_path", comboPost.getPostData().get(capturedIndex).getUserDpPath());
                                userProfileIntent.putExtra("user_points", comboPost.getPostData().get(capturedIndex).getUserPoints() + " Points");
                                userProfileIntent.putExtra("other_profile_id", comboPost.getPostData().get(capturedIndex).getUserId());
                                context.startActivity(userProfileIntent);
                            }
                        });

                        ivPosterUserMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPostOptions(2, comboPost.getPostData().get(capturedIndex),
                                        1,
                                        comboPost.getPostData().get(capturedIndex).getPostIdPk(),
                                        position);
                            }
                        });

                        // The combo and post id line is shown only when the user is signed in and
                        // IS_SCREENSHOT_BLOCK is true (default false). Its text is set in either
                        // case.
                        if (AppUtils.getInstance().isUserLoggedIn(context) &&
                                preferenceHelper.getBoolean(PrefKeys.IS_SCREENSHOT_BLOCK,
                                        false)) {
                            tv_combo_post_id.setVisibility(View.VISIBLE);
                        } else {
                            tv_combo_post_id.setVisibility(View.GONE);
                        }
                        tv_combo_post_id.setText(new StringBuilder("combo post id ")
                                .append(comboPost.getPostData().get(i).getComboPostId())
                                .append(" post id").append(comboPost.getPostData().get(i).getPostIdPk()).toString());

                        if (!TextUtils.isEmpty(comboPost.getPostData().get(i).getPostPath())) {
                            if (AppUtils.getInstance().isActivityAlive(context)) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(comboPost.getPostData().get(i).getPostPath())
                                        .placeholder(R.drawable.placeholder)
                                        .listener(new ImageLoadCallback())
                                        .into(ivUserPostCreation);
                            }
                        }

                        /* tap guide on the post image; a tap on it opens the post in view mode */
                        GuideView.Builder guideBuilder = new GuideView.Builder((Activity) context);
                        // targetView is set before prepareTarget(). Every later field assignment
                        // is preceded by checkNotBuilt(), and build() comes last. Keep any new
                        // field assignments before build().
                        guideBuilder.targetView = ivUserPostCreation;
                        guideBuilder.prepareTarget();
                        OvershootInterpolator interpolator = new OvershootInterpolator();
                        guideBuilder.checkNotBuilt();
                        guideBuilder.interpolator = interpolator;
                        final int guidePos = i;
                        GuideCallback guideCallback = new GuideCallback() {
                            @Override
                            public void onTargetClick() {
                                // Taps are ignored when the instance is already "comboviewmode",
                                // so view mode does not open on top of itself.
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    viewModeIntent.putExtra("post_id", comboPost.getPostData().get(guidePos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", comboPost.getPostData().get(guidePos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    viewModeIntent.putExtra("event_trigger", "Post_Creation");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        };
                        guideBuilder.checkNotBuilt();
                        guideBuilder.guideCallback = guideCallback;
                        GuideDismissCallback dismissCallback = new GuideDismissCallback();
                        guideBuilder.checkNotBuilt();
                        guideBuilder.dismissCallback = dismissCallback;
                        GuideFinishCallback finishCallback = new GuideFinishCallback();
                        guideBuilder.checkNotBuilt();
                        guideBuilder.finishCallback = finishCallback;
                        guideBuilder.build();


                        // Popular posts show the badge and hide the number. Other posts show the
                        // number only when the combo holds more than one post.
                        if (comboPost.getPostData().get(i).getIsPopular() == 1) {
                            ivIconUserPostBadge.setVisibility(View.VISIBLE);
                            tvUserPostCreationNumber.setVisibility(View.GONE);
                        } else {
                            ivIconUserPostBadge.setVisibility(View.GONE);
                            if (comboPost.getPostCount() > 1) {
                                tvUserPostCreationNumber.setVisibility(View.VISIBLE);
                            } else {
                                tvUserPostCreationNumber.setVisibility(View.GONE);
                            }
                        }

                        // Java evaluates (i + 1) − popular count as an int before joining the
                        // text. With i = 3, 2 popular posts and a post count of 6 this gives
                        // "2/6". The text is set even while the view is hidden.
                        tvUserPostCreationNumber.setText((i + 1)
                        - comboPost.getPopularpostCount() + "/" + comboPost.getPostCount());

                        ViewUtils.setBackgroundFromResource(context, R.drawable.badge,
                                ivIconUserPostBadge);

                        // The badge counts down from the popular count. With 2 popular posts,
                        // index 0 shows "2" and index 1 shows "1".
                        ivIconUserPostBadge.setText(String.valueOf(comboPost.getPopularpostCount()
                                -i));


                        // Owner id 1 or the viewer's own post hides follow and praise with GONE,
                        // collapsing their space.
                        if (comboPost.getPostData().get(i).getUserId() == 1) {
                            ivPosterUserAddFollow.setVisibility(View.GONE);
                            ivPosterUserPraise.setVisibility(View.GONE);
                        } else if (currentUserIdPref == comboPost.getPostData().get(i).getUserId()) {
                            ivPosterUserAddFollow.setVisibility(View.GONE);
                            ivPosterUserPraise.setVisibility(View.GONE);
                        } else {
                            ivPosterUserAddFollow.setVisibility(View.VISIBLE);
                            ivPosterUserPraise.setVisibility(View.VISIBLE);
                        }

                        if (comboPost.getPostData().get(i).getIsUserFollow() == 1) {
                            ivPosterUserAddFollow.setImageResource(R.drawable.following_18px);
                            ivPosterUserAddFollow.setTag("Followed");
                        } else {
                            ivPosterUserAddFollow.setImageResource(R.drawable.add_follow);
                            ivPosterUserAddFollow.setTag("Follow");
                        }

                        // The like state lives in the view tag as the literal strings
                        // "R.drawable.like_fill" and "R.drawable.like_border". They are plain
                        // text, not resource ids. The like handler compares against exactly these
                        // strings, so both places must change together.
                        if (comboPost.getPostData().get(i).getLikeFlag() == 1) {
                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                    context.getResources().getDrawable(R.drawable.thumb_up_24px),
                                    null,
                                    null);

                            tvActionLike.setTag("R.drawable.like_fill");
                        } else {
                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                    context.getResources().getDrawable(R.drawable.thumb_up_outline_24px),
                                    null,
                                    null);

                            tvActionLike.setTag("R.drawable.like_border");
                        }

                        // Same capture as capturedIndex. boundPos, guidePos and rowPos all hold
                        // the same i.
                        final int boundPos = i;
                        // Same toggle as the original-user follow, but it also resets the app
                        // rating state and uses the poster's id and event name. A follow tap shows
                        // following_tick here.
                        ivPosterUserAddFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View view) {
                                if (actionListener != null) {
                                    String value = String.valueOf(ivPosterUserAddFollow.getTag());
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    AppUtils.getInstance().resetAppRatingState(context);
                                    if (value.equalsIgnoreCase("Follow")) {
                                        ivPosterUserAddFollow.setTag("Followed");
                                        userFollowApi = new UserFollowApiObject(currentUserIdPref, 1,
                                                comboPost.getPostData().get(boundPos).getUserId(), Build.MODEL,
                                                1,
                                                Build.VERSION.RELEASE, "3.3.6",
                                                com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.getInstance().wifiIpAddress(context));
                                        actionListener.onUserFollowed(userFollowApi, "Post");
                                        ivPosterUserAddFollow.setImageResource(R.drawable.following_tick);
                                        updateFollowStatus(comboPost.getPostData().get(boundPos).getUserId(), 1);
                                    } else if (value.equalsIgnoreCase("Followed")) {
                                        ivPosterUserAddFollow.setTag("Follow");
                                        userFollowApi = new UserFollowApiObject(currentUserIdPref, 2,
                                                comboPost.getPostData().get(boundPos).getUserId(), Build.MODEL,
                                                1,
                                                Build.VERSION.RELEASE, "3.3.6",
                                                com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.getInstance().wifiIpAddress(context));
                                        actionListener.onUserFollowed(userFollowApi, "Post");
                                        ivPosterUserAddFollow.setImageResource(R.drawable.add_follow);
                                        updateFollowStatus(comboPost.getPostData().get(boundPos).getUserId(), 2);
                                    }
                                }
                            }
                        });

                        // Exactly 1 uses the singular activity string; 3 gives the plural. Zero or
                        // a negative count clears the text and hides all six icons.
                        if (comboPost.getPostData().get(i).getActivitiesCount() > 0) {
                            tvActionActivitiesCount.setText(comboPost.getPostData().get(i).getActivitiesCount() + " "
                                    + (comboPost.getPostData().get(i).getActivitiesCount() > 0
                                    && comboPost.getPostData().get(i).getActivitiesCount() != 1
                                    ? context.getResources().getString(R.string.combo_post_activities) :
                                    context.getResources().getString(R.string.combo_post_activity)));


                            // In this branch icons are only made visible; each flag above 0 shows
                            // its icon.
                            if (comboPost.getPostData().get(i).getIsLike() > 0) {
                                iconActivitiesCountLike.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsShare() > 0) {
                                iconActivitiesCountShare.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsRepost() > 0) {
                                iconActivitiesCountReposts.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsDownload() > 0) {
                                iconActivitiesCountDownloads.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getCommentCount() > 0) {
                                iconActivitiesCountComments.setVisibility(View.VISIBLE);
                            }
                            if (comboPost.getPostData().get(i).getIsUseThisDesign() > 0) {
                                iconActivitiesCountTryThisDesign.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvActionActivitiesCount.setText("");
                            iconActivitiesCountLike.setVisibility(View.GONE);
                            iconActivitiesCountShare.setVisibility(View.GONE);
                            iconActivitiesCountReposts.setVisibility(View.GONE);
                            iconActivitiesCountDownloads.setVisibility(View.GONE);
                            iconActivitiesCountComments.setVisibility(View.GONE);
                            iconActivitiesCountTryThisDesign.setVisibility(View.GONE);
                        }

                        // Label rule: 0 gives just " likes" with no number, 1 gives "1 like", 5
                        // gives "5 likes". The share and comment labels below follow the same
                        // rule.
                        tvActionLike.setText((comboPost.getPostData().get(i).getLikeCount() > 0
                                ? comboPost.getPostData().get(i).getLikeCount() : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getLikeCount() > 1 || comboPost.getPostData().get(i).getLikeCount() == 0)
                                ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));

                        tvActionshare.setText((comboPost.getPostData().get(i).getShareCount() > 0
                                ? comboPost.getPostData().get(i).getShareCount() : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getShareCount() > 1 || comboPost.getPostData().get(i).getShareCount() == 0)
                                ? context.getResources().getString(R.string.combo_post_shares)
                                : context.getResources().getString(R.string.combo_post_share)));

                        tvActionComment.setText((comboPost.getPostData().get(i).getCommentCount() > 0
                                ? comboPost.getPostData().get(i).getCommentCount() : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getCommentCount() > 1 || comboPost.getPostData().get(i).getCommentCount() == 0)
                                ? context.getResources().getString(R.string.combo_post_comments) :
                                context.getResources().getString(R.string.combo_post_comment)));

                        TextViewUtils.setTextFromResource(context, R.string.combo_post_create, tvActionCreate);

                        // The shown count is one more than the stored count, e.g. 41 is shown as
                        // "42 views". For any stored count of 0 or more the condition is true, so
                        // the plural string is used.
                        tvActionViewsCount.setText((comboPost.getPostData().get(i).getViewCount() + 1 > 0
                                ? (comboPost.getPostData().get(i).getViewCount() + 1) : "")
                                + " "
                                + ((comboPost.getPostData().get(i).getViewCount() + 1 > 0)
                                ? context.getResources().getString(R.string.combo_post_views) :
                                context.getResources().getString(R.string.combo_post_view)));

                        // rowPos is the inner post index. Only the create handler passes it on as
                        // a position; share passes the adapter position instead.
                        final int rowPos = i;
                        tvActionLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Likes are ignored in the two profile instances
                                // "combo_adapter_userprofile_inreview" and
                                // "combo_adapter_userprofile_rejected". The comment, create,
                                // activities and comment-row taps below use the same check.
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    if (AppUtils.getInstance().isUserLoggedIn(context)) {
                                        AppUtils.getInstance().resetAppRatingState(context);
                                        // The cast and equalsIgnoreCase need a non-null String
                                        // tag. The bind loop always sets one of the two like tags
                                        // before this listener can fire.
                                        String value = (String) tvActionLike.getTag();
                                        final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                        // like_border means the post is not liked yet, so this
                                        // branch likes it: icon and tag flip to filled, the like
                                        // count goes up by one, isLike and likeFlag go to 1, and a
                                        // "like" action with value 1 is sent.
                                        if (value.equalsIgnoreCase("R.drawable.like_border")) {
                                            ShareHelper.logEvent("Action_Post_Like");
                                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                                    context.getResources().getDrawable(R.drawable.thumb_up_24px),
                                                    null,
                                                    null);
                                            tvActionLike.setTag("R.drawable.like_fill");
                                            PostDatum likedPost = comboPost.getPostData().get(rowPos);
                                            comboPost.getPostData().get(rowPos).setActivitiesCount(likedPost.getActivitiesCount() + 1);
                                            comboPost.getPostData().get(rowPos).setLikeCount(
                                                    (comboPost.getPostData().get(rowPos).getLikeCount()) + 1);
                                            comboPost.getPostData().get(rowPos).setIsLike(1);
                                            comboPost.getPostData().get(rowPos).setLikeFlag(1);
                                            if (comboPost.getPostData().get(rowPos).getLikeCount() > 0) {
                                                iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                            } else {
                                                iconActivitiesCountLike.setVisibility(View.GONE);
                                            }
                                            if (comboPost.getPostData().get(rowPos).getActivitiesCount() > 0) {
                                                tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                                tvActionActivitiesCount.setText(new StringBuilder()
                                                        .append(comboPost.getPostData().get(rowPos).getActivitiesCount()).append(" ").append(comboPost.getPostData().get(rowPos).getActivitiesCount() > 0
                                                        && comboPost.getPostData().get(rowPos).getActivitiesCount() != 1
                                                        ? context.getResources().getString(R.string.combo_post_activities) :
                                                        context.getResources().getString(R.string.combo_post_activity)).toString());
                                            } else tvActionActivitiesCount.setVisibility(View.GONE);
                                            // This is the same singular rule as in bind, written
                                            // the other way round: a count of exactly 1 gives the
                                            // singular string, while 0 and 2 or more give the
                                            // plural.
                                            tvActionLike.setText(new StringBuilder()
                                                    .append(comboPost.getPostData().get(rowPos).getLikeCount() > 0
                                                    ? (Object) comboPost.getPostData().get(rowPos).getLikeCount() : "")
                                                    .append(" ").append((comboPost.getPostData().get(rowPos).getLikeCount() <= 1
                                                    && comboPost.getPostData().get(rowPos).getLikeCount() != 0)
                                                    ? context.getResources().getString(R.string.combo_post_like) :
                                                    context.getResources().getString(R.string.combo_post_likes)).toString());
                                            // The action targets getRepostId() when
                                            // getRepostFlag() is 1, otherwise getPostIdPk(). The
                                            // share handler uses the same choice.
                                            actionsApi = new ActionsApiObject(
                                                    comboPost.getPostData().get(rowPos).getRepostFlag() == 1
                                                            ? comboPost.getPostData().get(rowPos).getRepostId()
                                                            : comboPost.getPostData().get(rowPos).getPostIdPk(),
                                                    2,
                                                    currentUserIdPref,
                                                    1,
                                                    "like", 1, "",
                                                    AppUtils.getInstance().wifiIpAddress(context),
                                                    com.privinia.utils.AppShareHelper.localIpAddress(),
                                                    2,
                                                    Build.MODEL,
                                                    1,
                                                    Build.VERSION.RELEASE,
                                                    "3.3.6",
                                                    0L,
                                                    comboPost.getPostData().get(rowPos).getUserId(),
                                                    comboPost.getPostData().get(rowPos).getOriginalUserAccountId(),
                                                    comboPost.getComboPostId());
                                            SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                                        } else if (value.equalsIgnoreCase("R.drawable.like_fill")) {
                                            ShareHelper.logEvent("Action_Post_UnLike");
                                            tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null,
                                                    context.getResources().getDrawable(R.drawable.thumb_up_outline_24px),
                                                    null,
                                                    null);
                                            comboPost.getPostData().get(rowPos).setActivitiesCount(
                                                    (comboPost.getPostData().get(rowPos).getActivitiesCount()) - 1);
                                            comboPost.getPostData().get(rowPos).setLikeCount(
                                                    (comboPost.getPostData().get(rowPos).getLikeCount()) - 1);
                                            comboPost.getPostData().get(rowPos).setIsLike(0);
                                            comboPost.getPostData().get(rowPos).setLikeFlag(0);
                                            if (comboPost.getPostData().get(rowPos).getLikeCount() > 0) {
                                                iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                            } else {
                                                iconActivitiesCountLike.setVisibility(View.GONE);
                                            }
                                            if (comboPost.getPostData().get(rowPos).getActivitiesCount() > 0) {
                                                tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                                tvActionActivitiesCount.setText(new StringBuilder()
                                                        .append(comboPost.getPostData().get(rowPos).getActivitiesCount()).append(" ").append(comboPost.getPostData().get(rowPos).getActivitiesCount() > 0
                                                        && comboPost.getPostData().get(rowPos).getActivitiesCount() != 1
                                                        ? context.getResources().getString(R.string.combo_post_activities) :
                                                        context.getResources().getString(R.string.combo_post_activity)).toString());
                                            } else tvActionActivitiesCount.setVisibility(View.GONE);
                                            tvActionLike.setText(new StringBuilder()
                                                    .append(comboPost.getPostData().get(rowPos).getLikeCount() > 0
                                                    ? (Object) comboPost.getPostData().get(rowPos).getLikeCount() : "")
                                                    .append(" ").append((comboPost.getPostData().get(rowPos).getLikeCount() <= 1
                                                    && comboPost.getPostData().get(rowPos).getLikeCount() != 0)
                                                    ? context.getResources().getString(R.string.combo_post_like) :
                                                    context.getResources().getString(R.string.combo_post_likes)).toString());
                                            tvActionLike.setTag("R.drawable.like_border");
                                            actionsApi = new ActionsApiObject(
                                                    comboPost.getPostData().get(rowPos).getRepostFlag() == 1
                                                            ? comboPost.getPostData().get(rowPos).getRepostId()
                                                            : comboPost.getPostData().get(rowPos).getPostIdPk(),
                                                    2,
                                                    currentUserIdPref,
                                                    1,
                                                    "like", 0, "",

                                                    AppUtils.getInstance().wifiIpAddress(context),
                                                    com.privinia.utils.AppShareHelper.localIpAddress(),
                                                    2,
                                                    Build.MODEL,
                                                    1,
                                                    Build.VERSION.RELEASE,
                                                    "3.3.6",
                                                    0L,
                                                    comboPost.getPostData().get(rowPos).getUserId(),
                                                    comboPost.getPostData().get(rowPos).getOriginalUserAccountId(),
                                                    comboPost.getComboPostId());
                                            SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                                        }
                                        // Rebinds every row from the model, which replaces the
                                        // icon, tag and text edits made just above. The model
                                        // fields changed earlier in this handler are what survive,
                                        // so any new like state has to be written to the PostDatum
                                        // before this call.
                                        notifyDataSetChanged();
                                    } else {
                                        ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_like", "", "", "", "", "");
                                        actionListener.onLikeRequested(rowPos, "like", comboPost);
                                    }
                                }
                            }
                        });

                        tvActionshare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The share event is logged before the instance check, so it is
                                // also logged in the in-review and rejected instances, where
                                // nothing else happens.
                                ShareHelper.logEvent("Action_Post_Share");
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    // Turning the drawing cache off and back on drops the previous
                                    // bitmap, so buildDrawingCache renders the image as it is now.
                                    // getDrawingCache can return null, and that null is passed on
                                    // as it is.
                                    ivUserPostCreation.setDrawingCacheEnabled(false);
                                    ivUserPostCreation.setDrawingCacheEnabled(true);
                                    ivUserPostCreation.buildDrawingCache(true);
                                    Bitmap bm = ivUserPostCreation.getDrawingCache(true);
                                    // Share passes the adapter position plus the reposted-or-own
                                    // post id; actionListener must not be null.
                                    actionListener.onShareRequested(comboPost, position, bm, currentUserIdPref,
                                            comboPost.getPostData().get(rowPos).getRepostFlag() == 1
                                                    ? comboPost.getPostData().get(rowPos).getRepostId()
                                                    : comboPost.getPostData().get(rowPos).getPostIdPk());
                                }
                            }
                        });

                        tvActionComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppUtils.getInstance().resetAppRatingState(context);
                                    ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Icon", "",
                                            "", "", eventSubtab, "");

                                    ShareHelper.logPostEvent("Post_Actions_Activity",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Icon", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    // Comment icon: source_id 0 and is_from_comment_action 1. The
                                    // activities link sends source_id 1 and 0, and the comment
                                    // count sends 0 and 0.
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvActionCreate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    ShareHelper.logPostEvent("Post_W_Icon_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Post", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    // Same cache refresh as in share. Create passes the inner
                                    // index rowPos and always getPostIdPk(), never the repost id.
                                    ivUserPostCreation.setDrawingCacheEnabled(false);
                                    ivUserPostCreation.setDrawingCacheEnabled(true);
                                    ivUserPostCreation.buildDrawingCache(true);
                                    Bitmap bm = ivUserPostCreation.getDrawingCache(true);
                                    actionListener.onCreateRequested(comboPost, rowPos, bm, currentUserIdPref, comboPost.getPostData().get(rowPos).getPostIdPk());
                                }
                            }
                        });

                        tvActionActivitiesCount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppUtils.getInstance().resetAppRatingState(context);
                                    ShareHelper.logPostEvent("Post_Actions_Activity",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Post_Actions_Link", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("source_id", 1);
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    // Only this entry point sends is_from_notif, always false.
                                    commentIntent.putExtra("is_from_notif", false);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvActionCommentsCount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppUtils.getInstance().resetAppRatingState(context);
                                    ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Post_Comment_Icon", "",
                                            "", "", eventSubtab, "");

                                    ShareHelper.logPostEvent("Post_Actions_Activity",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Icon", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        ivPosterUserPraise.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtils.getInstance().resetAppRatingState(context);
                                ShareHelper.logPostEvent("Praise_Click", eventScreen, "Any", "Any", "Any", "", "", "", "", eventSubtab, "");

                                final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                Intent praisePostIntent = new Intent(context, UserPraiseActivity.class);
                                praisePostIntent.putExtra("user_id", currentUserIdPref);
                                // Praise targets the poster's user id.
                                praisePostIntent.putExtra("other_profile_id", comboPost.getPostData().get(rowPos).getUserId());
                                praisePostIntent.putExtra("is_from_praise_action", true);
                                praisePostIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                praisePostIntent.putExtra("event_trigger", "Post");
                                praisePostIntent.putExtra("currentInstance", currentInstance);
                                context.startActivity(praisePostIntent);
                            }
                        });

                        ivOriginalUserPraise.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppUtils.getInstance().resetAppRatingState(context);
                                ShareHelper.logPostEvent("Praise_Click", eventScreen, "Any", "Any", "Any", "", "", "", "", eventSubtab, "");
                                final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                Intent praisePostIntent = new Intent(context, UserPraiseActivity.class);
                                praisePostIntent.putExtra("user_id", currentUserIdPref);
                                // This praise targets the selected post's original account id. The
                                // listener is set inside the loop, so it stays unbound when no
                                // post is selected.
                                praisePostIntent.putExtra("other_profile_id", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                praisePostIntent.putExtra("is_from_praise_action", true);
                                praisePostIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                praisePostIntent.putExtra("event_trigger", "Chintu_Post");
                                praisePostIntent.putExtra("currentInstance", currentInstance);
                                context.startActivity(praisePostIntent);
                            }
                        });

                        ivOriginalUserRawPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    // obj is cast on every tap; a non-ComboPostDatum row throws
                                    // ClassCastException here.
                                    viewModeIntent.putExtra("post_id", ((ComboPostDatum) obj).getPostData().get(rowPos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", ((ComboPostDatum) obj).getPostData().get(rowPos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    viewModeIntent.putExtra("event_trigger", "Chintu_Post");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        });

                        tvOriginalUserRawQuote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    viewModeIntent.putExtra("post_id", ((ComboPostDatum) obj).getPostData().get(rowPos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", ((ComboPostDatum) obj).getPostData().get(rowPos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    viewModeIntent.putExtra("event_trigger", "Chintu_Post");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        });

                        tvSeeMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                                    Intent viewModeIntent = new Intent(context, ViewModeActivity.class);
                                    viewModeIntent.putExtra("post_id", ((ComboPostDatum) obj).getPostData().get(rowPos).getPostIdPk());
                                    viewModeIntent.putExtra("combo_postId", ((ComboPostDatum) obj).getPostData().get(rowPos).getComboPostId());
                                    viewModeIntent.putExtra("event_screen", eventScreen);
                                    viewModeIntent.putExtra("event_subtab", eventSubtab);
                                    // The only view-mode entry with "Post_Thumbnail" as trigger;
                                    // it still opens the selected post by rowPos.
                                    viewModeIntent.putExtra("event_trigger", "Post_Thumbnail");
                                    context.startActivity(viewModeIntent);
                                }
                            }
                        });

                        // Both reply rows open the activities screen with is_from_comment_action
                        // 1.
                        tvCommentReply1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppUtils.getInstance().resetAppRatingState(context);
                                    ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Reply", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvCommentReply2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    AppUtils.getInstance().resetAppRatingState(context);
                                    ShareHelper.logPostEvent("Post_Comment_Click",
                                            eventScreen,
                                            "Any", "Any", "Any",
                                            "Comment_Reply", "",
                                            "", "", eventSubtab, "");
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 1);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        // Comment-like and delete taps open the same screen with
                        // is_from_comment_action 0.
                        ivCommentLikeComment1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);

                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        ivCommentLikeComment2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvCommentDelete1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });

                        tvCommentDelete2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview")
                                        && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                                    final int currentUserIdPref = preferenceHelper.getInt(Integer.valueOf(0), PrefKeys.USER_ID);
                                    Intent commentIntent = new Intent(context, PostActivitiesActivity.class);
                                    commentIntent.putExtra("post_id", comboPost.getPostData().get(rowPos).getPostIdPk());
                                    commentIntent.putExtra("combo_post_id", comboPost.getPostData().get(rowPos).getComboPostId());
                                    commentIntent.putExtra("user_account_id", currentUserIdPref);
                                    commentIntent.putExtra("post_user_account_id_fk", comboPost.getPostData().get(rowPos).getUserId());
                                    commentIntent.putExtra("post_original_user_account_id_fk", comboPost.getPostData().get(rowPos).getOriginalUserAccountId());
                                    commentIntent.putExtra("source_id", 0);
                                    commentIntent.putExtra("is_from_comment_action", 0);
                                    commentIntent.putExtra("current_instance", currentInstance);
                                    context.startActivity(commentIntent);
                                }
                            }
                        });
                    }
                }
            }
        }

    }
}
