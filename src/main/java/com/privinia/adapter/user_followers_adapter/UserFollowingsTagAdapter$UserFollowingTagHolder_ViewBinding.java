/*
 * Fills the eleven public view fields of a tag-row holder from the row layout as soon as the
 * holder is constructed. Each lookup goes through findRequiredView, which throws if the id is
 * absent, and all but one also go through castView, which throws if the view has another type. So
 * a layout change that drops or retypes any of these ids fails when the holder is created, not
 * later during binding. unbind is empty, so the fields keep their views after it runs.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserFollowingsTagAdapter$UserFollowingTagHolder_ViewBinding implements Unbinder {
  public UserFollowingsTagAdapter$UserFollowingTagHolder_ViewBinding(
      UserFollowingsTagAdapter.UserFollowingTagHolder target, View source) {
    // The quoted string names the field in the exception message, so it has to be kept in step
    // with the field name when either is renamed.
    target.circular_view = Utils.castView(
        Utils.findRequiredView(source, R.id.circular_view, "field 'circular_view'"), R.id.circular_view, "field 'circular_view'", CircleImageView.class);
    target.ll_user_details = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_user_details, "field 'll_user_details'"), R.id.ll_user_details, "field 'll_user_details'", LinearLayout.class);
    target.ll_counts_data = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
    // view_divider is declared as a plain View, so the found view is assigned directly without a
    // castView type check.
    target.view_divider = Utils.findRequiredView(
        source, R.id.view_divider, "field 'view_divider'");
    target.ll_suggested = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_suggested, "field 'll_suggested'"), R.id.ll_suggested, "field 'll_suggested'", LinearLayout.class);
    target.tv_follow = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
    // The layout id tag_name fills the field tv_tag_name, and further down tv_follower_count fills
    // tv_followers_count; renaming either side means editing the id, the field and the description
    // string together.
    target.tv_tag_name = Utils.castView(
        Utils.findRequiredView(source, R.id.tag_name, "field 'tv_tag_name'"), R.id.tag_name, "field 'tv_tag_name'", TextView.class);
    target.tv_post_count = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_post_count, "field 'tv_post_count'"), R.id.tv_post_count, "field 'tv_post_count'", TextView.class);
    target.tv_followers_count = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_follower_count, "field 'tv_followers_count'"), R.id.tv_follower_count, "field 'tv_followers_count'", TextView.class);
    target.tv_dot_followers = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_dot_followers, "field 'tv_dot_followers'"), R.id.tv_dot_followers, "field 'tv_dot_followers'", TextView.class);
    target.ll_tag_row = Utils.castView(
        Utils.findRequiredView(source, R.id.ll_tag_row, "field 'll_tag_row'"), R.id.ll_tag_row, "field 'll_tag_row'", LinearLayout.class);
  }

  @Override
  public void unbind() {

  }
}
