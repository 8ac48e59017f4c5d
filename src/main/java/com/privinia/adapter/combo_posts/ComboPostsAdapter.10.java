package com.privinia.adapter.combo_posts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.PostActionListener;
import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.listeners.TextViewUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import android.text.TextUtils;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.utils.AppShareHelper;
import de.hdodenhof.circleimageview.CircleImageView;
import guide.Guide.GuideBuilder;
import guide.GuideCallback;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter for the combo-post feed. It binds full post rows through ComboPostViewHolder and also
 * declares holders for a loading spinner row and a network-failure row. Every click in a post row
 * goes to the adapter-wide actionListener, or starts an activity from the adapter's context.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Bitmap postBitmap;
    public AppPreferences preferenceHelper;
    public ActionsApiObject actionsApi;
    public UserFollowApiObject userFollowApi;
    public int itemPosition;
    public int itemCount;
    public int visibleCount;
    public int pageIndex;
    /**
     * bindPost calls equals on this field directly, so it must be set before the first bind. Its
     * value picks between the removed-posts layout and the guided layout.
     */
    public String firstUserName;
    /**
     * eventScreen and eventSubtab are passed into every analytics event and intent from this
     * adapter, and into the nested tag adapter, so rows report the screen they were shown on.
     */
    public String eventScreen;
    public String eventSubtab;
    public ComboPostsApiRequest apiRequest;
    public Context context;
    public PostActionListener actionListener;
    /**
     * Compared case-insensitively in almost every click handler. It must be non-null before any
     * click, or equalsIgnoreCase throws. The in-review and rejected profile values turn most
     * actions into no-ops.
     */
    public String currentInstance;
    /**
     * One picture shared by every row whose header comes from post activity text, not from a
     * reposter.
     */
    public String headerDpPath;
    public String pageSource;

    /**
     * Holder for a full post row. It implements PostActionListener, but every callback below is
     * empty. Real work goes through the adapter's actionListener, which the click handlers call.
     */
    public class ComboPostViewHolder extends RecyclerView.ViewHolder implements PostActionListener {
        @BindView
        public CircleImageView iv_rejected_by_dp;
        @BindView
        public TextView txt_rejected_by, txt_community_guidelines;
        @BindView
        public FrameLayout fm_user_post_creation_rejected_layout;
        @BindView
        public ImageView iv_rejected_user_post_creation, ivUserPostCreationPipBG, ivUserPostCreation, ivCommentCommentElement1, ivCommentCommentElement2, iconActivitiesCountComments, iconActivitiesCountTryThisDesign,
                iconActivitiesCountDownloads,  iconActivitiesCountReposts, iconActivitiesCountLike, iconActivitiesCountShare, ivPosterUserPraise, ivPosterUserAddFollow, ivPosterUserMore;
        @BindView
        public ConstraintLayout containerSelectedPostHeader, commentsRow1, commentsRow2;
        @BindView
        public CircleImageView ivHeaderUserDp, ivPosterUserDp, ivCommentUserImage1, ivCommentUserImage2;
        @BindView
        public TextView tvActionCommentsCount, tvUserPostCreationNumber, ivIconUserPostBadge, tv_wowfie_removed_post_count, tvActionCreate, tvActionComment, tvActionshare, tvActionLike,
                tvCommentLikeCount1, tvCommentDelete1, tvCommentDelete2, tvCommentTime1, tvCommentRepliedStmt1, tvCommentReply1, tvCommentTime2, tvCommentRepliedStmt2, tvCommentReply2,
                tvCommentLikeCount2, tvHeaderUserDescription, tvActionActivitiesCount, tvActionViewsCount, tvPosterUserDate, tvCommentUserName1, tvCommentUserName2, tvPosterUserName, tvPosterUserPoints, tv_post_id;
        @BindView
        public ImageView ivCommentLikeComment1, ivCommentLikeComment2;
        @BindView
        public RecyclerView recyclerviewCategories;
        public int activityCount;
        public int commentLimit;
        public boolean isCommentsVisible = true;
        public int commentsShownCount = 0;

        /**
         * ButterKnife binding must run here, before any bindPost call, because bindPost reads the
         * annotated view fields without null checks.
         */
        public ComboPostViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binds one post and installs every click listener for it. Listeners capture datum and
         * position, so each rebind replaces them. Counters changed by clicks are written back into
         * datum, so a later rebind of the same object shows the changed state.
         */
        public final void bindPost(PostDatum datum, int position) {
            AppShareHelper instance = AppShareHelper.getInstance();
            Context context = ComboPostsAdapter.this.context;
            instance.getClass();
            // The post id line shows only when isProUser holds and the screenshot-block preference
            // is true. Every other case hides it.
            if(AppShareHelper.isProUser(context)) {
                if (ComboPostsAdapter.this.preferenceHelper.getBoolean(PrefKeys.IS_SCREENSHOT_BLOCK, false)) {
                    tv_post_id.setVisibility(View.VISIBLE);
                } else {
                    tv_post_id.setVisibility(View.GONE);
                }
            }else{
                tv_post_id.setVisibility(View.GONE);
            }
            // The id text is set whatever the visibility, so toggling visibility alone would show
            // current values.
            tv_post_id.setText(new StringBuilder("combo post id ").append(datum.getComboPostId())
                    .append(" post id").append(datum.getPostIdPk()).toString());
            // Hidden at the start of every bind and again in both image callbacks, so a recycled
            // row never keeps it.
            ivUserPostCreationPipBG.setVisibility(View.GONE);
            int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
            // The tag list is copied into a new list, so the nested adapter does not share the
            // datum's list. A null tag list throws NullPointerException in addAll.
            ArrayList arrayList = new ArrayList<>();
            arrayList.addAll(datum.getTagData());
            Context context1 = ComboPostsAdapter.this.context;
            PostActionListener postActionListener = ComboPostsAdapter.this.actionListener;
            String str = ComboPostsAdapter.this.eventScreen;
            String str2 = ComboPostsAdapter.this.eventSubtab;
            // A new nested adapter and layout manager are built on every bind. A recycled row
            // therefore cannot keep the tags of the post it showed before.
            ComboPostRecentPostsAndTaggedCategoriesAdapter detailRecentPostsAndTaggedCategoriesAdapter = new ComboPostRecentPostsAndTaggedCategoriesAdapter(context1, postActionListener, arrayList, 0, str, str2);
            Context context2 = ComboPostsAdapter.this.context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            recyclerviewCategories.setLayoutManager(linearLayoutManager);
            recyclerviewCategories.setAdapter(detailRecentPostsAndTaggedCategoriesAdapter);
            // Header precedence: the reposter branch is tried first, then the post activity text
            // branch. If neither applies, the header container is hidden.
            if (!TextUtils.isEmpty(datum.getReposted_by_dp_path())) {
                containerSelectedPostHeader.setVisibility(View.VISIBLE);
                instance = AppShareHelper.getInstance();
                Context context3 = ComboPostsAdapter.this.context;
                instance.getClass();
                // Glide.with throws when given a destroyed activity, so each guarded load checks
                // that the activity is still alive first.
                if (AppShareHelper.isActivityAlive(context3)) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getReposted_by_dp_path()).placeholder(com.wowfie.R.drawable.guest_user).into(ivHeaderUserDp);
                }
                if (!TextUtils.isEmpty(datum.getReposted_by_user_full_name())) {
                    // With a reposter name the header reads name, a space, then the reposted
                    // string. Without one it shows only the reposted string.
                    tvHeaderUserDescription.setText(datum.getReposted_by_user_full_name() + " " + ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_following_header_reposted));
                } else {
                    TextViewUtils.setTextFromResource(ComboPostsAdapter.this.context, com.wowfie.R.string.combo_post_following_header_reposted, tvHeaderUserDescription);
                }
            } else {
                if (!TextUtils.isEmpty(datum.getPostActivityText())) {
                    containerSelectedPostHeader.setVisibility(View.VISIBLE);
                    // This header picture comes from the adapter, not from datum, so every
                    // activity-text row shows the same image.
                    if (!TextUtils.isEmpty(ComboPostsAdapter.this.headerDpPath)) {
                        instance = AppShareHelper.getInstance();
                        Context context4 = ComboPostsAdapter.this.context;
                        instance.getClass();
                        if (AppShareHelper.isActivityAlive(context4)) {
                            Glide.with(ComboPostsAdapter.this.context).load(ComboPostsAdapter.this.headerDpPath).placeholder(com.wowfie.R.drawable.guest_user).into(ivHeaderUserDp);
                        }
                    }
                    tvHeaderUserDescription.setText(datum.getPostActivityText());
                } else {
                    containerSelectedPostHeader.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(datum.getUserFullName())) {
                tvPosterUserName.setText(Objects.toString(datum.getUserFullName(), ""));
            }
            if (!TextUtils.isEmpty(datum.getFormattedPublishDatetime())) {
                tvPosterUserDate.setText(datum.getFormattedPublishDatetime());
            }
            // Points are always set. The suffix is a string resource, for example 120 plus a space
            // plus the points label.
            tvPosterUserPoints.setText(datum.getUserPoints() + " " + ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_points));
            if (!TextUtils.isEmpty(datum.getUserDpPath())) {
                instance = AppShareHelper.getInstance();
                Context context5 = ComboPostsAdapter.this.context;
                instance.getClass();
                if (AppShareHelper.isActivityAlive(context5)) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getUserDpPath()).placeholder(com.wowfie.R.drawable.guest_user).into(ivPosterUserDp);
                }
            }
            // The poster name and the poster picture open the same profile with the same five
            // extras and log the same event. A change to one should be made to both.
            tvPosterUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String eventScreen = ComboPostsAdapter.this.eventScreen;
                    String isFeed = ComboPostsAdapter.this.eventSubtab;
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", isFeed, "");

                    Intent openOtherProfileIntent = new Intent(ComboPostsAdapter.this.context, UserProfileActivity.class);
                    openOtherProfileIntent.putExtra("user_fullname", datum.getUserFullName());
                    openOtherProfileIntent.putExtra("username", datum.getUserName());
                    openOtherProfileIntent.putExtra("user_dp_path", datum.getUserDpPath());
                    // This extra is built with a literal English " Points" suffix, unlike the
                    // on-screen resource string.
                    openOtherProfileIntent.putExtra("user_points", datum.getUserPoints() + " Points");
                    openOtherProfileIntent.putExtra("other_profile_id", datum.getUserId());
                    ComboPostsAdapter.this.context.startActivity(openOtherProfileIntent);
                }
            });
            ivPosterUserDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String eventScreen = ComboPostsAdapter.this.eventScreen;
                    String isFeed = ComboPostsAdapter.this.eventSubtab;
                    ShareHelper.logPostEvent("User_Profile", eventScreen, "Any", "", "", "Post", "", "", "", isFeed, "");

                    Intent openOtherProfileIntent = new Intent(ComboPostsAdapter.this.context, UserProfileActivity.class);
                    openOtherProfileIntent.putExtra("user_fullname", datum.getUserFullName());
                    openOtherProfileIntent.putExtra("username", datum.getUserName());
                    openOtherProfileIntent.putExtra("user_dp_path", datum.getUserDpPath());
                    openOtherProfileIntent.putExtra("user_points", datum.getUserPoints() + " Points");
                    openOtherProfileIntent.putExtra("other_profile_id", datum.getUserId());
                    ComboPostsAdapter.this.context.startActivity(openOtherProfileIntent);
                }
            });
            ivPosterUserMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    showPostMenu(2, datum, 1, datum.getPostIdPk(), position);
                }
            });

            // The post image loads as a bitmap so the removed-posts branch can blur it. The
            // listener runs on both success and failure.
            if (!TextUtils.isEmpty(datum.getPostPath())) {
                instance = AppShareHelper.getInstance();
                Context context6 = ComboPostsAdapter.this.context;
                instance.getClass();
                if (AppShareHelper.isActivityAlive(context6)) {

                    Glide.with(ComboPostsAdapter.this.context).asBitmap().load(datum.getPostPath()).placeholder(com.wowfie.R.drawable.placeholder).listener(new RequestListener<Bitmap>() {
                        @Override
                        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> loadTarget, DataSource dataSource, boolean isFirstResource) {
                            Bitmap bitmap = (Bitmap) resource;
                            ivUserPostCreationPipBG.setVisibility(View.GONE);
                            // Only the removed-posts profile mode draws the rejection overlay.
                            // Every other mode hides it in the else branch, so a recycled row
                            // never shows a stale overlay.
                            if (ComboPostsAdapter.this.firstUserName.equals("userProfileWowfieRemoved")) {
                                Bitmap blurredBitmap = ShareHelper.blurSmall(ComboPostsAdapter.this.context, bitmap);
                                // The blurred copy is scaled back to the source bitmap's width and
                                // height, so the overlay matches the unblurred image in size. The
                                // final false argument turns off bilinear filtering for this
                                // scale.
                                blurredBitmap = Bitmap.createScaledBitmap(blurredBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                                iv_rejected_user_post_creation.setImageBitmap(blurredBitmap);

                                // SRC_ATOP tints only the pixels the blurred image already covers,
                                // keeping its transparent areas transparent.
                                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                                iv_rejected_user_post_creation.getDrawable().setColorFilter(ComboPostsAdapter.this.context.getColor(com.wowfie.R.color.rejected_tab_color), mode);
                                // Status 5 gets the fixed rejected drawable, the moderator string
                                // and the guidelines link. Status 6 gets the original user's
                                // picture and name and hides the link. Any other status leaves
                                // these three views as the last bind set them.
                                if (datum.getPublish_status() == 5) {
                                    // The fixed drawable is shown without a border. The original
                                    // user's picture below gets a 2 pixel border.
                                    iv_rejected_by_dp.setBorderWidth(0);
                                    iv_rejected_by_dp.setImageDrawable(ComboPostsAdapter.this.context.getDrawable(com.wowfie.R.drawable.rejected));
                                    txt_rejected_by.setText(ComboPostsAdapter.this.context.getString(
                                            com.wowfie.R.string.up_wowfie_rejected_by_moderator));
                                    txt_community_guidelines.setVisibility(View.VISIBLE);
                                } else if (datum.getPublish_status() == 6) {
                                    iv_rejected_by_dp.setBorderWidth(2);

                                    Glide.with(ComboPostsAdapter.this.context).load(datum.getOriginalUserDpPath()).placeholder(com.wowfie.R.drawable.guest_user_drawer_nav).into(iv_rejected_by_dp);
                                    txt_rejected_by.setText(ComboPostsAdapter.this.context.getString(
                                            com.wowfie.R.string.rejected_by, datum.getOriginalUserFullname()));
                                    txt_community_guidelines.setVisibility(View.GONE);
                                }

                                // The overlay container is made visible for every status once the
                                // image has loaded, not only for 5 and 6.
                                fm_user_post_creation_rejected_layout.setVisibility(View.VISIBLE);
                            } else {
                                fm_user_post_creation_rejected_layout.setVisibility(View.GONE);

                            }
                            return false;
                        }

                        // A failed load only hides the background view. The rejection overlay is
                        // not touched on this path.
                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> loadTarget, boolean isFirstResource) {
                            ivUserPostCreationPipBG.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(ivUserPostCreation);
                }
            }

            // Removed-posts mode shows a deleted-post counter instead of the guide. Every other
            // mode builds the guide around the post image.
            if (firstUserName.equals("userProfileWowfieRemoved")) {
                // The counter shows only on the row flagged as the last post, and only when the
                // shared static removedPostDeletedCount is above zero. For example, a count of 3
                // reads 3, a space, then the deleted-count string.
                if (datum.is_last_post == 1) {
                    if (UserProfileWowfieRejectedFragment.removedPostDeletedCount > 0) {
                        tv_wowfie_removed_post_count.setVisibility(View.VISIBLE);
                        tv_wowfie_removed_post_count.setText(UserProfileWowfieRejectedFragment.removedPostDeletedCount + " " + context.getString(com.wowfie.R.string.post_deleted_count_text));
                    } else {
                        tv_wowfie_removed_post_count.setVisibility(View.GONE);
                    }
                } else {
                    tv_wowfie_removed_post_count.setVisibility(View.GONE);
                }

            } else {
                // The adapter context is cast to Activity here. Outside removed-posts mode the
                // adapter must be created with an Activity context, or this throws
                // ClassCastException.
                GuideBuilder guide = new GuideBuilder((Activity) ComboPostsAdapter.this.context);
                guide.targetView = ivUserPostCreation;
                guide.init();
                OvershootInterpolator interpolator = new OvershootInterpolator();
                guide.beginSetup();
                guide.interpolator = interpolator;
                GuideCallback callback = new GuideCallback() {
                    @Override
                    public final void onComplete() {
                        // Finishing the guide opens view mode, unless this adapter already runs
                        // inside combo view mode. That avoids stacking view mode on itself.
                        if (!currentInstance.equalsIgnoreCase("comboviewmode")) {
                            Intent intent = new Intent(ComboPostsAdapter.this.context, ViewModeActivity.class);
                            // The whole datum goes in as an extra, so PostDatum must stay
                            // Parcelable, as the share callback signature also requires.
                            intent.putExtra("currentDataObject", datum);
                            intent.putExtra("post_id", datum.getPostIdPk());
                            intent.putExtra("combo_postId", datum.getComboPostId());
                            intent.putExtra("event_screen", eventScreen);
                            intent.putExtra("event_subtab", eventSubtab);
                            intent.putExtra("event_trigger", "Post_Creation");
                            ComboPostsAdapter.this.context.startActivity(intent);
                        }
                    }
                };
                // The builder is configured in steps, each field assigned after its own beginSetup
                // call. show() comes last, once the callback and both arrow callbacks are in
                // place.
                guide.beginSetup();
                guide.callback = callback;
                NoActionCallbackUpArrow upArrowCallback = new NoActionCallbackUpArrow();
                guide.beginSetup();
                guide.underArrowCallback = upArrowCallback;
                NoActionCallbackRightArrow rightArrowCallback = new NoActionCallbackRightArrow();
                guide.beginSetup();
                guide.rightArrowCallback = rightArrowCallback;
                guide.show();
            }

            // The creation number view is hidden in both branches. Only the popular badge depends
            // on isPopular being 1.
            if (datum.getIsPopular() == 1) {
                tvUserPostCreationNumber.setVisibility(View.GONE);
                ivIconUserPostBadge.setVisibility(View.VISIBLE);
            } else {
                tvUserPostCreationNumber.setVisibility(View.GONE);
                ivIconUserPostBadge.setVisibility(View.GONE);
            }
            // Follow and praise are hidden for account id 1 and for the viewer's own posts. Only
            // other users' posts get them.
            if (datum.getUserId() == 1) {
                ivPosterUserAddFollow.setVisibility(View.GONE);
                ivPosterUserPraise.setVisibility(View.GONE);
            } else if (userAccountId == datum.getUserId()) {
                ivPosterUserAddFollow.setVisibility(View.GONE);
                ivPosterUserPraise.setVisibility(View.GONE);
            } else {
                ivPosterUserAddFollow.setVisibility(View.VISIBLE);
                ivPosterUserPraise.setVisibility(View.VISIBLE);
            }
            // The tag, not the image, carries follow state. The click handler reads "Follow" or
            // "Followed" back from it, so both must stay set together.
            if (datum.getIsUserFollow() == 1) {
                ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.following_18px);
                ivPosterUserAddFollow.setTag("Followed");
            } else {
                ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.add_follow);
                ivPosterUserAddFollow.setTag("Follow");
            }
            // These tags are plain strings used as state markers, not resource ids. The like
            // handler compares against exactly these two values.
            if (datum.getLikeFlag() == 1) {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px), null, null);
                tvActionLike.setTag("R.drawable.like_fill");
            } else {
                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px), null, null);
                tvActionLike.setTag("R.drawable.like_border");
            }
            // Follow toggles are applied to the UI first. The request then goes to actionListener,
            // with action code 1 for follow and 2 for unfollow.
            ivPosterUserAddFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Without an actionListener the click does nothing: the tag, image and request
                    // all stay unchanged.
                    if (ComboPostsAdapter.this.actionListener != null) {
                        String valueOf = String.valueOf(ivPosterUserAddFollow.getTag());
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);

                        // The tag is flipped before the request is built, so a second tap sends
                        // the opposite action. Any tag other than the two known values is ignored.
                        if (valueOf.equalsIgnoreCase("Follow")) {
                            ivPosterUserAddFollow.setTag("Followed");
                            userFollowApi = new UserFollowApiObject(i, 1, datum.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context));
                            actionListener.onUserFollowed(userFollowApi, "Post");
                            ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.following_tick);
                            updateFollowStatus(datum.getUserId(),1);
                        } else if (valueOf.equalsIgnoreCase("Followed")) {
                            ivPosterUserAddFollow.setTag("Follow");
                            userFollowApi = new UserFollowApiObject(i, 2, datum.getUserId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context));
                            actionListener.onUserFollowed(userFollowApi, "Post");
                            ivPosterUserAddFollow.setImageResource(com.wowfie.R.drawable.add_follow);
                            updateFollowStatus(datum.getUserId(),2);
                        }
                    }
                }
            });

            // A comment by the viewer, when present, takes the first comment row, and the second
            // row is not touched at all. Otherwise comment1 and comment2 fill rows one and two.
            if (datum.getUserComment() != null) {
                // The row is shown only when the comment has both a gif URL and an id. The text
                // fields below are still filled when it stays hidden.
                if (datum.getUserComment().gifUrl != null && datum.getUserComment().id != null) {
                    commentsRow1.setVisibility(View.VISIBLE);
                } else {
                    commentsRow1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(datum.getUserComment().gifUrl)) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getUserComment().gifUrl).into(ivCommentCommentElement1);
                }
                // The like count is written only when positive, so zero is never shown as "0"
                // here.
                if (datum.getCommentLikesCount() > 0) {
                    tvCommentLikeCount1.setText(String.valueOf(datum.getCommentLikesCount()));
                }
                if (!TextUtils.isEmpty(datum.getCommentUserFullname())) {
                    tvCommentUserName1.setText(String.valueOf(datum.getCommentUserFullname()));
                }
                if (!TextUtils.isEmpty(datum.getCommentDatetime())) {
                    tvCommentTime1.setText(String.valueOf(datum.getCommentDatetime()));
                }
                if (!TextUtils.isEmpty(datum.getCommentUserDpPath())) {
                    Glide.with(ComboPostsAdapter.this.context).load(datum.getCommentUserDpPath()).into(ivCommentUserImage1);
                }
                if (!TextUtils.isEmpty(datum.getCommentOriginalUsername())) {
                    tvCommentRepliedStmt1.setText(String.valueOf(datum.getCommentOriginalUsername()));
                }
                if (!TextUtils.isEmpty(datum.getCommentDatetime())) {
                    tvCommentTime1.setText(String.valueOf(datum.getCommentDatetime()));
                }

                // The delete action is offered only on comments written by the viewer's account.
                if (datum.getCommentUserAccountId() == userAccountId) {
                    tvCommentDelete1.setVisibility(View.VISIBLE);
                } else {
                    tvCommentDelete1.setVisibility(View.GONE);
                }
                // Highlight state is kept in the view tag as one of two marker strings. The
                // comment-like handler reads the tag back to decide between like and unlike.
                if (datum.getIsCommentHighlight() == 1) {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                    ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                } else {
                    ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                    ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                }
            } else {
                if (datum.getComment1() != null) {

                    if (datum.getComment1().gifUrl != null && datum.getComment1().id != null) {
                        commentsRow1.setVisibility(View.VISIBLE);
                    } else {
                        commentsRow1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(datum.getComment1().gifUrl)) {
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment1().gifUrl).into(ivCommentCommentElement1);
                    }
                    if (datum.getComment1LikesCount() > 0) {
                        tvCommentLikeCount1.setText(String.valueOf(datum.getComment1LikesCount()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1UserFullname())) {
                        tvCommentUserName1.setText(String.valueOf(datum.getComment1UserFullname()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1Datetime())) {
                        tvCommentTime1.setText(String.valueOf(datum.getComment1Datetime()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1UserDpPath())) {
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment1UserDpPath()).into(ivCommentUserImage1);
                    }
                    if (!TextUtils.isEmpty(datum.getComment1OriginalUsername())) {
                        tvCommentRepliedStmt1.setText(String.valueOf(datum.getComment1OriginalUsername()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment1Datetime())) {
                        tvCommentTime1.setText(String.valueOf(datum.getComment1Datetime()));
                    }

                    if (datum.getComment1UserAccountId() == userAccountId) {
                        tvCommentDelete1.setVisibility(View.VISIBLE);
                    } else {
                        tvCommentDelete1.setVisibility(View.GONE);
                    }
                    if (datum.getIsComment1Highlight() == 1) {
                        ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                    } else {
                        ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                        ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                    }
                } else {
                    commentsRow1.setVisibility(View.GONE);
                }
                if (datum.getComment2() != null) {

                    commentsRow2.setVisibility(View.VISIBLE);
                    if (datum.getComment2().gifUrl != null && datum.getComment2().id != null) {
                        commentsRow2.setVisibility(View.VISIBLE);
                    } else {
                        commentsRow2.setVisibility(View.GONE);
                    }
                    // Same rule as the first row: visible only with both a gif URL and an id.
                    if (!TextUtils.isEmpty(datum.getComment2().gifUrl)) {
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment2().gifUrl).into(ivCommentCommentElement2);
                    }
                    // Unlike the first row, the second row's like count is written even when it is
                    // zero.
                    tvCommentLikeCount2.setText(String.valueOf(datum.getComment2LikesCount()));
                    if (!TextUtils.isEmpty(datum.getComment2UserName())) {
                        tvCommentUserName2.setText(String.valueOf(datum.getComment2UserName()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment2Datetime())) {
                        tvCommentTime2.setText(String.valueOf(datum.getComment2Datetime()));
                    }
                    if(!TextUtils.isEmpty(datum.getComment2UserDpPath())){
                        Glide.with(ComboPostsAdapter.this.context).load(datum.getComment2UserDpPath()).into(ivCommentUserImage2);
                    }
                    if (!TextUtils.isEmpty(datum.getComment2OriginalUsername())) {
                        tvCommentRepliedStmt2.setText(String.valueOf(datum.getComment2OriginalUsername()));
                    }
                    if (!TextUtils.isEmpty(datum.getComment2Datetime())) {
                        tvCommentTime2.setText(String.valueOf(datum.getComment2Datetime()));
                    }
                } else {
                    commentsRow2.setVisibility(View.GONE);
                }
            }
            // When the count is positive, each activity icon is only ever made visible here. The
            // else branch clears the label and hides all six icons.
            if (datum.getActivitiesCount() > 0) {
                // Label example: 1 gives "1" plus the singular string, 4 gives "4" plus the plural
                // string.
                tvActionActivitiesCount.setText(String.valueOf(datum.getActivitiesCount()) + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? com.wowfie.R.string.combo_post_activities : com.wowfie.R.string.combo_post_activity));
                if (datum.getIsLike() > 0) {
                    iconActivitiesCountLike.setVisibility(View.VISIBLE);
                }
                if (datum.getIsShare() > 0) {
                    iconActivitiesCountShare.setVisibility(View.VISIBLE);
                }
                if (datum.getIsRepost() > 0) {
                    iconActivitiesCountReposts.setVisibility(View.VISIBLE);
                }
                if (datum.getIsDownload() > 0) {
                    iconActivitiesCountDownloads.setVisibility(View.VISIBLE);
                }
                if (datum.getIsComment() > 0) {
                    iconActivitiesCountComments.setVisibility(View.VISIBLE);
                }
                if (datum.getIsUseThisDesign() > 0) {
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
            // Number and label rule, shared by likes, shares and comments: 0 gives an empty
            // number, a space and the plural label; 1 gives "1" and the singular; 7 gives "7" and
            // the plural.
            tvActionLike.setText(String.valueOf(datum.getLikeCount() > 0 ? Integer.valueOf(datum.getLikeCount()) : "") + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getLikeCount() <= 1 && datum.getLikeCount() != 0 ? com.wowfie.R.string.combo_post_like : com.wowfie.R.string.combo_post_likes));
            tvActionshare.setText(String.valueOf(datum.getShareCount() > 0 ? Integer.valueOf(datum.getShareCount()) : "") + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getShareCount() <= 1 && datum.getShareCount() != 0 ? com.wowfie.R.string.combo_post_share : com.wowfie.R.string.combo_post_shares));
            tvActionComment.setText(String.valueOf(datum.getCommentCount() > 0 ? Integer.valueOf(datum.getCommentCount()) : "") + " " + ComboPostsAdapter.this.context.getResources().getString(datum.getCommentCount() <= 1 && datum.getCommentCount() != 0 ? com.wowfie.R.string.combo_post_comment : com.wowfie.R.string.combo_post_comments));
            TextViewUtils.setTextFromResource(ComboPostsAdapter.this.context, com.wowfie.R.string.combo_post_create, tvActionCreate);
            // The shown view count is one above the stored count. A stored 0 shows "1" with the
            // singular label, a stored 4 shows "5" with the plural. A stored value below 0 leaves
            // the number empty.
            tvActionViewsCount.setText(String.valueOf((datum.getViewCount() + 1) > 0 ? Integer.valueOf(datum.getViewCount() + 1) : "") + " " + ComboPostsAdapter.this.context.getResources().getString((datum.getViewCount() + 1) > 1 ? com.wowfie.R.string.combo_post_views : com.wowfie.R.string.combo_post_view));
            // Post like toggle. Rows opened from the in-review or rejected profile lists ignore
            // it. If isProUser is false, the tap is logged as a login-dialog open and handed to
            // onLikeRequested instead.
            tvActionLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        if (AppShareHelper.isProUser(context)) {
                            AppShareHelper instance2 = AppShareHelper.getInstance();
                            Context context2 = ComboPostsAdapter.this.context;
                            instance2.getClass();
                            AppShareHelper.requestInAppReview(context2);
                            // The tag is always one of the two like markers, because bind sets one
                            // on every pass. That makes the cast and equalsIgnoreCase safe from
                            // null.
                            String valueOf = (String) tvActionLike.getTag();
                            int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                            if (valueOf.equalsIgnoreCase("R.drawable.like_border")) {
                                ShareHelper.logEvent("Action_Post_Like");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px), null, null);
                                tvActionLike.setTag("R.drawable.like_fill");
                                // A like raises both the activity count and the like count by one
                                // before the request is sent. For example, 0 and 0 become "1
                                // activity" and "1 like", and the like icon turns visible.
                                datum.setActivitiesCount(datum.getActivitiesCount() + 1);
                                datum.setLikeCount(datum.getLikeCount() + 1);
                                datum.setIsLike(1);
                                datum.setLikeFlag(1);
                                tvActionActivitiesCount.setText(new StringBuilder().append(datum.getActivitiesCount()).append(" ").append(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activities) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activity)).toString());
                                if (datum.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(View.GONE);
                                }
                                if (datum.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                    tvActionActivitiesCount.setText(new StringBuilder().append(datum.getActivitiesCount()).append(" ").append(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activities) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activity)).toString());
                                } else {
                                    tvActionActivitiesCount.setVisibility(View.GONE);
                                }
                                tvActionLike.setText(new StringBuilder().append(datum.getLikeCount() > 0 ? Integer.valueOf(datum.getLikeCount()) : "").append(" ").append(datum.getLikeCount() <= 1 && datum.getLikeCount() != 0 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_like) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_likes)).toString());
                                ComboPostsAdapter comboPostsAdapter = ComboPostsAdapter.this;
                                // The like targets the repost id when the repost flag is 1,
                                // otherwise the post's own id. The sixth argument is 1 for like
                                // and 0 for unlike.
                                comboPostsAdapter.actionsApi = new ActionsApiObject(datum.getRepostFlag() == 1 ? datum.getRepostId() : datum.getPostIdPk(), 2, userAccountId, 1, "like", 1, "", AppShareHelper.wifiIpAddress(context2), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.sendAction(comboPostsAdapter.actionsApi, ComboPostsAdapter.this.context, false, currentInstance, null);
                            } else if (valueOf.equalsIgnoreCase("R.drawable.like_fill")) {
                                ShareHelper.logEvent("Action_Post_UnLike");
                                tvActionLike.setCompoundDrawablesWithIntrinsicBounds(null, ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px), null, null);
                                // Unlike lowers both counters by one. For example, activities 1
                                // and likes 1 drop to 0, which hides the activity label and the
                                // like icon and leaves the like label as an empty number plus the
                                // plural string.
                                datum.setActivitiesCount(datum.getActivitiesCount() - 1);
                                datum.setLikeCount(datum.getLikeCount() - 1);
                                datum.setIsLike(0);
                                datum.setLikeFlag(0);
                                if (datum.getLikeCount() > 0) {
                                    iconActivitiesCountLike.setVisibility(View.VISIBLE);
                                } else {
                                    iconActivitiesCountLike.setVisibility(View.GONE);
                                }
                                if (datum.getActivitiesCount() > 0) {
                                    tvActionActivitiesCount.setVisibility(View.VISIBLE);
                                    tvActionActivitiesCount.setText(new StringBuilder().append(datum.getActivitiesCount()).append(" ").append(datum.getActivitiesCount() > 0 && datum.getActivitiesCount() != 1 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activities) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_activity)).toString());
                                } else {
                                    tvActionActivitiesCount.setVisibility(View.GONE);
                                }
                                tvActionLike.setText(new StringBuilder().append(datum.getLikeCount() > 0 ? Integer.valueOf(datum.getLikeCount()) : "").append(" ").append(datum.getLikeCount() <= 1 && datum.getLikeCount() != 0 ? ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_like) : ComboPostsAdapter.this.context.getResources().getString(com.wowfie.R.string.combo_post_likes)).toString());
                                tvActionLike.setTag("R.drawable.like_border");
                                ComboPostsAdapter comboPostsAdapter2 = ComboPostsAdapter.this;
                                comboPostsAdapter2.actionsApi = new ActionsApiObject(datum.getRepostFlag() == 1 ? datum.getRepostId() : datum.getPostIdPk(), 2, userAccountId, 1, "like", 0, "", AppShareHelper.wifiIpAddress(context2), com.privinia.utils.AppShareHelper.localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.sendAction(comboPostsAdapter2.actionsApi, ComboPostsAdapter.this.context, false, currentInstance, null);
                            }
                            ComboPostsAdapter.this.g();
                            return;
                        }
                        // Only reached when isProUser is false. Nothing in datum or the row
                        // changes on this path.
                        ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_Like", "", "", "", "", "");
                        ComboPostsAdapter.this.actionListener.onLikeRequested(0, "like", datum);
                    }

                }
            });
            // The share event is logged before the profile-list check, so it is recorded even
            // where sharing itself is blocked.
            this.tvActionshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShareHelper.logEvent("Action_Post_Share_Icon");
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        // Turning the drawing cache off and on again discards any earlier
                        // snapshot, so the bitmap handed over shows the image currently in the
                        // view and not a previous post from a recycled row.
                        ivUserPostCreation.setDrawingCacheEnabled(false);
                        ivUserPostCreation.setDrawingCacheEnabled(true);
                        ivUserPostCreation.buildDrawingCache(true);
                        // Like the like action, sharing uses the repost id when the repost flag is
                        // 1.
                        actionListener.onShareRequested(datum, position, ivUserPostCreation.getDrawingCache(true), i, datum.getRepostFlag() == 1 ? datum.getRepostId() : datum.getPostIdPk());
                    }
                }
            });
            // The comment icon opens the activities screen with source_id 0 and
            // is_from_comment_action 1. The reply links use the same pair.
            tvActionComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Comment_Icon", "", "", "", str9, "");
                        String str10 = ComboPostsAdapter.this.eventScreen;
                        String str18 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Actions_Activity", str10, "Any", "Any", "Any", "Comment_Icon", "", "", "", str18, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());
                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            this.tvActionCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_W_Icon_Click", str, "Any", "Any", "Any", "Post", "", "", "", str9, "");
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        ivUserPostCreation.setDrawingCacheEnabled(false);
                        ivUserPostCreation.setDrawingCacheEnabled(true);
                        ivUserPostCreation.buildDrawingCache(true);
                        // Create always passes the post's own id and position 0, whatever the
                        // repost flag and the row position.
                        actionListener.onCreateRequested(datum, 0, ivUserPostCreation.getDrawingCache(true), i, datum.getPostIdPk());
                    }
                }
            });
            // The activities link always sends getRepostId as post_id, with source_id 1 and no
            // is_from_comment_action extra.
            tvActionActivitiesCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Actions_Activity", str, "Any", "Any", "Any", "Post_Actions_Link", "", "", "", str9, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getRepostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());
                        intent.putExtra("source_id", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // The comment-count link uses source_id 1 with is_from_comment_action 0. That differs
            // from the comment icon's 0 and 1.
            tvActionCommentsCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Post_Comment_Icon", "", "", "", str9, "");
                        String str10 = ComboPostsAdapter.this.eventScreen;
                        String str18 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Actions_Activity", str10, "Any", "Any", "Any", "Comment_Icon", "", "", "", str18, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("source_id", 1);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // Both reply links log the same event and open the activities screen with the same
            // extras as the comment icon.
            tvCommentReply1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Comment_Reply", "", "", "", str9, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());

                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            tvCommentReply2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        AppShareHelper.requestInAppReview(context);
                        String str = ComboPostsAdapter.this.eventScreen;
                        String str9 = ComboPostsAdapter.this.eventSubtab;
                        ShareHelper.logPostEvent("Post_Comment_Click", str, "Any", "Any", "Any", "Comment_Reply", "", "", "", str9, "");
                        int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", userAccountId);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());

                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 1);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // Comment like toggle for the first row, gated like the post like. With a viewer
            // comment present it updates that comment's fields and id. Otherwise it updates
            // comment1's fields and getCommentId1.
            ivCommentLikeComment1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        AppShareHelper instance = AppShareHelper.getInstance();
                        Context context = ComboPostsAdapter.this.context;
                        instance.getClass();
                        if (AppShareHelper.isProUser(context)) {
                            int userAccountId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                            String valueOf = String.valueOf(ivCommentLikeComment1.getTag());
                            // This must match the choice made in bind: the first row shows the
                            // viewer's comment whenever getUserComment is non-null.
                            if (datum.getUserComment() != null) {
                                if (valueOf.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                    ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                    datum.setIsCommentHighlight(1);
                                    datum.setCommentLikesCount(datum.getCommentLikesCount() + 1);
                                    tvCommentLikeCount1.setText(datum.getCommentLikesCount() > 0 ? new StringBuilder("").append(datum.getCommentLikesCount()).toString() : "");
                                    // The count is hidden at zero or below. For example, an unlike
                                    // from 1 leaves 0, which clears and hides the label.
                                    tvCommentLikeCount1.setVisibility(datum.getCommentLikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                    ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                                    LikeCommentApiObject likeCommentApiObject = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                    SocialActions.getInstance().getClass();
                                    SocialActions.likeComment2(likeCommentApiObject);
                                    ComboPostsAdapter.this.h(position);
                                } else if (valueOf.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                    ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");
                                    datum.setIsCommentHighlight(0);
                                    datum.setCommentLikesCount(datum.getCommentLikesCount() - 1);
                                    tvCommentLikeCount1.setText(datum.getCommentLikesCount() > 0 ? new StringBuilder("").append(datum.getCommentLikesCount()).toString() : "");
                                    tvCommentLikeCount1.setVisibility(datum.getCommentLikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                    ImageView imageView = ivCommentLikeComment1;
                                    imageView.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                                    ComboPostsAdapter.this.h(position);
                                    LikeCommentApiObject likeCommentApiObject2 = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                    SocialActions.getInstance().getClass();
                                    SocialActions.likeComment2(likeCommentApiObject2);
                                }
                            } else if (valueOf.equalsIgnoreCase("R.drawable.favorite_border_24px")) {
                                ivCommentLikeComment1.setTag("R.drawable.favorite_fill_24px");
                                datum.setIsComment1Highlight(1);
                                datum.setComment1LikesCount(datum.getComment1LikesCount() + 1);
                                tvCommentLikeCount1.setText(datum.getComment1LikesCount() > 0 ? new StringBuilder("").append(datum.getComment1LikesCount()).toString() : "");
                                tvCommentLikeCount1.setVisibility(datum.getComment1LikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_24px));
                                LikeCommentApiObject likeCommentApiObject3 = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId1(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.likeComment2(likeCommentApiObject3);
                                ComboPostsAdapter.this.h(position);
                            } else if (valueOf.equalsIgnoreCase("R.drawable.favorite_fill_24px")) {
                                ivCommentLikeComment1.setTag("R.drawable.favorite_border_24px");

                                datum.setIsComment1Highlight(0);
                                datum.setComment1LikesCount(datum.getComment1LikesCount() - 1);
                                tvCommentLikeCount1.setText(datum.getComment1LikesCount() > 0 ? new StringBuilder("").append(datum.getComment1LikesCount()).toString() : "");
                                tvCommentLikeCount1.setVisibility(datum.getComment1LikesCount() <= 0 ? View.GONE : View.VISIBLE);
                                ivCommentLikeComment1.setBackground(ComboPostsAdapter.this.context.getResources().getDrawable(com.wowfie.R.drawable.thumb_up_outline_24px));
                                ComboPostsAdapter.this.h(position);
                                LikeCommentApiObject likeCommentApiObject4 = new LikeCommentApiObject(datum.getPostIdPk(), userAccountId, datum.getCommentId1(), 0, 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(ComboPostsAdapter.this.context), datum.getUserId(), datum.getOriginalUserAccountId(), datum.getComboPostId());
                                SocialActions.getInstance().getClass();
                                SocialActions.likeComment2(likeCommentApiObject4);
                            }
                        } else {
                            // If isProUser is false the like is handed to the listener with the
                            // "like_comment" action name, and no local state changes.
                            ComboPostsAdapter.this.actionListener.onLikeRequested(0, "like_comment", datum);
                        }
                    }
                }
            });
            // The second row's like control does not toggle anything. It opens the activities
            // screen with source_id 0 and is_from_comment_action 0.
            ivCommentLikeComment2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", i);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());


                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // The first row's delete uses a dedicated listener that receives this holder, the
            // datum and the position.
            tvCommentDelete1.setOnClickListener(new CommentDeleteClickListener(this, datum, position));
            // The second row's delete opens the activities screen with the same extras as the
            // second row's like control, rather than deleting directly.
            tvCommentDelete2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                if (!currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
                        int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                        Intent intent = new Intent(ComboPostsAdapter.this.context, PostActivitiesActivity.class);
                        intent.putExtra("post_id", datum.getPostIdPk());
                        intent.putExtra("combo_post_id", datum.getComboPostId());
                        intent.putExtra("user_account_id", i);
                        intent.putExtra("post_user_account_id_fk", datum.getUserId());
                        intent.putExtra("post_original_user_account_id_fk", datum.getOriginalUserAccountId());

                        intent.putExtra("source_id", 0);
                        intent.putExtra("is_from_comment_action", 0);
                        intent.putExtra("current_instance", currentInstance);
                        ComboPostsAdapter.this.context.startActivity(intent);
                    }
                }
            });
            // Praise is not gated by currentInstance, so it also works in the in-review and
            // rejected profile lists wherever the icon is visible.
            ivPosterUserPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppShareHelper instance = AppShareHelper.getInstance();
                    Context context = ComboPostsAdapter.this.context;
                    instance.getClass();
                    AppShareHelper.requestInAppReview(context);
                    String str = ComboPostsAdapter.this.eventScreen;
                    String str9 = ComboPostsAdapter.this.eventSubtab;
                    ShareHelper.logPostEvent("Praise_Click", str, "Any", "Any", "Any", "", "", "", "", str9, "");
                    int i = preferenceHelper.getInt(0, PrefKeys.USER_ID);
                    Intent intent = new Intent(ComboPostsAdapter.this.context, UserPraiseActivity.class);
                    intent.putExtra("user_id", i);
                    intent.putExtra("other_profile_id", datum.getUserId());
                    intent.putExtra("is_from_praise_action", true);
                    intent.putExtra("post_id", datum.getPostIdPk());
                    intent.putExtra("event_trigger", "Post");
                    intent.putExtra("currentInstance", currentInstance);
                    ComboPostsAdapter.this.context.startActivity(intent);
                }
            });
        }

        /**
         * All PostActionListener callbacks on the holder are empty. Clicks in this row call the
         * adapter's actionListener instead.
         */
        @Override
        public final void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {

        }

        @Override
        public final void onUserFollowed(UserFollowApiObject userFollowApiObject, String str) {

        }

        @Override
        public final void onCategoryFollowed(CategoryFollowApiObject categoryFollowApiObject, String str) {

        }

        @Override
        public final void onRestoreState(Bundle bundle) {

        }

        @Override
        public final void onRetry() {

        }

        @Override
        public final void onRefresh() {

        }

        @Override
        public final void onLikeRequested(int i, String str, Object obj) {

        }

        @Override
        public final void onShareRequested(Parcelable parcelable, int position, Bitmap bitmap, int i2, String str) {

        }

        @Override
        public final void onCreateRequested(Parcelable parcelable, int position, Bitmap bitmap, int i2, String state) {

        }
    }

    /**
     * Row shown while another page loads. It binds only the progress indicator.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView
        public ProgressBar progressCircular;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row shown after a failed page load. Only the retry button is bound here, and no click
     * handling is attached in this class.
     */
    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
