package com.privinia.adapter.combo_posts;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import android.text.TextUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.ui.post_to_wowfie.PostToWowfieActivity;
import com.privinia.utils.AppUtils;
import com.wowfie.R;

import app.analytics.ShareHelper;
import callbacks.PostActionListener;
import app.cutout.AppPreferences;
import core.DataManager;
import app.cutout.SocialActions;
import de.hdodenhof.circleimageview.CircleImageView;
import app.listeners.CopyPostUrlClickListener;
import app.listeners.DeletePostClickListener;
import feed.FollowCreatorClickListener;
import feed.FollowOriginalClickListener;
import feed.ModeratePostClickListener;
import feed.PraiseCreatorClickListener;
import feed.PraiseOriginalClickListener;
import app.listeners.ReportPostClickListener;
import app.listeners.SliderImageItem;
import app.listeners.TextViewUtils;
import guide.Guide;
import guide.GuideCallback;
import helpers.StringUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import json.GsonHelper;
import app.cache.key.PrefKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A list adapter for combo posts. The fields are public, and the three-dot listener classes
 * receive this adapter as outerAdapter.
 */
public final class ComboPostsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ActionsApiObject actionsApi;
    public UserFollowApiObject userFollowApi;
    public DataManager dataManager;
    public Context context;
    public List<Object> items;
    public PostActionListener actionListener;
    public ComboPostsApiRequest apiRequest;
    public ThreeDotActionsApi threeDotActionsApi;
    public AppPreferences preferenceHelper;
    public int currentUserId;
    public int selectedPosition;
    public int totalCount;
    public int pageNumber;
    public Bitmap cachedBitmap;
    public String currentInstance;
    public String headerDpPath;
    public String eventScreen, eventSubtab;
    public String sourceTag;

    /**
     * ButterKnife binds the views once, in the constructor. bindPost then replaces every listener
     * on each bind.
     */
    public class ComboPostNewUiViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clPost)
        public ConstraintLayout clPost;

        @BindView(R.id.container_user_creation)
        public
        ConstraintLayout containerUserCreation;
        @BindView(R.id.iv_user_dp)
        public CircleImageView ivUserDp;
        @BindView(R.id.tv_user_points)
        public TextView tvUserPoints;

        @BindView(R.id.imageSlider_creation)
        public SliderView imageSliderCreation;

        @BindView(R.id.ll_delete_icon)
        public LinearLayout llDeleteIcon1;

        @BindView(R.id.iv_comment_like_comment)
        public ImageView ivCommentLikeComment1;

        @BindView(R.id.tv_comment_like_count)
        public TextView tvCommentLikeCount1;

        @BindView(R.id.tv_comment_delete)
        public TextView tvCommentDelete1;

        @BindView(R.id.tv_comment_reply)
        public TextView tvCommentReply1;

        @BindView(R.id.tv_comment_replied_stmt)
        public TextView tvCommentRepliedStmt1;

        @BindView(R.id.commentsRow)
        public ConstraintLayout commentsRow1;

        @BindView(R.id.tv_comment_time)
        public TextView tvCommentTime1;

        @BindView(R.id.tv_comment_username)
        public TextView tvCommentUserName1;

        @BindView(R.id.iv_comment_userimage)
        public CircleImageView ivCommentUserImage1;

        @BindView(R.id.iv_comment_comment_element)
        public ImageView ivCommentCommentElement1;


        @BindView(R.id.tv_poster_user_name)
        public TextView tvPosterUserName;

        @BindView(R.id.tv_poster_user_date)
        public TextView tvPosterUserDate;

        @BindView(R.id.iv_poster_user_more)
        public ImageView ivPosterUserMore;

        @BindView(R.id.iv_poster_user_add_follow)
        public Button ivPosterUserAddFollow;

        @BindView(R.id.iv_poster_user_praise)
        public Button ivPosterUserPraise;

        @BindView(R.id.iv_user_post_creation)
        public ImageView ivUserPostCreation;

        @BindView(R.id.iv_user_post_creation_pipbg)
        public ImageView ivUserPostCreationPipBG;

        @BindView(R.id.tv_action_like)
        public TextView tvActionLike;

        @BindView(R.id.tv_action_share)
        public TextView tvActionshare;

        @BindView(R.id.tv_action_download)
        public TextView tvActionDownload;

        @BindView(R.id.iv_action_like_icon)
        public ImageView iconActivitiesCountLike;

        @BindView(R.id.iv_action_share_icon)
        public ImageView iconActivitiesCountShare;

        @BindView(R.id.iv_action_reposts_icon)
        public ImageView iconActivitiesCountReposts;

        @BindView(R.id.iv_action_downloads_icon)
        public ImageView iconActivitiesCountDownloads;

        @BindView(R.id.iv_action_comments_icon)
        public ImageView iconActivitiesCountComments;

        @BindView(R.id.iv_action_tryThisDesign_icon)
        public ImageView iconActivitiesCountTryThisDesign;

        @BindView(R.id.tv_action_activities_count)
        public TextView tvActionActivitiesCount;

        @BindView(R.id.tv_action_comments_count)
        public TextView tvActionCommentsCount;

        @BindView(R.id.rl_container_creation_count)
        public RelativeLayout rl_container_creation_count;

        @BindView(R.id.creationCount)
        public TextView creationCount;

        @BindView(R.id.rl_container_trythisdesign_count)
        public RelativeLayout rl_container_trythisdesign_count;

        @BindView(R.id.tryThisDesignCount)
        public TextView tryThisDesignCount;


        @BindView(R.id.tv_action_views_count)
        public TextView tvActionViewsCount;

        @BindView(R.id.tv_action_comment)
        public TextView tvActionComment;

        @BindView(R.id.container_selected_post_header)
        public
        ConstraintLayout containerSelectedPostHeader;


        @BindView(R.id.tv_user_creation_recent_header_label_description)
        public
        TextView tvHeaderUserDescription;

        @BindView(R.id.iv_user_creation_recent_header_dp)
        public
        CircleImageView ivHeaderUserDp;

        @BindView(R.id.tv_add_comment_user_name)
        public TextView addCommentUserName;

        @BindView(R.id.iv_add_comment_user_image)
        public ImageView addCommentUserImage;

        @BindView(R.id.tv_created_for_user_name)
        public TextView tvCreatedForUserName;


        @BindView(R.id.tv_make_creation_user_name)
        public TextView tvMakeCreationUserName;


        @BindView(R.id.iv_creationor_dot2)
        public CircleImageView dot2;

        @BindView(R.id.tv_combo_post_id)
        public TextView tv_combo_post_id;

        @BindView(R.id.recyclerview_tagged_categories)
        public RecyclerView recyclerviewTaggedCategories;

        @BindView(R.id.ll_container_makecreation_txt)
        public LinearLayout containerMakeCreationTxt;

        @BindView(R.id.ll_container_trythisdesign_txt)
        public LinearLayout containerTryThisDesignTxt;

        @BindView(R.id.ll_container_creation_count)
        public LinearLayout containerCreationCount;

        @BindView(R.id.ll_container_created_for)
        public LinearLayout containerCreatedFor;

        ComboPostNewUiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * All listeners close over this post and position. The view state set here is overwritten
         * on the next bind of a recycled holder.
         */
        public final void bindPost(final PostDatum post, final int position) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) containerUserCreation.getLayoutParams();
            ConstraintLayout.LayoutParams p1 = (ConstraintLayout.LayoutParams) ivUserPostCreationPipBG.getLayoutParams();
            ConstraintLayout.LayoutParams p2 = (ConstraintLayout.LayoutParams) ivUserPostCreationPipBG.getLayoutParams();
            ConstraintLayout.LayoutParams p3 = (ConstraintLayout.LayoutParams) ivUserPostCreation.getLayoutParams();
            // Sizes 1, 2 and 3 write the paired ratio strings into the container and the creation
            // image. Any other size leaves both as the recycled view last had them. The download
            // file name uses the same three sizes.
            switch (post.getPostSize()) {
                case 1:
                    layoutParams.F = "45:61";
                    p3.F = "69:122";
                    break;
                case 2:
                    layoutParams.F = "1:1";
                    p3.F = "1:1";
                    break;
                case 3:
                    layoutParams.F = "45:22";
                    p3.F = "45:22";
                    break;
            }
            // Setting the params back applies the changed ratio. Editing the fetched object alone
            // would not request a new layout.
            containerUserCreation.setLayoutParams(layoutParams);
            ivUserPostCreation.setLayoutParams(p3);

            // A new slider adapter is built on every bind. It holds the after image first, then
            // the before image. Quotes never get the before slide, so the slider can hold zero,
            // one or two items.
            ArrayList<SliderImageItem> sliderImagesItems = new ArrayList<>();
            ImageSliderAdapter adapter = new ImageSliderAdapter(context);
            imageSliderCreation.setSliderAdapter(adapter);
            if (!TextUtils.isEmpty(post.getPost_url())) {
                String sliderTitle = context.getResources().getString(R.string.combo_post_after_txt);
                String sliderImageUrl = post.getPostPath();
                sliderImagesItems.add(new SliderImageItem(sliderTitle, sliderImageUrl, post, eventScreen, eventSubtab, currentInstance));
            }
            if (post.getIsQuote() != 1 && !TextUtils.isEmpty(post.getOriginalUserRawPhotoPath())) {
                String sliderTitle = context.getResources().getString(R.string.combo_post_before_txt);
                String sliderImageUrl = post.getOriginalUserRawPhotoPath();
                sliderImagesItems.add(new SliderImageItem(sliderTitle, sliderImageUrl, post, eventScreen, eventSubtab, currentInstance));
            }
            adapter.sliderItems = sliderImagesItems;
            adapter.notifyDataSetChanged();
            imageSliderCreation.setIndicatorAnimation(IndicatorAnimationType.WORM);
            imageSliderCreation.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            imageSliderCreation.setAutoCycleDirection(2);
            imageSliderCreation.setIndicatorSelectedColor(Color.WHITE);
            imageSliderCreation.setIndicatorUnselectedColor(Color.GRAY);
            // Slides advance every 5 seconds once auto-cycle starts.
            imageSliderCreation.setScrollTimeInSec(5);
            imageSliderCreation.startAutoCycle();

            // Users for whom isProUser is true see their stored profile picture, with the guest
            // drawable as placeholder. Everyone else sees the guest drawable.
            if (AppUtils.getInstance().isProUser(context)) {
                Glide
                        .with(context)
                        .load(preferenceHelper.getString(PrefKeys.USER_PROFILE_PIC, ""))
                        .placeholder(R.drawable.guest_user)
                        .into(addCommentUserImage);
            } else {
                Glide
                        .with(context)
                        .load(R.drawable.guest_user)
                        .into(addCommentUserImage);
            }

            // The id label is visible only for users for whom isProUser is true, and only when the
            // SCREENSHOT_BLOCK_PLACEHOLDER preference is true.
            if (AppUtils.getInstance().isProUser(context) && preferenceHelper.getBoolean(PrefKeys.SCREENSHOT_BLOCK_PLACEHOLDER, false))
                tv_combo_post_id.setVisibility(VISIBLE);
            else
                tv_combo_post_id.setVisibility(GONE);

            // The text is only replaced when getPostIdPk passes the check. Otherwise the recycled
            // label keeps the earlier text.
            if (!TextUtils.isEmpty(post.getPostIdPk()))
                tv_combo_post_id.setText("Combo Post Id " + post.getComboPostId() + " post id " + post.getPostIdPk());

            if (!TextUtils.isEmpty(post.getColorPalette())) {
                // Entries are compared and parsed exactly as split. An entry with a space after
                // the comma reaches Color.parseColor unchanged, and parseColor throws
                // IllegalArgumentException for it.
                String[] colors = post.getColorPalette().split(",");
                AppUtils.getInstance();
                // Last palette color that is neither black nor white; falls back to the fourth entry
                int color = 0;
                for (String color1 : colors) {
                    if (!color1.equalsIgnoreCase("#000000") && !color1.equalsIgnoreCase("#FFFFFF"))
                        color = Color.parseColor(color1);
                }
                // Example: "#000000,#FF3366,#FFFFFF,#22AA44" yields #22AA44, the last entry that
                // is neither black nor white. "#000000,#FFFFFF,#000000,#FFFFFF" keeps 0, so
                // colors[3], #FFFFFF, is used. A six-digit "#RRGGBB" parses with full alpha and is
                // never 0, so 0 works as "none found".
                containerCreationCount.setBackgroundColor(color == 0 ? Color.parseColor(colors[3]) : color);
            }
            // A repost header takes precedence over activity text. With neither present, the
            // header is hidden.
            if (!TextUtils.isEmpty(post.getReposted_by_dp_path())) {
                containerSelectedPostHeader.setVisibility(VISIBLE);
                // The header image loads only while AppUtils reports the activity alive. Otherwise
                // the previous image stays.
                if (AppUtils.getInstance().isActivityAlive(context))
                    Glide.with(context).load(post.getReposted_by_dp_path()).placeholder(R.drawable.guest_user).into(ivHeaderUserDp);
                if (!TextUtils.isEmpty(post.getReposted_by_user_full_name())) {
                    tvHeaderUserDescription.setText(post.getReposted_by_user_full_name() + " " + context.getResources().getString(R.string.combo_post_following_header_reposted));
                } else {
                    TextViewUtils.setTextFromResource(context, R.string.combo_post_following_header_reposted, tvHeaderUserDescription);
                }
            } else if (!TextUtils.isEmpty(post.getPostActivityText())) {
                containerSelectedPostHeader.setVisibility(VISIBLE);
                // Without headerDpPath the header image keeps whatever the recycled view last
                // showed.
                if (!TextUtils.isEmpty(headerDpPath)) {
                    if (AppUtils.getInstance().isActivityAlive(context))
                        Glide.with(context).load(headerDpPath).placeholder(R.drawable.guest_user).into(ivHeaderUserDp);
                }
                tvHeaderUserDescription.setText(post.getPostActivityText());
            } else {
                containerSelectedPostHeader.setVisibility(GONE);
            }
            tvUserPoints.setText(AppUtils.formatCount(post.getUserPoints()));
            if (!TextUtils.isEmpty(post.getUserDpPath()))
                if (AppUtils.getInstance().isActivityAlive(context))
                    Glide.with(context).load(post.getUserDpPath()).placeholder(R.drawable.guest_user).into(ivUserDp);
            if (!TextUtils.isEmpty(post.getUserFullName()))
                tvPosterUserName.setText(Objects.toString(post.getUserFullName(), ""));

            // The created-for row is hidden only when both usernames pass the check and match
            // ignoring case. If either fails the check, the row keeps its previous visibility.
            if (!TextUtils.isEmpty(post.getUserName()) && !TextUtils.isEmpty(post.getOriginalUsername()))
                if (post.getUserName().equalsIgnoreCase(post.getOriginalUsername())) {
                    containerCreatedFor.setVisibility(GONE);
                } else {
                    containerCreatedFor.setVisibility(VISIBLE);
                }
            if (!TextUtils.isEmpty(post.getOriginalUserFullname())) {
                tvCreatedForUserName.setText(Objects.toString(post.getOriginalUserFullname(), ""));
                tvMakeCreationUserName.setText(context.getResources().getString(R.string.combo_post_for_txt) + " " + Objects.toString(post.getOriginalUserFullname(), ""));
            }

            tvPosterUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getUserFullName());
                    intentMyProfile.putExtra("username", post.getUserName());
                    intentMyProfile.putExtra("user_dp_path", post.getUserDpPath());
                    intentMyProfile.putExtra("user_points", post.getUserPoints() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getUserId());
                    context.startActivity(intentMyProfile);
                }
            });

            ivUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getUserFullName());
                    intentMyProfile.putExtra("username", post.getUserName());
                    intentMyProfile.putExtra("user_dp_path", post.getUserDpPath());
                    intentMyProfile.putExtra("user_points", post.getUserPoints() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getUserId());
                    context.startActivity(intentMyProfile);
                }
            });

            tvCreatedForUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getOriginalUserFullname());
                    intentMyProfile.putExtra("username", post.getOriginalUsername());
                    intentMyProfile.putExtra("user_dp_path", post.getOriginalUserDpPath());
                    intentMyProfile.putExtra("user_points", post.getOriginalUserPoints() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getOriginalUserAccountId());
                    context.startActivity(intentMyProfile);
                }
            });

            tvHeaderUserDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getReposted_by_user_full_name());
                    intentMyProfile.putExtra("username", post.getReposted_by_user_name());
                    intentMyProfile.putExtra("user_dp_path", post.getReposted_by_dp_path());
                    intentMyProfile.putExtra("user_points", post.getReposted_by_user_points() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getReposted_by_user_id());
                    context.startActivity(intentMyProfile);
                }
            });

            ivHeaderUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getReposted_by_user_full_name());
                    intentMyProfile.putExtra("username", post.getReposted_by_user_name());
                    intentMyProfile.putExtra("user_dp_path", post.getReposted_by_dp_path());
                    intentMyProfile.putExtra("user_points", post.getReposted_by_user_points() + " Points");
                    intentMyProfile.putExtra("other_profile_id", post.getReposted_by_user_id());
                    context.startActivity(intentMyProfile);
                }
            });

            ivPosterUserPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.getInstance().resetAppRatingState(context);
                    ShareHelper.logPostEvent("Praise_Click", eventScreen, "Any", "Any", "Any", "", "", "", "", eventSubtab, "");
                    int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);

                    Intent intentUserPraise = new Intent(context, UserPraiseActivity.class);
                    intentUserPraise.putExtra("user_id", userId);
                    intentUserPraise.putExtra("other_profile_id", post.getUserId());
                    intentUserPraise.putExtra("is_from_praise_action", true);
                    intentUserPraise.putExtra("post_id", post.getPostIdPk());
                    intentUserPraise.putExtra("event_trigger", "Post");
                    intentUserPraise.putExtra("currentInstance", currentInstance);
                    context.startActivity(intentUserPraise);
                }
            });
            // The account-1 check comes first. A viewer who is account 1, looking at their own
            // post, therefore still sees praise, while every other own post hides both buttons.
            if (post.getUserId() == 1) {
                ivPosterUserAddFollow.setVisibility(GONE);
                ivPosterUserPraise.setVisibility(VISIBLE);
            } else if (currentUserId == post.getUserId()) {
                ivPosterUserAddFollow.setVisibility(GONE);
                ivPosterUserPraise.setVisibility(GONE);
            } else {
                ivPosterUserAddFollow.setVisibility(VISIBLE);
                ivPosterUserPraise.setVisibility(VISIBLE);
            }
            // The tag is the state the follow click reads, compared ignoring case. Text and tag
            // must always be set together here and in the click handler.
            if (post.getIsUserFollow() == 1) {
                ivPosterUserAddFollow.setTag("Followed");
                ivPosterUserAddFollow.setText(context.getResources().getText(R.string.following));
            } else {
                ivPosterUserAddFollow.setTag("Follow");
                ivPosterUserAddFollow.setText(context.getResources().getText(R.string.follow));
            }
            ivPosterUserAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no actionListener the tap does nothing at all, not even the label
                    // change. When a listener is set, the tag and text flip before the request is
                    // sent. Follow sends 1 and unfollow sends 2, both to UserFollowApiObject and
                    // to updateFollowStatus.
                    if (actionListener != null) {
                        String followTag = String.valueOf(ivPosterUserAddFollow.getTag());
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        AppUtils.getInstance().resetAppRatingState(context);
                        if (followTag.equalsIgnoreCase("Follow")) {
                            ivPosterUserAddFollow.setTag("Followed");
                            ivPosterUserAddFollow.setText(ComboPostsAdapter.this.context.getResources().getText(R.string.following));
                            userFollowApi = new UserFollowApiObject(userId, 1, post.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.wifiIpAddress(context));
                            actionListener.onUserFollowed(userFollowApi, "Post");
                            updateFollowStatus(post.getUserId(), 1);
                        } else if (followTag.equalsIgnoreCase("Followed")) {
                            ivPosterUserAddFollow.setTag("Follow");
                            ivPosterUserAddFollow.setText(ComboPostsAdapter.this.context.getResources().getText(R.string.follow));
                            userFollowApi = new UserFollowApiObject(userId, 2, post.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.wifiIpAddress(context));
                            actionListener.onUserFollowed(userFollowApi, "Post");
                            updateFollowStatus(post.getUserId(), 2);
                        }
                    }
                }
            });
            // The dialog is built fresh on each tap. Row visibility is set in layers: defaults
            // first, then the account-1 settings, then the viewer checks, with later settings
            // winning.
            ivPosterUserMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComboPostsAdapter outerAdapter = ComboPostsAdapter.this;
                    Button followButton = ivPosterUserAddFollow;
                    BottomSheetDialog dialog = new BottomSheetDialog(outerAdapter.context);
                    dialog.setContentView(R.layout.three_dot_dialog);
                    TextView tvPraiseCreator = (TextView) dialog.findViewById(R.id.tv_threedot_praise_creator);
                    TextView tvFollowCreator = (TextView) dialog.findViewById(R.id.tv_threedot_follow_creator);
                    TextView tvPraiseOriginal = (TextView) dialog.findViewById(R.id.tv_threedot_praise_original);
                    TextView tvFollowOriginal = (TextView) dialog.findViewById(R.id.tv_threedot_follow_original);
                    TextView tvReport = (TextView) dialog.findViewById(R.id.tv_threedot_report);
                    View tvCopyUrl = (TextView) dialog.findViewById(R.id.tv_threedot_copyurl);
                    View tvModerate = (TextView) dialog.findViewById(R.id.tv_threedot_moderate);
                    TextView tvDelete = (TextView) dialog.findViewById(R.id.tv_threedot_delete);
                    int userId = outerAdapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    int userRole = outerAdapter.preferenceHelper.getInt(0, PrefKeys.USER_ROLE);
                    String moderationUrl = "https://stage.posts.example/moderation/getreived?id=" + post.getPostIdPk();
                    // Role 3 shows the moderate row, and every other role hides it.
                    if (userRole == 3) {
                        tvModerate.setVisibility(VISIBLE);
                    } else {
                        tvModerate.setVisibility(GONE);
                    }
                    tvPraiseCreator.setVisibility(VISIBLE);
                    tvFollowCreator.setVisibility(VISIBLE);
                    tvFollowOriginal.setVisibility(VISIBLE);
                    tvPraiseOriginal.setVisibility(VISIBLE);
                    tvDelete.setVisibility(GONE);
                    tvReport.setVisibility(VISIBLE);
                    // The account-1 settings here are applied before the viewer checks below,
                    // which can override them.
                    if (post.getUserId() == 1) {
                        tvFollowCreator.setVisibility(GONE);
                        tvPraiseCreator.setVisibility(VISIBLE);
                        tvFollowOriginal.setVisibility(GONE);
                        tvPraiseOriginal.setVisibility(GONE);
                        if (userId == post.getUserId()) {
                            tvDelete.setVisibility(VISIBLE);
                        } else {
                            tvDelete.setVisibility(GONE);
                        }
                    } else if (post.getOriginalUserAccountId() == 1) {
                        tvFollowOriginal.setVisibility(GONE);
                        tvPraiseOriginal.setVisibility(VISIBLE);
                        tvFollowCreator.setVisibility(GONE);
                        tvPraiseCreator.setVisibility(GONE);
                        if (userId == post.getOriginalUserAccountId()) {
                            tvDelete.setVisibility(VISIBLE);
                        } else {
                            tvDelete.setVisibility(GONE);
                        }
                    }
                    // Rows depend on whether the viewer is the creator, the original user, both or neither
                    boolean isCreator;
                    // Worked cases. Viewer 7, creator 7, original 9: only the original rows and
                    // delete show, and isCreator is true. Viewer 9, creator 7, original 9: only
                    // the creator rows and delete show, and isCreator is false. Viewer 5, creator
                    // 7, original 7: only the creator rows show, with no delete. Viewer 5, creator
                    // 7, original 9: the defaults and account-1 settings above stay as they are.
                    if (userId != post.getUserId() || userId != post.getOriginalUserAccountId()) {
                        if (userId != post.getUserId() && userId != post.getOriginalUserAccountId()) {
                            if (userId != post.getUserId() && post.getUserId() == post.getOriginalUserAccountId()) {
                                tvFollowCreator.setVisibility(VISIBLE);
                                tvPraiseCreator.setVisibility(VISIBLE);
                                tvFollowOriginal.setVisibility(GONE);
                                tvPraiseOriginal.setVisibility(GONE);
                                tvDelete.setVisibility(GONE);
                            }
                            isCreator = false;
                        } else {
                            if (userId == post.getUserId()) {
                                tvFollowCreator.setVisibility(GONE);
                                tvPraiseCreator.setVisibility(GONE);
                                tvFollowOriginal.setVisibility(VISIBLE);
                                tvPraiseOriginal.setVisibility(VISIBLE);
                            } else if (userId == post.getOriginalUserAccountId()) {
                                tvFollowOriginal.setVisibility(GONE);
                                tvPraiseOriginal.setVisibility(GONE);
                                tvFollowCreator.setVisibility(VISIBLE);
                                tvPraiseCreator.setVisibility(VISIBLE);
                            }
                            tvDelete.setText(outerAdapter.context.getResources().getString(R.string.three_dot_delete));
                            tvDelete.setVisibility(VISIBLE);
                            if (userId == post.getUserId()) {
                                isCreator = true;
                            } else {
                                isCreator = false;
                            }
                        }
                    } else {
                        tvFollowCreator.setVisibility(GONE);
                        tvPraiseCreator.setVisibility(GONE);
                        tvFollowOriginal.setVisibility(GONE);
                        tvPraiseOriginal.setVisibility(GONE);
                        tvDelete.setText(outerAdapter.context.getResources().getString(R.string.three_dot_delete));
                        tvDelete.setVisibility(VISIBLE);
                        isCreator = true;
                    }
                    tvPraiseCreator.setText(outerAdapter.context.getResources().getString(R.string.three_dot_praise) + " "
                            + Objects.toString(post.getUserFullName(), ""));
                    tvPraiseOriginal.setText(outerAdapter.context.getResources().getString(R.string.three_dot_praise) + " "
                            + Objects.toString(post.getOriginalUserFullname(), ""));
                    // The follow label comes from post.getIsUserFollow() at the moment the dialog
                    // opens, not from the follow button's tag.
                    if (post.getIsUserFollow() == 1) {
                        tvFollowCreator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                        tvFollowCreator.setText(outerAdapter.context.getResources().getString(R.string.three_dot_unfollow) + " "
                                + Objects.toString(post.getUserFullName(), ""));
                    } else {
                        tvFollowCreator.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                        tvFollowCreator.setText(outerAdapter.context.getResources().getString(R.string.three_dot_follow) + " "
                                + Objects.toString(post.getUserFullName(), ""));
                    }
                    if (post.getIs_original_user_follow() == 1) {
                        tvFollowOriginal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                        tvFollowOriginal.setText(outerAdapter.context.getResources().getString(R.string.three_dot_unfollow) + " "
                                + Objects.toString(post.getOriginalUserFullname(), ""));
                    } else {
                        tvFollowOriginal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                        tvFollowOriginal.setText(outerAdapter.context.getResources().getString(R.string.three_dot_follow) + " "
                                + Objects.toString(post.getOriginalUserFullname(), ""));
                    }
                    if (post.getReportFlag() == 1) {
                        TextViewUtils.setTextFromResource(outerAdapter.context, R.string.report_undo_report, tvReport);
                    } else {
                        TextViewUtils.setTextFromResource(outerAdapter.context, R.string.three_dot_report, tvReport);
                    }
                    // Only the creator follow listener receives the row's follow button.
                    tvFollowCreator.setOnClickListener(new FollowCreatorClickListener(outerAdapter, followButton, post, dialog));
                    tvPraiseCreator.setOnClickListener(new PraiseCreatorClickListener(outerAdapter, userId, post, dialog));
                    tvFollowOriginal.setOnClickListener(new FollowOriginalClickListener(outerAdapter, post, dialog));
                    tvPraiseOriginal.setOnClickListener(new PraiseOriginalClickListener(userId, dialog, outerAdapter, post));
                    // The report listener and the comment delete listener get the position
                    // captured at bind time.
                    tvReport.setOnClickListener(new ReportPostClickListener(position, dialog, outerAdapter, post));
                    tvCopyUrl.setOnClickListener(new CopyPostUrlClickListener(outerAdapter, post, dialog));
                    tvModerate.setOnClickListener(new ModeratePostClickListener(outerAdapter, moderationUrl, dialog));
                    tvDelete.setOnClickListener(new DeletePostClickListener(outerAdapter, userId, post, isCreator, dialog));
                    dialog.show();
                }
            });
            if (!TextUtils.isEmpty(post.getFormattedPublishDatetime()))
                tvPosterUserDate.setText(post.getFormattedPublishDatetime());

            // The adapter must be built with an Activity context, or this cast throws
            // ClassCastException on the first bind. Guide.GuideBuilder receives that Activity.
            Activity act = (Activity) context;
            Guide.GuideBuilder guidebuilder = new Guide.GuideBuilder(act);
            guidebuilder.target = ivUserPostCreation;
            guidebuilder.prepare();
            OvershootInterpolator interpolator = new OvershootInterpolator();
            guidebuilder.checkState();
            guidebuilder.interpolator = interpolator;
            GuideCallback gc = new GuideCallback() {
                @Override
                public void onSelected() {
                    // A tap on the creation image opens ViewModeActivity, except when
                    // currentInstance is "comboviewmode", where it does nothing.
                    if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                        Intent intent = new Intent(context, ViewModeActivity.class);
                        intent.putExtra("post_id", post.getPostIdPk());
                        intent.putExtra("combo_postId", post.getComboPostId());
                        intent.putExtra("event_screen", eventScreen);
                        intent.putExtra("event_subtab", eventSubtab);
                        intent.putExtra("event_trigger", "Post_Creation");

                        context.startActivity(intent);
                    }
                }
            };
            guidebuilder.checkState();
            guidebuilder.callback = gc;
            NoOpCallback noopcall = new NoOpCallback();
            guidebuilder.checkState();
            guidebuilder.firstCallback = noopcall;
            NoOpSecondCallback noopsecondcall = new NoOpSecondCallback();
            guidebuilder.checkState();
            guidebuilder.secondCallback = noopsecondcall;
            guidebuilder.show();

            // The main image loads as a bitmap. Its blurred copy fills the background view, and a
            // failed load hides that background. When the path fails the check, nothing is loaded
            // and both views keep their earlier content.
            if (!TextUtils.isEmpty(post.getPostPath())) {
                if (AppUtils.getInstance().isActivityAlive(context))
                    Glide
                            .with(context)
                            .asBitmap()
                            .load(post.getPostPath())
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    Bitmap bitmap1 = (Bitmap) resource;
                                    ivUserPostCreationPipBG.setVisibility(GONE);
                                    ivUserPostCreationPipBG.setImageBitmap(ShareHelper.blurSmall(ComboPostsAdapter.this.context, bitmap1));
                                    ivUserPostCreationPipBG.setVisibility(VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    ivUserPostCreationPipBG.setVisibility(GONE);
                                    return false;
                                }
                            })
                            .into(ivUserPostCreation);
            }

            if (post.getPostCreationCount() > 0) {
                rl_container_creation_count.setVisibility(VISIBLE);
                creationCount.setText(String.valueOf(post.getPostCreationCount()));
            } else {
                rl_container_creation_count.setVisibility(GONE);
            }

            if (post.getUseThisDesignCount() > 0) {
                rl_container_trythisdesign_count.setVisibility(VISIBLE);
                tryThisDesignCount.setText(String.valueOf(post.getUseThisDesignCount()));
            } else {
                rl_container_trythisdesign_count.setVisibility(GONE);
            }

            if (post.getActivitiesCount() > 0) {
                // Only exactly 1 takes combo_post_activity. Any larger count takes
                // combo_post_activities.
                tvActionActivitiesCount.setText(post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity)));
                // Icons are only switched on in this branch. They are switched off only when the
                // count is 0.
                if (post.getIsLike() > 0) {
                    iconActivitiesCountLike.setVisibility(VISIBLE);
                }
                if (post.getIsShare() > 0) {
                    iconActivitiesCountShare.setVisibility(VISIBLE);
                }
                if (post.getIsRepost() > 0) {
                    iconActivitiesCountReposts.setVisibility(VISIBLE);
                }
                if (post.getIsDownload() > 0) {
                    iconActivitiesCountDownloads.setVisibility(VISIBLE);
                }
                if (post.getIsComment() > 0) {
                    iconActivitiesCountComments.setVisibility(VISIBLE);
                }
                if (post.getIsUseThisDesign() > 0) {
                    iconActivitiesCountTryThisDesign.setVisibility(VISIBLE);
                }
            } else {
                tvActionActivitiesCount.setText("");
                iconActivitiesCountLike.setVisibility(GONE);
                iconActivitiesCountShare.setVisibility(GONE);
                iconActivitiesCountReposts.setVisibility(GONE);
                iconActivitiesCountDownloads.setVisibility(GONE);
                iconActivitiesCountComments.setVisibility(GONE);
                iconActivitiesCountTryThisDesign.setVisibility(GONE);
            }

            // The tag strings are state markers, not drawables. The icons actually shown are the
            // thumb_up ones. The like handler reads this tag to choose between like and unlike, so
            // any new state must set the tag and the icon together.
            if (post.getLikeFlag() == 1) {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.thumb_up_24px), null, null);
                tvActionLike.setTag("R.drawable.like_fill");
            } else {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.thumb_up_outline_24px), null, null);
                tvActionLike.setTag("R.drawable.like_border");
            }

            if (post.getIsComment1Highlight() == 1) {
                ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
            } else {
                ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
            }

            // Examples: 0 gives " " plus combo_post_likes, 1 gives "1 " plus combo_post_like, and
            // 3 gives "3 " plus combo_post_likes. The share and comment labels below follow the
            // same rule.
            tvActionLike.setText((post.getLikeCount() > 0 ? post.getLikeCount() : "") + " " + ((post.getLikeCount() > 1 || post.getLikeCount() == 0) ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));
            tvActionshare.setText((post.getShareCount() > 0 ? post.getShareCount() : "") + " " + ((post.getShareCount() > 1 || post.getShareCount() == 0) ? context.getResources().getString(R.string.combo_post_shares) : context.getResources().getString(R.string.combo_post_share)));
            tvActionComment.setText((post.getCommentCount() > 0 ? post.getCommentCount() : "") + " " + ((post.getCommentCount() > 1 || post.getCommentCount() == 0) ? context.getResources().getString(R.string.combo_post_comments) : context.getResources().getString(R.string.combo_post_comment)));
            // The label shows one more than getViewCount(). A count of 0 shows "1" with
            // combo_post_view, and 4 shows "5" with combo_post_views.
            tvActionViewsCount.setText((post.getViewCount() + 1 > 0 ? post.getViewCount() + 1 : "") + " " + (post.getViewCount() + 1 > 1 ? context.getResources().getString(R.string.combo_post_views) : context.getResources().getString(R.string.combo_post_view)));

            tvActionLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentInstance must be non-null before any tap, because every handler calls
                    // equalsIgnoreCase on it. Taps do nothing in the
                    // "combo_adapter_userprofile_inreview" and
                    // "combo_adapter_userprofile_rejected" instances.
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        // Only users for whom isProUser is true toggle the like in place. Others
                        // log Login_Dialog_Open and go to onLikeRequested. That call needs a
                        // non-null actionListener, unlike the follow handler.
                        if (AppUtils.getInstance().isProUser(context)) {
                            AppUtils.getInstance().resetAppRatingState(context);
                            String likeAction = (String) tvActionLike.getTag();
                            int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                            if (likeAction.equalsIgnoreCase("R.drawable.like_border")) {
                                ShareHelper.logEvent("Action_Post_Like");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_24px), null, null);
                                tvActionLike.setTag("R.drawable.like_fill");
                                post.setActivitiesCount(post.getActivitiesCount() + 1);
                                post.setLikeCount(post.getLikeCount() + 1);
                                post.setIsLike(1);
                                post.setLikeFlag(1);
                                tvActionActivitiesCount.setText((post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity))));
                                if (post.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(GONE);
                                }
                                if (post.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(VISIBLE);
                                    tvActionActivitiesCount.setText((post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity))));
                                } else {
                                    tvActionActivitiesCount.setVisibility(GONE);
                                }
                                tvActionLike.setText((post.getLikeCount() > 0 ? post.getLikeCount() : "") + " " + ((post.getLikeCount() > 1 || post.getLikeCount() == 0) ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));
                                // When getRepostFlag() is 1, every action in this holder targets
                                // getRepostId(). Otherwise it targets getPostIdPk(). The sixth
                                // argument is 1 here for a like and 0 in the unlike branch.
                                actionsApi = new ActionsApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), 2, userId, 1, "like", 1, "", AppUtils.wifiIpAddress(context), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                            } else if (likeAction.equalsIgnoreCase("R.drawable.like_fill")) {
                                ShareHelper.logEvent("Action_Post_UnLike");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_outline_24px), null, null);
                                post.setActivitiesCount(post.getActivitiesCount() - 1);
                                post.setLikeCount(post.getLikeCount() - 1);
                                post.setIsLike(0);
                                post.setLikeFlag(0);
                                if (post.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(GONE);
                                }
                                if (post.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(VISIBLE);
                                    tvActionActivitiesCount.setText((post.getActivitiesCount() + " " + ((post.getActivitiesCount() > 0 && post.getActivitiesCount() != 1) ? context.getResources().getString(R.string.combo_post_activities) : context.getResources().getString(R.string.combo_post_activity))));
                                } else {
                                    tvActionActivitiesCount.setVisibility(GONE);
                                }
                                tvActionLike.setText((post.getLikeCount() > 0 ? post.getLikeCount() : "") + " " + ((post.getLikeCount() > 1 || post.getLikeCount() == 0) ? context.getResources().getString(R.string.combo_post_likes) : context.getResources().getString(R.string.combo_post_like)));
                                tvActionLike.setTag("R.drawable.like_border");
                                actionsApi = new ActionsApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), 2, userId, 1, "like", 0, "", AppUtils.wifiIpAddress(context), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                SocialActions.getInstance().sendAction(actionsApi, context, false, currentInstance, null);
                            }
                            // This rebinds every row from the post fields. The fields were updated
                            // just above, so the rebind keeps the new count and icon. If the
                            // setters ran after this call, the refreshed row would show the old
                            // state.
                            notifyDataSetChanged();
                        } else {
                            ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_Like", "", "", "", "", "");
                            actionListener.onLikeRequested(0, "like", post);
                        }
                    }
                }
            });

            tvActionshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logEvent("Action_Post_Share");
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        // Turning the cache off first discards any bitmap kept from an earlier
                        // build. The following build then captures the image as it looks now.
                        // getDrawingCache can return null, and the result goes to onShareRequested
                        // as is.
                        ivUserPostCreation.setDrawingCacheEnabled(false);
                        ivUserPostCreation.setDrawingCacheEnabled(true);
                        ivUserPostCreation.buildDrawingCache(true);
                        Bitmap bmapImg = ivUserPostCreation.getDrawingCache(true);
                        actionListener.onShareRequested(post, position, bmapImg, userId, post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                    }
                }
            });

            tvActionComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment icon, the reply link and the add-comment name all send source_id
                    // 0 with is_from_comment_action 1. The comments count sends source_id 1 with
                    // 0, and the activities link sends source_id 1 without that extra.
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppUtils.getInstance().resetAppRatingState(context);
                        ShareHelper.logPostEvent("Post_Comment_Click", eventScreen, "Any", "Any", "Any", "Comment_Icon", "", "", "", eventSubtab, "");
                        ShareHelper.logPostEvent("Post_Actions_Activity", eventScreen, "Any", "Any", "Any", "Comment_Icon", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 0);
                        intentPostActivities.putExtra("is_from_comment_action", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });
            tvActionDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logEvent("Action_Post_Download");
                    AppUtils.getInstance().resetAppRatingState(context);
                    AppUtils.getInstance().requestInAppReview(context);
                    // Example: size 2 at a time of 12345 ms gives "post-img-s-12345.jpg". A size
                    // outside 1–3 gives an empty name.
                    String postSizePic = post.getPostSize() == 1 ? "post-img-v-" + System.currentTimeMillis() + ".jpg" :
                            post.getPostSize() == 2 ? "post-img-s-" + System.currentTimeMillis() + ".jpg" :
                                    post.getPostSize() == 3 ? "post-img-h-" + System.currentTimeMillis() + ".jpg" : "";
                    // Measuring with UNSPECIFIED gives clPost measured dimensions before
                    // ComboPostLoadTask starts. The task receives four empty icon slots and one
                    // empty source slot.
                    clPost.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    Bitmap[] icons = {null, null, null, null};
                    Bitmap[] multiDesignSourcePosts = {null};
                    new ComboPostLoadTask(ComboPostNewUiViewHolder.this, post, icons, multiDesignSourcePosts, postSizePic).execute(new Void[0]);
                }
            });

            ivCommentLikeComment1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                                !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                            if (AppUtils.getInstance().isProUser(context)) {
                                int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                                String likeAction = String.valueOf(ivCommentLikeComment1.getTag());
                                // With a user comment present, the like and its count apply to
                                // getCommentId and the plain comment counters. When the count
                                // drops to 0, the count label is hidden.
                                if (post.getUserComment() != null) {
                                    if (likeAction.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                        post.setIsCommentHighlight(1);
                                        post.setCommentLikesCount(post.getCommentLikesCount() + 1);
                                        tvCommentLikeCount1.setVisibility(post.getCommentLikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getCommentLikesCount() > 0 ? "" + post.getCommentLikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    } else if (likeAction.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                                        post.setIsCommentHighlight(0);
                                        post.setCommentLikesCount(post.getCommentLikesCount() - 1);
                                        tvCommentLikeCount1.setVisibility(post.getCommentLikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getCommentLikesCount() > 0 ? "" + post.getCommentLikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    }
                                } else { // Without a user comment the like applies to the first listed comment
                                    if (likeAction.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                        post.setIsComment1Highlight(1);
                                        post.getComment1LikesCount();
                                        post.setComment1LikesCount(post.getComment1LikesCount() + 1);
                                        post.getComment1LikesCount();
                                        tvCommentLikeCount1.setVisibility(post.getComment1LikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getComment1LikesCount() > 0 ? "" + post.getComment1LikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId1(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    } else if (likeAction.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                        ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                                        post.setIsComment1Highlight(0);
                                        post.getComment1LikesCount();
                                        post.setComment1LikesCount(post.getComment1LikesCount() - 1);
                                        post.getComment1LikesCount();
                                        tvCommentLikeCount1.setVisibility(post.getComment1LikesCount() > 0 ? VISIBLE : GONE);
                                        tvCommentLikeCount1.setText(post.getComment1LikesCount() > 0 ? "" + post.getComment1LikesCount() : "");
                                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                                        LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), userId, post.getCommentId1(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppUtils.wifiIpAddress(context), post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                                        SocialActions.getInstance().likeComment2(likeCommentApiObject);
                                    }
                                }
                            } else {
                                actionListener.onLikeRequested(0, "like_comment", post);
                            }
                        }
                    }
                }
            });

            tvActionActivitiesCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppUtils.getInstance().resetAppRatingState(context);
                        ShareHelper.logPostEvent("Post_Actions_Activity", eventScreen, "Any", "Any", "Any", "Post_Actions_Link", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });

            tvActionCommentsCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppUtils.getInstance().resetAppRatingState(context);
                        ShareHelper.logPostEvent("Post_Comment_Click", eventScreen, "Any", "Any", "Any", "Post_Comment_Icon", "", "", "", eventSubtab, "");
                        ShareHelper.logPostEvent("Post_Actions_Activity", eventScreen, "Any", "Any", "Any", "Comment_Icon", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("source_id", 1);
                        intentPostActivities.putExtra("is_from_comment_action", 0);
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });

            containerMakeCreationTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logEvent("Action_Post_CreateForOther");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromMakeCreation", true);
                    bundle.putBoolean("isFromCreateTab", false);
                    bundle.putBoolean("open_se_tab", false);
                    // Only the exact values "birthday" and "anniversary" add the greetings module
                    // and category. Matching is case-sensitive here.
                    if (post.getOccasionUrl()!= null){
                        if (post.getOccasionUrl().equals("birthday")){
                            bundle.putBoolean("from_notification",true);
                            bundle.putString("cat_url", "birthday");
                            bundle.putString("module_url", "greetings");
                        } else if (post.getOccasionUrl().equals("anniversary")){
                            bundle.putBoolean("from_notification",true);
                            bundle.putString("cat_url", "anniversary");
                            bundle.putString("module_url", "greetings");
                        }
                    }
                    bundle.putInt("isQuote",post.getIsQuote());
                    // Quote posts also set isFromLiveBanner. The isQuote value is already in the
                    // bundle from the line above.
                    if (post.getIsQuote() == 1){
                        bundle.putInt("isQuote",1);
                        bundle.putBoolean("isFromLiveBanner",true);
                    }
                    bundle.putString("originalRawQuote", post.getOriginalUserRawPhotoPath());
                    bundle.putString("originalRawPhotoPath", post.getOriginalUserRawPhotoPath());
                    bundle.putInt("originalPicId", post.getComboPostId());
                    bundle.putString("originalUserCutoutPhotoPathL", post.getOriginalUserCutoutPhotoPathL());
                    bundle.putString("originalUserCutoutPhotoPathXL", post.getOriginalUserCutoutPhotoPathXL());
                    bundle.putString("originalUserRawPhotoPathL", post.getOriginalUserRawPhotoPathL());
                    bundle.putString("originalUserRawPhotoPathXL", post.getOriginalUserRawPhotoPathXL());
                    // This writes the adapter-wide field, not a local. Every later bind compares
                    // against the refreshed id, both in the follow and praise button rule and in
                    // the comment delete check.
                    currentUserId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
                    // When the viewer is the original user, the yourself string becomes
                    // wowfieUserName instead of the original user's name.
                    if (currentUserId == post.getOriginalUserAccountId()) {
                        StringUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                    } else {
                        bundle.putString("wowfieUserName", post.getOriginalUserFullname());
                    }
                    actionListener.onMakeCreation(bundle);
                }
            });

            containerTryThisDesignTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logEvent("Action_Post_TryThisDesign");
                    // This call sends the current user id from the field, not from preferences.
                    // The fourth argument is 1 for pro and 0 otherwise. The guest id is sent only
                    // for users who are not pro, and is 0 for pro users.
                    actionsApi = new ActionsApiObject(post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk(), 2, currentUserId, AppUtils.getInstance().isProUser(context) ? 1 : 0, "use_this_design", 0, "", sourceTag, com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", !AppUtils.getInstance().isProUser(context) ? AppPreferences.getInstance(context).getLong(PrefKeys.GUEST_ID, 0L) : 0L, post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                    Intent intent;
                    intent = new Intent(context, PostToWowfieActivity.class);
                    final GsonHelper helper = new GsonHelper();
                    ResultDataV4 dataV4 = (ResultDataV4) helper.getGson().fromJson(ResultDataV4.class, post.getCreationJson());
                    EditorV4Activity.startEditor(context, dataV4, 0, false, null, context.getResources().getString(R.string.yourself), false, true, actionsApi, true, "", 0, 0, false);

                }
            });

            ArrayList tagDataItems = new ArrayList<>();
            // getTagData() must not be null, since addAll throws NullPointerException on null. The
            // copy keeps the post's own list out of the child adapter.
            tagDataItems.addAll(post.getTagData());

            ComboPostRecentPostsAndTaggedCategoriesAdapter adapter3 = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context, actionListener, tagDataItems, 0, eventScreen, eventSubtab);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerviewTaggedCategories.setLayoutManager(layoutManager);
            recyclerviewTaggedCategories.setAdapter(adapter3);

            if (post.getComment1() != null) {
                // The comment row needs both gifUrl and id. The other fields are only written when
                // present.
                if ((post.getComment1().gifUrl != null) && (post.getComment1().id != null))
                    commentsRow1.setVisibility(VISIBLE);
                else
                    commentsRow1.setVisibility(GONE);
                if (!TextUtils.isEmpty(post.getComment1().gifUrl))
                    Glide.with(context).load(post.getComment1().gifUrl).into(ivCommentCommentElement1);
                if (post.getComment1LikesCount() > 0)
                    tvCommentLikeCount1.setText(String.valueOf(post.getComment1LikesCount()));
                if (!TextUtils.isEmpty(post.getComment1UserFullname()))
                    tvCommentUserName1.setText(String.valueOf(post.getComment1UserFullname()));
                if (!TextUtils.isEmpty(post.getComment1Datetime()))
                    tvCommentTime1.setText(String.valueOf(post.getComment1Datetime()));
                if (!TextUtils.isEmpty(post.getComment1UserDpPath()))
                    Glide.with(context).load(post.getComment1UserDpPath()).into(ivCommentUserImage1);
                if (!TextUtils.isEmpty(post.getComment1OriginalUsername()))
                    tvCommentRepliedStmt1.setText(String.valueOf(post.getComment1OriginalUsername()));
                if (!TextUtils.isEmpty(post.getComment1Datetime()))
                    tvCommentTime1.setText(String.valueOf(post.getComment1Datetime()));

                // Delete appears only on the current user's own first comment. dot2 is hidden
                // either way.
                if (post.getComment1UserAccountId() == currentUserId) {
                    tvCommentDelete1.setVisibility(VISIBLE);
                    llDeleteIcon1.setVisibility(VISIBLE);
                    dot2.setVisibility(GONE);
                } else {
                    tvCommentDelete1.setVisibility(GONE);
                    llDeleteIcon1.setVisibility(GONE);
                    dot2.setVisibility(GONE);
                }
                if (post.getIsComment1Highlight() == 1) {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                    ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_24px));
                } else {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                    ivCommentLikeComment1.setBackground(context.getResources().getDrawable(R.drawable.thumb_up_outline_24px));
                }
            } else {
                commentsRow1.setVisibility(GONE);
            }
            // This runs after the first-comment block. When getCommentDatetime passes the TextUtils.isEmpty
            // check, its value replaces the first comment's time in the same TextView.
            if (!TextUtils.isEmpty(post.getCommentDatetime()))
                tvCommentTime1.setText(String.valueOf(post.getCommentDatetime()));

            // The delete listener receives this holder, the post and the bind-time position.
            tvCommentDelete1.setOnClickListener(new DeleteCommentClickListener(this, post, position));
            tvCommentReply1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppUtils.getInstance().resetAppRatingState(context);
                        ShareHelper.logPostEvent("Post_Comment_Click", eventScreen, "Any", "Any", "Any", "Comment_Reply", "", "", "", eventSubtab, "");
                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 0);
                        intentPostActivities.putExtra("is_from_comment_action", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });

            tvCommentUserName1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getComment1UserFullname());
                    intentMyProfile.putExtra("username", post.getComment1UserName());
                    intentMyProfile.putExtra("user_dp_path", post.getComment1UserDpPath());
                    intentMyProfile.putExtra("user_points", "");
                    intentMyProfile.putExtra("other_profile_id", post.getComment1UserAccountId());
                    context.startActivity(intentMyProfile);
                }
            });
            ivCommentUserImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                    Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                    intentMyProfile.putExtra("user_fullname", post.getComment1UserFullname());
                    intentMyProfile.putExtra("username", post.getComment1UserName());
                    intentMyProfile.putExtra("user_dp_path", post.getComment1UserDpPath());
                    intentMyProfile.putExtra("user_points", "");
                    intentMyProfile.putExtra("other_profile_id", post.getComment1UserAccountId());
                    context.startActivity(intentMyProfile);
                }
            });

            // Only users for whom isProUser is true open their own profile from here. The points
            // extra is the stored string followed by " Points".
            addCommentUserImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.getInstance().isProUser(context)) {
                        ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", eventSubtab, "");
                        Intent intentMyProfile = new Intent(context, UserProfileActivity.class);
                        intentMyProfile.putExtra("user_fullname", preferenceHelper.getString(PrefKeys.FULL_NAME, ""));
                        intentMyProfile.putExtra("username", preferenceHelper.getString(PrefKeys.USER_NAME, ""));
                        intentMyProfile.putExtra("user_dp_path", preferenceHelper.getString(PrefKeys.USER_PROFILE_PIC, ""));
                        intentMyProfile.putExtra("user_points", preferenceHelper.getString(PrefKeys.USER_POINTS, "") + " Points");
                        intentMyProfile.putExtra("other_profile_id", currentUserId);
                        context.startActivity(intentMyProfile);
                    }
                }
            });

            addCommentUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") &&
                            !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppUtils.getInstance().resetAppRatingState(context);

                        int userId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intentPostActivities = new Intent(context, PostActivitiesActivity.class);
                        intentPostActivities.putExtra("post_id", post.getRepostFlag() == 1 ? post.getRepostId() : post.getPostIdPk());
                        intentPostActivities.putExtra("combo_post_id", post.getComboPostId());
                        intentPostActivities.putExtra("user_account_id", userId);
                        intentPostActivities.putExtra("post_user_account_id_fk", post.getUserId());
                        intentPostActivities.putExtra("post_original_user_account_id_fk", post.getOriginalUserAccountId());
                        intentPostActivities.putExtra("source_id", 0);
                        intentPostActivities.putExtra("is_from_comment_action", 1);
                        intentPostActivities.putExtra("current_instance", currentInstance);
                        context.startActivity(intentPostActivities);
                    }
                }
            });
        }
    }

}
