package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Assigns every row holder field from the inflated view. item_row_of_tags must therefore contain
 * each id below, and each view must have the type it is cast to.
 */
public class UserFollowingsTagAdapter$UserFollowingTagHolder_ViewBinding implements Unbinder {
  public UserFollowingsTagAdapter$UserFollowingTagHolder_ViewBinding(
      UserFollowingsTagAdapter.UserFollowingTagHolder target, View source) {
    // The labels passed to the lookups name the holder fields, which may differ from the view ids,
    // as with tag_name.
    target.circular_view = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.circular_view, "field 'circular_view'"), R.ViewIds.circular_view, "field 'circular_view'", CircleImageView.class);
    target.ll_user_details = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.ll_user_details, "field 'll_user_details'"), R.ViewIds.ll_user_details, "field 'll_user_details'", LinearLayout.class);
    target.ll_counts_data = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.ll_counts_data, "field 'll_counts_data'"), R.ViewIds.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
    // Kept as a plain View without a cast, so any view type may carry this id.
    target.view_divider = Utils.findRequiredView(
        source, R.ViewIds.view_divider, "field 'view_divider'");
    target.ll_suggested = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.ll_suggested, "field 'll_suggested'"), R.ViewIds.ll_suggested, "field 'll_suggested'", LinearLayout.class);
    target.tv_follow = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.tv_follow, "field 'tv_follow'"), R.ViewIds.tv_follow, "field 'tv_follow'", TextView.class);
    target.tv_tag_name = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.tag_name, "field 'tv_tag_name'"), R.ViewIds.tag_name, "field 'tv_tag_name'", TextView.class);
    target.tv_post_count = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.tv_post_count, "field 'tv_post_count'"), R.ViewIds.tv_post_count, "field 'tv_post_count'", TextView.class);
    target.tv_followers_count = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.tv_follower_count, "field 'tv_followers_count'"), R.ViewIds.tv_follower_count, "field 'tv_followers_count'", TextView.class);
    target.tv_dot_followers = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.tv_dot_followers, "field 'tv_dot_followers'"), R.ViewIds.tv_dot_followers, "field 'tv_dot_followers'", TextView.class);
    target.ll_tag_row = Utils.castView(
        Utils.findRequiredView(source, R.ViewIds.ll_tag_row, "field 'll_tag_row'"), R.ViewIds.ll_tag_row, "field 'll_tag_row'", LinearLayout.class);
  }

  /**
   * The holder fields stay assigned after unbind; nothing is cleared here.
   */
  @Override
  public void unbind() {

  }
}
