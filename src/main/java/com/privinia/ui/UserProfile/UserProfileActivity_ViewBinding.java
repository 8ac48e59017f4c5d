/*
 * Connects a UserProfileActivity to its inflated layout: the constructor finds each required view
 * under source by resource id, checks its class, and writes it into a field of target. A tappable
 * view is looked up only once, stored both on target and in a View field of this class, and given
 * a listener from this package that forwards the tap to target.onViewClicked. Lookups run in a
 * fixed order, and the first missing or mistyped view throws, so fields bound before it stay set
 * while later ones stay untouched.
 */
package com.privinia.ui.UserProfile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Keeps the fifteen views that received click listeners; views used only for display are held only
 * by target.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Each View field here is written once in the constructor with the raw view that got the
   * listener of matching name; this one holds share_img_app_bar.
   */
  public View shareImgAppBarView;

  public View followersView;

  public View followingView;

  public View praisesView;

  /**
   * Holds the tv_followers_count view, which has its own listener separate from the tv_followers
   * label.
   */
  public View followersCountView;

  /**
   * Holds the view found under id tv_followings_count, with an s, although its names use the
   * singular.
   */
  public View followingCountView;

  public View praisesCountView;

  /**
   * Holds the earn_point_and_praises image; its text counterpart txt_earnp_and_praises is kept in
   * earnPointTextView.
   */
  public View earnPointView;

  public View earnPointTextView;

  public View editProfileView;

  public View followingProfileView;

  /**
   * Holds follow_img_app_bar, the app-bar follow image.
   */
  public View followAppBarView;

  /**
   * Holds img_up_three_dots.
   */
  public View threeDotsView;

  /**
   * Holds share_img, a separate view from share_img_app_bar in shareImgAppBarView, with a separate
   * listener class.
   */
  public View shareImgView;

  /**
   * Holds the tv_share text view.
   */
  public View shareTextView;

  /**
   * Fills target's fields directly, so those fields must be reachable from this package and
   * declared with a type that the class passed to castView fits into. A missing id makes
   * findRequiredView throw with the description string in its message, and a view of another class
   * makes castView throw, so the first bad id ends construction with the binding only partly done.
   */
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    // Reused for each tappable view so the one found instance is cast, stored and given a listener
    // without a second search of source.
    View view;
    // Bound first, so a layout lacking cl_root_content fails here before any other field of target
    // is set.
    target.cl_root_content = Utils.castView(Utils.findRequiredView(source, R.id.cl_root_content, "field 'cl_root_content'"), R.id.cl_root_content, "field 'cl_root_content'", CoordinatorLayout.class);
    // Only checks that the view is present; the result is not stored.
    Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'"), R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    // Ids and field names need not match: id app_bar_layout fills field appBarLayout, so a layout
    // change means changing the R.id here, not the field name.
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.up_big_frame = Utils.castView(Utils.findRequiredView(source, R.id.up_big_frame, "field 'up_big_frame'"), R.id.up_big_frame, "field 'up_big_frame'", FrameLayout.class);
    target.up_toolbar = Utils.castView(Utils.findRequiredView(source, R.id.up_toolbar, "field 'up_toolbar'"), R.id.up_toolbar, "field 'up_toolbar'", Toolbar.class);
    target.circular_view_img_app_bar = Utils.castView(Utils.findRequiredView(source, R.id.circular_view_img_app_bar, "field 'circular_view_img_app_bar'"), R.id.circular_view_img_app_bar, "field 'circular_view_img_app_bar'", CircleImageView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_collapse_header = Utils.castView(Utils.findRequiredView(source, R.id.ll_collapse_header, "field 'll_collapse_header'"), R.id.ll_collapse_header, "field 'll_collapse_header'", LinearLayout.class);
    target.tv_username_outside_appbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_username_outside_appbar, "field 'tv_username_outside_appbar'"), R.id.tv_username_outside_appbar, "field 'tv_username_outside_appbar'", TextView.class);
    // The description names both the field and onViewClicked, so a missing-view exception says
    // which field and which handler depend on this id.
    view = Utils.findRequiredView(source, R.id.share_img_app_bar, "field 'share_img_app_bar' and method 'onViewClicked'");
    target.share_img_app_bar = Utils.castView(view, R.id.share_img_app_bar, "field 'share_img_app_bar'", ImageView.class);
    shareImgAppBarView = view;
    // The listener keeps target, so each tap on this view reaches target.onViewClicked with this
    // view as its argument.
    view.setOnClickListener(new ShareAppBarClickListener(target));
    // Field myGradientTab comes from id up_gradient_tab and must be the app's MyGradientTab class
    // or a subclass for the cast to pass.
    target.myGradientTab = Utils.castView(Utils.findRequiredView(source, R.id.up_gradient_tab, "field 'myGradientTab'"), R.id.up_gradient_tab, "field 'myGradientTab'", MyGradientTab.class);
    target.sub_tabs_wowfie = Utils.castView(Utils.findRequiredView(source, R.id.sub_tabs_wowfie, "field 'sub_tabs_wowfie'"), R.id.sub_tabs_wowfie, "field 'sub_tabs_wowfie'", TabLayout.class);
    target.img_big_user = Utils.castView(Utils.findRequiredView(source, R.id.img_big_user, "field 'img_big_user'"), R.id.img_big_user, "field 'img_big_user'", ImageView.class);
    target.tv_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_points, "field 'tv_points'"), R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_title_ = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_, "field 'tv_title_'"), R.id.tv_title_, "field 'tv_title_'", TextView.class);
    target.tv_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_username, "field 'tv_username'"), R.id.tv_username, "field 'tv_username'", TextView.class);
    // First of the counter views with listeners; the label tv_followers and the number
    // tv_followers_count each get their own listener object.
    view = Utils.findRequiredView(source, R.id.tv_followers, "field 'tv_followers' and method 'onViewClicked'");
    target.tv_followers = Utils.castView(view, R.id.tv_followers, "field 'tv_followers'", TextView.class);
    followersView = view;
    view.setOnClickListener(new FollowersClickListener(target));
    // The divider lines under the labels are bound as TextViews without listeners; only their
    // fields on target are set.
    target.tv_followers_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_followers_line, "field 'tv_followers_line'"), R.id.tv_followers_line, "field 'tv_followers_line'", TextView.class);
    target.tv_following_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_following_line, "field 'tv_following_line'"), R.id.tv_following_line, "field 'tv_following_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_following, "field 'tv_following' and method 'onViewClicked'");
    target.tv_following = Utils.castView(view, R.id.tv_following, "field 'tv_following'", TextView.class);
    followingView = view;
    view.setOnClickListener(new FollowingClickListener(target));
    // tv_praises gets no field on target, yet still receives a listener; praisesView is the only
    // reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_praises, "field 'tv_praises' and method 'onViewClicked'");
    // Only checks the view's type; the result is not stored.
    Utils.castView(view, R.id.tv_praises, "field 'tv_praises'", TextView.class);
    praisesView = view;
    view.setOnClickListener(new PraisesClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_followers_count, "field 'tv_followers_count' and method 'onViewClicked'");
    target.tv_followers_count = Utils.castView(view, R.id.tv_followers_count, "field 'tv_followers_count'", TextView.class);
    followersCountView = view;
    view.setOnClickListener(new FollowersCountClickListener(target));
    target.tv_followers_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_followers_count_line, "field 'tv_followers_count_line'"), R.id.tv_followers_count_line, "field 'tv_followers_count_line'", TextView.class);
    // The id here is tv_followings_count while the field and the description say
    // tv_following_count, so the layout must supply the plural id.
    view = Utils.findRequiredView(source, R.id.tv_followings_count, "field 'tv_following_count' and method 'onViewClicked'");
    target.tv_following_count = Utils.castView(view, R.id.tv_followings_count, "field 'tv_following_count'", TextView.class);
    followingCountView = view;
    view.setOnClickListener(new FollowingCountClickListener(target));
    // Same plural-id pattern: id tv_followings_count_line fills field tv_following_count_line.
    target.tv_following_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_followings_count_line, "field 'tv_following_count_line'"), R.id.tv_followings_count_line, "field 'tv_following_count_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_praises_count, "field 'tv_praises_count' and method 'onViewClicked'");
    target.tv_praises_count = Utils.castView(view, R.id.tv_praises_count, "field 'tv_praises_count'", TextView.class);
    praisesCountView = view;
    view.setOnClickListener(new PraisesCountClickListener(target));
    target.tab_container = Utils.castView(Utils.findRequiredView(source, R.id.tab_container, "field 'tab_container'"), R.id.tab_container, "field 'tab_container'", FrameLayout.class);
    // The earn-points image and its text below are separate views with separate listener classes,
    // but both end in the same target.onViewClicked.
    view = Utils.findRequiredView(source, R.id.earn_point_and_praises, "field 'earn_point_and_praises' and method 'onViewClicked'");
    target.earn_point_and_praises = Utils.castView(view, R.id.earn_point_and_praises, "field 'earn_point_and_praises'", ImageView.class);
    earnPointView = view;
    view.setOnClickListener(new EarnPointClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_earnp_and_praises, "field 'txt_earnp_and_praises' and method 'onViewClicked'");
    target.txt_earnp_and_praises = Utils.castView(view, R.id.txt_earnp_and_praises, "field 'txt_earnp_and_praises'", TextView.class);
    earnPointTextView = view;
    view.setOnClickListener(new EarnPointTextClickListener(target));
    target.header_bg = Utils.castView(Utils.findRequiredView(source, R.id.header_bg, "field 'header_bg'"), R.id.header_bg, "field 'header_bg'", ImageView.class);
    // Edit-profile and following-profile text views are both bound with listeners; both forward to
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_edit_profile, "field 'txt_edit_profile' and method 'onViewClicked'");
    target.txt_edit_profile = Utils.castView(view, R.id.txt_edit_profile, "field 'txt_edit_profile'", TextView.class);
    editProfileView = view;
    view.setOnClickListener(new EditProfileClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_following_profile, "field 'txt_following_profile' and method 'onViewClicked'");
    target.txt_following_profile = Utils.castView(view, R.id.txt_following_profile, "field 'txt_following_profile'", TextView.class);
    followingProfileView = view;
    view.setOnClickListener(new FollowingProfileClickListener(target));
    // Id adViewContainer fills field adContainer, another case where id and field names differ.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adViewContainer, "field 'adContainer'"), R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
    // From here through tv_share_praise_count the share-card views are bound with no listeners;
    // they are looked up only to fill fields on target.
    target.llShareProfilePost = Utils.castView(Utils.findRequiredView(source, R.id.llShareProfilePost, "field 'llShareProfilePost'"), R.id.llShareProfilePost, "field 'llShareProfilePost'", LinearLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.cvCreationPost = Utils.castView(Utils.findRequiredView(source, R.id.cvCreationPost, "field 'cvCreationPost'"), R.id.cvCreationPost, "field 'cvCreationPost'", CardView.class);
    target.img_share_background = Utils.castView(Utils.findRequiredView(source, R.id.img_share_background, "field 'img_share_background'"), R.id.img_share_background, "field 'img_share_background'", ImageView.class);
    target.img_share_big_user = Utils.castView(Utils.findRequiredView(source, R.id.img_share_big_user, "field 'img_share_big_user'"), R.id.img_share_big_user, "field 'img_share_big_user'", CircleImageView.class);
    target.tv_share_user_full_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_user_full_name, "field 'tv_share_user_full_name'"), R.id.tv_share_user_full_name, "field 'tv_share_user_full_name'", TextView.class);
    target.tv_share_username = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_username, "field 'tv_share_username'"), R.id.tv_share_username, "field 'tv_share_username'", TextView.class);
    // Id tv_share_user_point fills the plural field tv_share_user_points.
    target.tv_share_user_points = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_user_point, "field 'tv_share_user_points'"), R.id.tv_share_user_point, "field 'tv_share_user_points'", TextView.class);
    target.tv_share_post_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_post_count, "field 'tv_share_post_count'"), R.id.tv_share_post_count, "field 'tv_share_post_count'", TextView.class);
    target.ll_counts_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
    target.tv_share_activities_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_activities_count, "field 'tv_share_activities_count'"), R.id.tv_share_activities_count, "field 'tv_share_activities_count'", TextView.class);
    target.tv_share_followers_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_followers_count, "field 'tv_share_followers_count'"), R.id.tv_share_followers_count, "field 'tv_share_followers_count'", TextView.class);
    target.tv_share_following_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_following_count, "field 'tv_share_following_count'"), R.id.tv_share_following_count, "field 'tv_share_following_count'", TextView.class);
    target.tv_share_praise_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_praise_count, "field 'tv_share_praise_count'"), R.id.tv_share_praise_count, "field 'tv_share_praise_count'", TextView.class);
    // The app-bar follow image and the three-dots image are each bound with their own listener
    // instance.
    view = Utils.findRequiredView(source, R.id.follow_img_app_bar, "field 'follow_img_app_bar' and method 'onViewClicked'");
    target.follow_img_app_bar = Utils.castView(view, R.id.follow_img_app_bar, "field 'follow_img_app_bar'", ImageView.class);
    followAppBarView = view;
    view.setOnClickListener(new FollowAppBarClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_up_three_dots, "field 'img_up_three_dots' and method 'onViewClicked'");
    target.img_up_three_dots = Utils.castView(view, R.id.img_up_three_dots, "field 'img_up_three_dots'", ImageView.class);
    threeDotsView = view;
    view.setOnClickListener(new ThreeDotsClickListener(target));
    // share_img and tv_share get distinct listener classes, yet each passes its own view to the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'onViewClicked'");
    target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", ImageView.class);
    shareImgView = view;
    view.setOnClickListener(new ShareImageClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    shareTextView = view;
    view.setOnClickListener(new ShareTextClickListener(target));
    // The remaining share labels and divider lines are bound without listeners; after the last one
    // all fifteen listeners are installed and every field assigned in this constructor is set.
    target.tv_share_posts = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_posts, "field 'tv_share_posts'"), R.id.tv_share_posts, "field 'tv_share_posts'", TextView.class);
    target.tv_posts_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_posts_small_line, "field 'tv_posts_small_line'"), R.id.tv_posts_small_line, "field 'tv_posts_small_line'", TextView.class);
    target.tv_share_activities = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_activities, "field 'tv_share_activities'"), R.id.tv_share_activities, "field 'tv_share_activities'", TextView.class);
    target.tv_activities_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_activities_small_line, "field 'tv_activities_small_line'"), R.id.tv_activities_small_line, "field 'tv_activities_small_line'", TextView.class);
    target.tv_share_followers = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_followers, "field 'tv_share_followers'"), R.id.tv_share_followers, "field 'tv_share_followers'", TextView.class);
    target.tv_followers_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_followers_small_line, "field 'tv_followers_small_line'"), R.id.tv_followers_small_line, "field 'tv_followers_small_line'", TextView.class);
    target.tv_share_following = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_following, "field 'tv_share_following'"), R.id.tv_share_following, "field 'tv_share_following'", TextView.class);
    target.tv_following_small_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_following_small_line, "field 'tv_following_small_line'"), R.id.tv_following_small_line, "field 'tv_following_small_line'", TextView.class);
    target.tv_share_praises = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_praises, "field 'tv_share_praises'"), R.id.tv_share_praises, "field 'tv_share_praises'", TextView.class);
    target.tv_share_activities_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'"), R.id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'", TextView.class);
    target.tv_share_followers_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'"), R.id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'", TextView.class);
    target.tv_share_following_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_following_count_line, "field 'tv_share_following_count_line'"), R.id.tv_share_following_count_line, "field 'tv_share_following_count_line'", TextView.class);
    target.tv_share_post_count_line = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_post_count_line, "field 'tv_share_post_count_line'"), R.id.tv_share_post_count_line, "field 'tv_share_post_count_line'", TextView.class);
  }

    /**
     * Does nothing when called: target's fields, this class's View fields and the click listeners
     * stay as the constructor set them, so the views keep their listeners and those listeners keep
     * target.
     */
    @Override
    public void unbind() {
    }
}
