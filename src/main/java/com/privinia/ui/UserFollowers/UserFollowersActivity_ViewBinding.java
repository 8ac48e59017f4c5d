/*
 * Finds each required child view under a root view by resource id, casts it to its widget type and
 * stores it on the matching field of UserFollowersActivity, all in the constructor. Three of these
 * fields feed the share helpers: the scroll view and the card give ShareImageCapturer its bitmap
 * sizes, and the root coordinator is what ContentHeightSyncer resizes. The empty unbind leaves
 * every field assigned.
 */
package com.privinia.ui.UserFollowers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Acts as a Butter Knife Unbinder, but binding works only one way, since unbind clears nothing.
 */
public class UserFollowersActivity_ViewBinding implements Unbinder {

    /**
     * The view argument is the root searched for every id. The lookups run in order, and the first
     * one that fails throws. Fields bound above that point stay set and fields below it stay
     * unset.
     */
    public UserFollowersActivity_ViewBinding(UserFollowersActivity userFollowersActivity, View view) {
        // findRequiredView throws when the id is not under view, and castView throws when the view
        // found is not the given class. The quoted text names the field in both error messages.
        userFollowersActivity.followers_gradient_tab = Utils.castView(Utils.findRequiredView(view, R.id.followers_gradient_tab, "field 'followers_gradient_tab'"), R.id.followers_gradient_tab, "field 'followers_gradient_tab'", MyGradientTab.class);
        // The container_ frame is bound as a FrameLayout, so the layout must declare that id with
        // a compatible type.
        userFollowersActivity.container_ = Utils.castView(Utils.findRequiredView(view, R.id.container_, "field 'container_'"), R.id.container_, "field 'container_'", FrameLayout.class);
        // The bottom sheet view is required in the layout but not kept on the activity.
        LinearLayout llBottomSheet = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_sheet, "field 'll_bottom_sheet'"), R.id.ll_bottom_sheet, "field 'll_bottom_sheet'", LinearLayout.class);
        // The close icon and the frame below belong to the bottom-sheet area, whose own
        // LinearLayout is found above but not stored.
        userFollowersActivity.img_close = Utils.castView(Utils.findRequiredView(view, R.id.img_close, "field 'img_close'"), R.id.img_close, "field 'img_close'", ImageView.class);
        userFollowersActivity.frame_bottom_sheet = Utils.castView(Utils.findRequiredView(view, R.id.frame_bottom_sheet, "field 'frame_bottom_sheet'"), R.id.frame_bottom_sheet, "field 'frame_bottom_sheet'", FrameLayout.class);
        userFollowersActivity.tv_learn_more = Utils.castView(Utils.findRequiredView(view, R.id.tv_learn_more, "field 'tv_learn_more'"), R.id.tv_learn_more, "field 'tv_learn_more'", TextView.class);
        // The app-bar title, username and round avatar are bound next. The avatar must be a
        // CircleImageView from the hdodenhof library, not a plain ImageView.
        userFollowersActivity.tv_title_ = Utils.castView(Utils.findRequiredView(view, R.id.tv_title_, "field 'tv_title_'"), R.id.tv_title_, "field 'tv_title_'", TextView.class);
        userFollowersActivity.tv_username = Utils.castView(Utils.findRequiredView(view, R.id.tv_username, "field 'tv_username'"), R.id.tv_username, "field 'tv_username'", TextView.class);
        userFollowersActivity.circular_view_img_app_bar = Utils.castView(Utils.findRequiredView(view, R.id.circular_view_img_app_bar, "field 'circular_view_img_app_bar'"), R.id.circular_view_img_app_bar, "field 'circular_view_img_app_bar'", CircleImageView.class);
        // Binds the share icon shown beside the praise, follow and following counts.
        userFollowersActivity.iv_share_praise_follow_following = Utils.castView(Utils.findRequiredView(view, R.id.iv_share_praise_follow_following, "field 'iv_share_praise_follow_following'"), R.id.iv_share_praise_follow_following, "field 'iv_share_praise_follow_following'", ImageView.class);
        // Starting here, each section label is bound together with its small underline view:
        // posts, activities, followers, then following.
        userFollowersActivity.tv_share_posts = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_posts, "field 'tv_share_posts'"), R.id.tv_share_posts, "field 'tv_share_posts'", TextView.class);
        userFollowersActivity.tv_posts_small_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_posts_small_line, "field 'tv_posts_small_line'"), R.id.tv_posts_small_line, "field 'tv_posts_small_line'", TextView.class);
        userFollowersActivity.tv_share_activities = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_activities, "field 'tv_share_activities'"), R.id.tv_share_activities, "field 'tv_share_activities'", TextView.class);
        userFollowersActivity.tv_activities_small_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_activities_small_line, "field 'tv_activities_small_line'"), R.id.tv_activities_small_line, "field 'tv_activities_small_line'", TextView.class);
        userFollowersActivity.tv_share_followers = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_followers, "field 'tv_share_followers'"), R.id.tv_share_followers, "field 'tv_share_followers'", TextView.class);
        userFollowersActivity.tv_followers_small_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_followers_small_line, "field 'tv_followers_small_line'"), R.id.tv_followers_small_line, "field 'tv_followers_small_line'", TextView.class);
        userFollowersActivity.tv_share_following = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_following, "field 'tv_share_following'"), R.id.tv_share_following, "field 'tv_share_following'", TextView.class);
        userFollowersActivity.tv_following_small_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_following_small_line, "field 'tv_following_small_line'"), R.id.tv_following_small_line, "field 'tv_following_small_line'", TextView.class);
        // Praises gets a label but no small-line partner, unlike the four sections above.
        userFollowersActivity.tv_share_praises = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_praises, "field 'tv_share_praises'"), R.id.tv_share_praises, "field 'tv_share_praises'", TextView.class);
        // The four count-line views below pair with the activities, followers, following and post
        // counts; praises has none.
        userFollowersActivity.tv_share_activities_count_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'"), R.id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'", TextView.class);
        userFollowersActivity.tv_share_followers_count_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'"), R.id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'", TextView.class);
        userFollowersActivity.tv_share_following_count_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_following_count_line, "field 'tv_share_following_count_line'"), R.id.tv_share_following_count_line, "field 'tv_share_following_count_line'", TextView.class);
        userFollowersActivity.tv_share_post_count_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_post_count_line, "field 'tv_share_post_count_line'"), R.id.tv_share_post_count_line, "field 'tv_share_post_count_line'", TextView.class);
        // ll_counts_data is the LinearLayout that groups the count rows.
        userFollowersActivity.ll_counts_data = Utils.castView(Utils.findRequiredView(view, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
        // ContentHeightSyncer reads this view's measured height and writes it back as a fixed
        // layout height.
        userFollowersActivity.cl_root_content = Utils.castView(Utils.findRequiredView(view, R.id.cl_root_content, "field 'cl_root_content'"), R.id.cl_root_content, "field 'cl_root_content'", CoordinatorLayout.class);
        // ShareImageCapturer sets this layout to GONE once the capture bitmap has been drawn.
        userFollowersActivity.llShareProfilePost = Utils.castView(Utils.findRequiredView(view, R.id.llShareProfilePost, "field 'llShareProfilePost'"), R.id.llShareProfilePost, "field 'llShareProfilePost'", LinearLayout.class);
        // The scroll view's width becomes the share bitmap's width, and its layout is stretched to
        // the capture height before drawing.
        userFollowersActivity.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The card's top plus bottom sets the share bitmap's height, so its position inside the
        // scroll view changes the image size.
        userFollowersActivity.cvCreationPost = Utils.castView(Utils.findRequiredView(view, R.id.cvCreationPost, "field 'cvCreationPost'"), R.id.cvCreationPost, "field 'cvCreationPost'", CardView.class);
        // From here to the praise count, the views fill the share card: background, big avatar,
        // names, points and counts.
        userFollowersActivity.img_share_background = Utils.castView(Utils.findRequiredView(view, R.id.img_share_background, "field 'img_share_background'"), R.id.img_share_background, "field 'img_share_background'", ImageView.class);
        userFollowersActivity.img_share_big_user = Utils.castView(Utils.findRequiredView(view, R.id.img_share_big_user, "field 'img_share_big_user'"), R.id.img_share_big_user, "field 'img_share_big_user'", CircleImageView.class);
        userFollowersActivity.tv_share_user_full_name = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_user_full_name, "field 'tv_share_user_full_name'"), R.id.tv_share_user_full_name, "field 'tv_share_user_full_name'", TextView.class);
        userFollowersActivity.tv_share_username = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_username, "field 'tv_share_username'"), R.id.tv_share_username, "field 'tv_share_username'", TextView.class);
        // The resource id here is tv_share_user_point while the field is tv_share_user_points, so
        // a missing-view error names the field rather than the id.
        userFollowersActivity.tv_share_user_points = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_user_point, "field 'tv_share_user_points'"), R.id.tv_share_user_point, "field 'tv_share_user_points'", TextView.class);
        userFollowersActivity.tv_share_post_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_post_count, "field 'tv_share_post_count'"), R.id.tv_share_post_count, "field 'tv_share_post_count'", TextView.class);
        userFollowersActivity.tv_share_activities_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_activities_count, "field 'tv_share_activities_count'"), R.id.tv_share_activities_count, "field 'tv_share_activities_count'", TextView.class);
        userFollowersActivity.tv_share_followers_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_followers_count, "field 'tv_share_followers_count'"), R.id.tv_share_followers_count, "field 'tv_share_followers_count'", TextView.class);
        userFollowersActivity.tv_share_following_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_following_count, "field 'tv_share_following_count'"), R.id.tv_share_following_count, "field 'tv_share_following_count'", TextView.class);
        // The praise count value has no matching count-line view bound, unlike the other four
        // counts.
        userFollowersActivity.tv_share_praise_count = Utils.castView(Utils.findRequiredView(view, R.id.tv_share_praise_count, "field 'tv_share_praise_count'"), R.id.tv_share_praise_count, "field 'tv_share_praise_count'", TextView.class);
        // The overflow icon is the last lookup, so any failing lookup above it leaves this field
        // unset.
        userFollowersActivity.img_three_dots = Utils.castView(Utils.findRequiredView(view, R.id.img_three_dots, "field 'img_three_dots'"), R.id.img_three_dots, "field 'img_three_dots'", ImageView.class);
    }

    /**
     * The body is empty, so views bound in the constructor stay referenced by the activity after
     * this call.
     */
    @Override
    public void unbind() {
    }
}
