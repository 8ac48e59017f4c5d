/*
 * Binds HomeScreenActivity's layout views to its fields. The constructor finds each listed id
 * under source with Butterknife's Utils.findRequiredView, casts the view with Utils.castView to
 * the field's declared class and stores it straight into the target's field. Both helpers throw
 * IllegalStateException when an id is absent or a view has the wrong class, and the message names
 * the field from the description string. The first failure stops the constructor and leaves every
 * later field unset.
 */
package com.privinia.ui.drawer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.wowfie.R.id;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All lookups happen in the constructor; the Unbinder interface only adds unbind.
 */
public class HomeScreenActivity_ViewBinding implements Unbinder {
    /**
     * source must already hold every id below, because each lookup searches under it and a missing
     * id throws. The target's fields are assigned from this class, so in HomeScreenActivity they
     * must not be private; package access is enough because both classes share a package.
     */
    public HomeScreenActivity_ViewBinding(HomeScreenActivity target, View source) {
        // Each line passes the same description string to both calls, so the error names the same
        // field whichever check fails.
        target.navigationView = Utils.castView(Utils.findRequiredView(source, id.navigation_view, "field 'navigationView'"), id.navigation_view, "field 'navigationView'", NavigationView.class);
        target.drawerLayout = Utils.castView(Utils.findRequiredView(source, id.drawer_layout, "field 'drawerLayout'"), id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // The field and id names differ here (app_bar_scrolling for appBarLayout). Renaming one
        // side does not update the other, and errors quote the field name, not the id.
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, id.app_bar_scrolling, "field 'appBarLayout'"), id.app_bar_scrolling, "field 'appBarLayout'", AppBarLayout.class);
        // The cast is to androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so a
        // layout that uses the platform class fails the cast.
        target.homeToolbar = Utils.castView(Utils.findRequiredView(source, id.home_toolbar, "field 'homeToolbar'"), id.home_toolbar, "field 'homeToolbar'", Toolbar.class);
        target.ivNotification = Utils.castView(Utils.findRequiredView(source, id.iv_notification, "field 'ivNotification'"), id.iv_notification, "field 'ivNotification'", ImageView.class);
        target.ivPromotions = Utils.castView(Utils.findRequiredView(source, id.iv_promotions, "field 'ivPromotions'"), id.iv_promotions, "field 'ivPromotions'", ImageView.class);
        // ivHeaderUpdate and ivHeaderRateUs are cast to AppCompatButton, so the views in the
        // layout must be that class or a subclass; an ImageView at either id would throw.
        target.ivHeaderUpdate = Utils.castView(Utils.findRequiredView(source, id.iv_header_update, "field 'ivHeaderUpdate'"), id.iv_header_update, "field 'ivHeaderUpdate'", AppCompatButton.class);
        target.ivHeaderRateUs = Utils.castView(Utils.findRequiredView(source, id.iv_header_rate_us, "field 'ivHeaderRateUs'"), id.iv_header_rate_us, "field 'ivHeaderRateUs'", AppCompatButton.class);
        // The id tv_notif_count fills the field in_app_count, so search the layout by the id, not
        // the field name.
        target.in_app_count = Utils.castView(Utils.findRequiredView(source, id.tv_notif_count, "field 'in_app_count'"), id.tv_notif_count, "field 'in_app_count'", TextView.class);
        // CircleImageView comes from the de.hdodenhof library, and the layout must declare that
        // class for the cast to pass.
        target.ivUserProfilePic = Utils.castView(Utils.findRequiredView(source, id.iv_user_login, "field 'ivUserProfilePic'"), id.iv_user_login, "field 'ivUserProfilePic'", CircleImageView.class);
        // homeTabs is one of three TabLayout fields, with promoTab and mainGalleryTabs. Each uses
        // its own id, so they bind to different views.
        target.homeTabs = Utils.castView(Utils.findRequiredView(source, id.home_tabs, "field 'homeTabs'"), id.home_tabs, "field 'homeTabs'", TabLayout.class);
        // home_container is bound from the id home_fragment_container.
        target.home_container = Utils.castView(Utils.findRequiredView(source, id.home_fragment_container, "field 'home_container'"), id.home_fragment_container, "field 'home_container'", FrameLayout.class);
        target.progressCircular = Utils.castView(Utils.findRequiredView(source, id.progress_circular, "field 'progressCircular'"), id.progress_circular, "field 'progressCircular'", ProgressBar.class);
        // adContainer is bound from adViewContainer and must be a RelativeLayout; a FrameLayout or
        // ConstraintLayout at that id would fail the cast.
        target.adContainer = Utils.castView(Utils.findRequiredView(source, id.adViewContainer, "field 'adContainer'"), id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
        Utils.castView(Utils.findRequiredView(source, id.ll_login_floating_button, "field 'll_loginFloatingButton'"), id.ll_login_floating_button, "field 'll_loginFloatingButton'", LinearLayout.class);
        // The cast is to TextView, so a Button or AppCompatButton also passes because both extend
        // TextView; an ImageView would not.
        target.loginFloatingButton = Utils.castView(Utils.findRequiredView(source, id.login_floating_button, "field 'loginFloatingButton'"), id.login_floating_button, "field 'loginFloatingButton'", TextView.class);
        target.ivBrandName = Utils.castView(Utils.findRequiredView(source, id.iv_brand_name, "field 'ivBrandName'"), id.iv_brand_name, "field 'ivBrandName'", ImageView.class);
        target.ivCoins = Utils.castView(Utils.findRequiredView(source, id.iv_coins, "field 'ivCoins'"), id.iv_coins, "field 'ivCoins'", ImageView.class);
        // No cast here: viewTriangle keeps the plain View type, so any view class at view_triangle
        // is accepted and only its absence throws.
        target.viewTriangle = Utils.findRequiredView(source, id.view_triangle, "field 'viewTriangle'");
        // The cast is to androidx CardView, so a MaterialCardView in the layout also passes
        // because it extends CardView. mcDraggingView below is stricter and requires a
        // MaterialCardView.
        target.cvTooltip = Utils.castView(Utils.findRequiredView(source, id.cv_tooltip, "field 'cvTooltip'"), id.cv_tooltip, "field 'cvTooltip'", CardView.class);
        target.textViewUserPoints = Utils.castView(Utils.findRequiredView(source, id.textViewUserPoints, "field 'textViewUserPoints'"), id.textViewUserPoints, "field 'textViewUserPoints'", TextView.class);
        target.textView1 = Utils.castView(Utils.findRequiredView(source, id.textView1, "field 'textView1'"), id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.castView(Utils.findRequiredView(source, id.textView2, "field 'textView2'"), id.textView2, "field 'textView2'", TextView.class);
        target.textViewActionPoints = Utils.castView(Utils.findRequiredView(source, id.textViewActionPoints, "field 'textViewActionPoints'"), id.textViewActionPoints, "field 'textViewActionPoints'", TextView.class);
        // promoViewPager is the pager that PromoPageAdvancer moves with setCurrentItem. It must be
        // bound before a PromoTimerTask posts an advancer, or run would dereference a null field.
        target.promoViewPager = Utils.castView(Utils.findRequiredView(source, id.promo_viewpager, "field 'promoViewPager'"), id.promo_viewpager, "field 'promoViewPager'", ViewPager.class);
        target.promoTab = Utils.castView(Utils.findRequiredView(source, id.promo_tab, "field 'promoTab'"), id.promo_tab, "field 'promoTab'", TabLayout.class);
        target.ivClose = Utils.castView(Utils.findRequiredView(source, id.iv_close, "field 'ivClose'"), id.iv_close, "field 'ivClose'", ImageView.class);
        target.clPromoScreen = Utils.castView(Utils.findRequiredView(source, id.cl_promo_screen, "field 'clPromoScreen'"), id.cl_promo_screen, "field 'clPromoScreen'", ConstraintLayout.class);
        // cl_root_content is bound from coordinator_main and must be a CoordinatorLayout.
        target.cl_root_content = Utils.castView(Utils.findRequiredView(source, id.coordinator_main, "field 'cl_root_content'"), id.coordinator_main, "field 'cl_root_content'", CoordinatorLayout.class);
        target.img_share_background = Utils.castView(Utils.findRequiredView(source, id.img_share_background, "field 'img_share_background'"), id.img_share_background, "field 'img_share_background'", ImageView.class);
        // This is the second CircleImageView field, after ivUserProfilePic, and it has the same
        // class requirement.
        target.img_share_big_user = Utils.castView(Utils.findRequiredView(source, id.img_share_big_user, "field 'img_share_big_user'"), id.img_share_big_user, "field 'img_share_big_user'", CircleImageView.class);
        target.tv_share_user_full_name = Utils.castView(Utils.findRequiredView(source, id.tv_share_user_full_name, "field 'tv_share_user_full_name'"), id.tv_share_user_full_name, "field 'tv_share_user_full_name'", TextView.class);
        target.tv_share_username = Utils.castView(Utils.findRequiredView(source, id.tv_share_username, "field 'tv_share_username'"), id.tv_share_username, "field 'tv_share_username'", TextView.class);
        // The id is singular (tv_share_user_point) while the field is plural
        // (tv_share_user_points).
        target.tv_share_user_points = Utils.castView(Utils.findRequiredView(source, id.tv_share_user_point, "field 'tv_share_user_points'"), id.tv_share_user_point, "field 'tv_share_user_points'", TextView.class);
        target.tv_share_post_count = Utils.castView(Utils.findRequiredView(source, id.tv_share_post_count, "field 'tv_share_post_count'"), id.tv_share_post_count, "field 'tv_share_post_count'", TextView.class);
        target.ll_counts_data = Utils.castView(Utils.findRequiredView(source, id.ll_counts_data, "field 'll_counts_data'"), id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
        // From here through tv_share_post_count_line every field is cast to TextView, so any
        // TextView subclass, such as Button, passes the cast.
        target.tv_share_activities_count = Utils.castView(Utils.findRequiredView(source, id.tv_share_activities_count, "field 'tv_share_activities_count'"), id.tv_share_activities_count, "field 'tv_share_activities_count'", TextView.class);
        target.tv_share_followers_count = Utils.castView(Utils.findRequiredView(source, id.tv_share_followers_count, "field 'tv_share_followers_count'"), id.tv_share_followers_count, "field 'tv_share_followers_count'", TextView.class);
        target.tv_share_following_count = Utils.castView(Utils.findRequiredView(source, id.tv_share_following_count, "field 'tv_share_following_count'"), id.tv_share_following_count, "field 'tv_share_following_count'", TextView.class);
        target.tv_share_praise_count = Utils.castView(Utils.findRequiredView(source, id.tv_share_praise_count, "field 'tv_share_praise_count'"), id.tv_share_praise_count, "field 'tv_share_praise_count'", TextView.class);
        target.tv_share_posts = Utils.castView(Utils.findRequiredView(source, id.tv_share_posts, "field 'tv_share_posts'"), id.tv_share_posts, "field 'tv_share_posts'", TextView.class);
        target.tv_posts_small_line = Utils.castView(Utils.findRequiredView(source, id.tv_posts_small_line, "field 'tv_posts_small_line'"), id.tv_posts_small_line, "field 'tv_posts_small_line'", TextView.class);
        target.tv_share_activities = Utils.castView(Utils.findRequiredView(source, id.tv_share_activities, "field 'tv_share_activities'"), id.tv_share_activities, "field 'tv_share_activities'", TextView.class);
        target.tv_activities_small_line = Utils.castView(Utils.findRequiredView(source, id.tv_activities_small_line, "field 'tv_activities_small_line'"), id.tv_activities_small_line, "field 'tv_activities_small_line'", TextView.class);
        target.tv_share_followers = Utils.castView(Utils.findRequiredView(source, id.tv_share_followers, "field 'tv_share_followers'"), id.tv_share_followers, "field 'tv_share_followers'", TextView.class);
        target.tv_followers_small_line = Utils.castView(Utils.findRequiredView(source, id.tv_followers_small_line, "field 'tv_followers_small_line'"), id.tv_followers_small_line, "field 'tv_followers_small_line'", TextView.class);
        target.tv_share_following = Utils.castView(Utils.findRequiredView(source, id.tv_share_following, "field 'tv_share_following'"), id.tv_share_following, "field 'tv_share_following'", TextView.class);
        target.tv_following_small_line = Utils.castView(Utils.findRequiredView(source, id.tv_following_small_line, "field 'tv_following_small_line'"), id.tv_following_small_line, "field 'tv_following_small_line'", TextView.class);
        target.tv_share_praises = Utils.castView(Utils.findRequiredView(source, id.tv_share_praises, "field 'tv_share_praises'"), id.tv_share_praises, "field 'tv_share_praises'", TextView.class);
        // The four *_count_line fields use their own ids, separate from the matching *_count
        // fields above, so both sets must exist in the layout.
        target.tv_share_activities_count_line = Utils.castView(Utils.findRequiredView(source, id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'"), id.tv_share_activities_count_line, "field 'tv_share_activities_count_line'", TextView.class);
        target.tv_share_followers_count_line = Utils.castView(Utils.findRequiredView(source, id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'"), id.tv_share_followers_count_line, "field 'tv_share_followers_count_line'", TextView.class);
        target.tv_share_following_count_line = Utils.castView(Utils.findRequiredView(source, id.tv_share_following_count_line, "field 'tv_share_following_count_line'"), id.tv_share_following_count_line, "field 'tv_share_following_count_line'", TextView.class);
        target.tv_share_post_count_line = Utils.castView(Utils.findRequiredView(source, id.tv_share_post_count_line, "field 'tv_share_post_count_line'"), id.tv_share_post_count_line, "field 'tv_share_post_count_line'", TextView.class);
        // llShareProfilePost uses the same name for its id and its field, and it must be a
        // LinearLayout.
        target.llShareProfilePost = Utils.castView(Utils.findRequiredView(source, id.llShareProfilePost, "field 'llShareProfilePost'"), id.llShareProfilePost, "field 'llShareProfilePost'", LinearLayout.class);
        // The cast is to android.widget.ScrollView. NestedScrollView does not extend it, so
        // switching the layout view to one would throw.
        target.scrollView = Utils.castView(Utils.findRequiredView(source, id.scrollView, "field 'scrollView'"), id.scrollView, "field 'scrollView'", ScrollView.class);
        target.cvCreationPost = Utils.castView(Utils.findRequiredView(source, id.cvCreationPost, "field 'cvCreationPost'"), id.cvCreationPost, "field 'cvCreationPost'", CardView.class);
        target.tv_search = Utils.castView(Utils.findRequiredView(source, id.tv_search, "field 'tv_search'"), id.tv_search, "field 'tv_search'", TextView.class);
        target.fl_clear_search = Utils.castView(Utils.findRequiredView(source, id.fl_clear_search, "field 'fl_clear_search'"), id.fl_clear_search, "field 'fl_clear_search'", FrameLayout.class);
        // llBottomSheet is bound from ll_bottom_sheet. frame_bottom_sheet and mcDraggingView below
        // are separate required views.
        target.llBottomSheet = Utils.castView(Utils.findRequiredView(source, id.ll_bottom_sheet, "field 'llBottomSheet'"), id.ll_bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
        target.frame_bottom_sheet = Utils.castView(Utils.findRequiredView(source, id.frame_bottom_sheet, "field 'frame_bottom_sheet'"), id.frame_bottom_sheet, "field 'frame_bottom_sheet'", FrameLayout.class);
        // MaterialCardView is required here; a plain CardView at mc_dragging_view fails the cast.
        target.mcDraggingView = Utils.castView(Utils.findRequiredView(source, id.mc_dragging_view, "field 'mcDraggingView'"), id.mc_dragging_view, "field 'mcDraggingView'", MaterialCardView.class);
        target.mainGalleryTabs = Utils.castView(Utils.findRequiredView(source, id.main_gallery_tabs, "field 'mainGalleryTabs'"), id.main_gallery_tabs, "field 'mainGalleryTabs'", TabLayout.class);
        target.tvWidgetHeader = Utils.castView(Utils.findRequiredView(source, id.tv_widget_header, "field 'tvWidgetHeader'"), id.tv_widget_header, "field 'tvWidgetHeader'", TextView.class);
        target.container_activity_page = Utils.castView(Utils.findRequiredView(source, id.container_activity_page, "field 'container_activity_page'"), id.container_activity_page, "field 'container_activity_page'", FrameLayout.class);
        // imgGalleryActivePoint and imgRequestPhotoActivePoint are both ImageViews, each bound
        // from its own id.
        target.imgGalleryActivePoint = Utils.castView(Utils.findRequiredView(source, id.img_gallery_active_point, "field 'imgGalleryActivePoint'"), id.img_gallery_active_point, "field 'imgGalleryActivePoint'", ImageView.class);
        target.imgRequestPhotoActivePoint = Utils.castView(Utils.findRequiredView(source, id.img_request_photo_active_point, "field 'imgRequestPhotoActivePoint'"), id.img_request_photo_active_point, "field 'imgRequestPhotoActivePoint'", ImageView.class);
        target.ll_pointer_header = Utils.castView(Utils.findRequiredView(source, id.ll_pointer_header, "field 'll_pointer_header'"), id.ll_pointer_header, "field 'll_pointer_header'", LinearLayout.class);
        // frame_widget_header must be a FrameLayout, while tvWidgetHeader above is a TextView;
        // both are required.
        target.frame_widget_header = Utils.castView(Utils.findRequiredView(source, id.frame_widget_header, "field 'frame_widget_header'"), id.frame_widget_header, "field 'frame_widget_header'", FrameLayout.class);
        target.searchLayout = Utils.castView(Utils.findRequiredView(source, id.search_layout, "field 'searchLayout'"), id.search_layout, "field 'searchLayout'", ConstraintLayout.class);
        // Like viewTriangle, bottomView stays a plain View, so the only check is that it is
        // present.
        target.bottomView = Utils.findRequiredView(source, id.bottom_view, "field 'bottomView'");
    }

    @Override
    public void unbind() {
    }
}
