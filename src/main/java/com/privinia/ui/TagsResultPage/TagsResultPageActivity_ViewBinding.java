/*
 * Binds the views of a tag result layout to fields of TagsResultPageActivity. The constructor
 * looks up each id under the given root view, casts the match to the expected widget type and
 * stores it on the activity. Lookups run one id at a time in the order written, and any missing id
 * or wrong type throws, so the layout and the activity's field types must stay in step. Four of
 * the views are fetched into local variables rather than fields.
 */
package com.privinia.ui.TagsResultPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

public class TagsResultPageActivity_ViewBinding implements Unbinder {
  /**
   * source must already contain every id below. If an exception stops the constructor part way,
   * the fields assigned up to that point keep their views and the rest stay untouched.
   */
  public TagsResultPageActivity_ViewBinding(TagsResultPageActivity target, View source) {
    // Trace of one line: findRequiredView searches source for R.id.cl_root_content and throws
    // IllegalStateException, naming "field 'cl_root_content'", if nothing is found. castView then
    // casts the view to CoordinatorLayout and throws with the same description on a type mismatch.
    // Every lookup below follows this pattern.
    target.cl_root_content = Utils.castView(Utils.findRequiredView(source, R.id.cl_root_content, "field 'cl_root_content'"), R.id.cl_root_content, "field 'cl_root_content'", CoordinatorLayout.class);
    target.back_button = Utils.castView(Utils.findRequiredView(source, R.id.back_button, "field 'back_button'"), R.id.back_button, "field 'back_button'", ImageView.class);
    target.follow_img = Utils.castView(Utils.findRequiredView(source, R.id.follow_img, "field 'follow_img'"), R.id.follow_img, "field 'follow_img'", ImageView.class);
    target.share_imgs = Utils.castView(Utils.findRequiredView(source, R.id.share_imgs, "field 'share_imgs'"), R.id.share_imgs, "field 'share_imgs'", ImageView.class);
    target.tv_title2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2'"), R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag_followers = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_followers, "field 'tv_tag_followers'"), R.id.tv_tag_followers, "field 'tv_tag_followers'", TextView.class);
    target.tv_static_followers = Utils.castView(Utils.findRequiredView(source, R.id.tv_static_followers, "field 'tv_static_followers'"), R.id.tv_static_followers, "field 'tv_static_followers'", TextView.class);
    target.tv_dot = Utils.castView(Utils.findRequiredView(source, R.id.tv_dot, "field 'tv_dot'"), R.id.tv_dot, "field 'tv_dot'", TextView.class);
    target.tv_tag_post = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_post, "field 'tv_tag_post'"), R.id.tv_tag_post, "field 'tv_tag_post'", TextView.class);
    target.tv_static_post = Utils.castView(Utils.findRequiredView(source, R.id.tv_static_post, "field 'tv_static_post'"), R.id.tv_static_post, "field 'tv_static_post'", TextView.class);
    CollapsingToolbarLayout collapsingToolbarLayout;
    // The collapsing toolbar goes into a local only, so the activity gets no reference to it. The
    // lookup still throws if the layout lacks collapsing_toolbar.
    collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'"), R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    // Field appBarLayout maps to id app_bar_layout, and the description string uses the field
    // name, not the id.
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.up_big_frame = Utils.castView(Utils.findRequiredView(source, R.id.up_big_frame, "field 'up_big_frame'"), R.id.up_big_frame, "field 'up_big_frame'", FrameLayout.class);
    Toolbar toolbar;
    toolbar = Utils.castView(Utils.findRequiredView(source, R.id.up_toolbar, "field 'up_toolbar'"), R.id.up_toolbar, "field 'up_toolbar'", Toolbar.class);
    target.recyclerView_tagResultPost = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_tagResultPost, "field 'recyclerView_tagResultPost'"), R.id.recyclerView_tagResultPost, "field 'recyclerView_tagResultPost'", RecyclerView.class);
    target.ll_collapse_header = Utils.castView(Utils.findRequiredView(source, R.id.ll_collapse_header, "field 'll_collapse_header'"), R.id.ll_collapse_header, "field 'll_collapse_header'", LinearLayout.class);
    // Field adContainer is bound to R.id.adViewContainer. Because the names differ, renaming
    // either side means updating both the description string and the id.
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adViewContainer, "field 'adContainer'"), R.id.adViewContainer, "field 'adContainer'", RelativeLayout.class);
    // Field swipeRefreshLayout is bound to id swipe_refresh, another case where field and id names
    // differ.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    LinearLayout linearLayout;
    linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.followLinLay, "field 'followLinLay'"), R.id.followLinLay, "field 'followLinLay'", LinearLayout.class);
    // follow_tv, tv_follow, tv_share and tv_tag_name are all cast to GradientTextView, so in the
    // layout those ids must be that class or the cast throws.
    target.follow_tv = Utils.castView(Utils.findRequiredView(source, R.id.follow_tv, "field 'follow_tv'"), R.id.follow_tv, "field 'follow_tv'", GradientTextView.class);
    target.tv_follow = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", GradientTextView.class);
    target.tv_share = Utils.castView(Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share'"), R.id.tv_share, "field 'tv_share'", GradientTextView.class);
    target.follow_btn = Utils.castView(Utils.findRequiredView(source, R.id.follow_btn, "field 'follow_btn'"), R.id.follow_btn, "field 'follow_btn'", ImageView.class);
    target.shareLinLay = Utils.castView(Utils.findRequiredView(source, R.id.shareLinLay, "field 'shareLinLay'"), R.id.shareLinLay, "field 'shareLinLay'", LinearLayout.class);
    target.llShareTagPost = Utils.castView(Utils.findRequiredView(source, R.id.llShareTagPost, "field 'llShareTagPost'"), R.id.llShareTagPost, "field 'llShareTagPost'", LinearLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The view behind cvCreationPost must be an androidx CardView for the cast to pass.
    target.cvCreationPost = Utils.castView(Utils.findRequiredView(source, R.id.cvCreationPost, "field 'cvCreationPost'"), R.id.cvCreationPost, "field 'cvCreationPost'", CardView.class);
    target.img_tag_background = Utils.castView(Utils.findRequiredView(source, R.id.img_tag_background, "field 'img_tag_background'"), R.id.img_tag_background, "field 'img_tag_background'", ImageView.class);
    target.tv_tag_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_name, "field 'tv_tag_name'"), R.id.tv_tag_name, "field 'tv_tag_name'", GradientTextView.class);
    target.tv_tag_desc = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_desc, "field 'tv_tag_desc'"), R.id.tv_tag_desc, "field 'tv_tag_desc'", TextView.class);
    target.tv_tag_post_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_post_count, "field 'tv_tag_post_count'"), R.id.tv_tag_post_count, "field 'tv_tag_post_count'", TextView.class);
    target.tv_tag_followers_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_followers_count, "field 'tv_tag_followers_count'"), R.id.tv_tag_followers_count, "field 'tv_tag_followers_count'", TextView.class);
    TextView textView;
    // Like the other locals, tv_tag_share_followers is required to exist, but it is not kept on
    // the activity.
    textView = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_share_followers, "field 'tv_tag_share_followers'"), R.id.tv_tag_share_followers, "field 'tv_tag_share_followers'", TextView.class);
    // This is the last lookup. If it throws, every field above is already set, but the constructor
    // never returns a binding object.
    target.progress_circular = Utils.castView(Utils.findRequiredView(source, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
