/*
 * Wires one follower-row layout into the public view fields of a UserFollowingPeopleHolder when
 * ButterKnife.bind runs in the holder's constructor. Each field is filled by looking up its id
 * under the row's root view. findRequiredView throws if the id is absent, and castView throws if
 * the found view is not the expected class, so a layout that drifts from the holder fails when the
 * row is inflated rather than later during binding. unbind is empty, so the fields stay set for
 * the holder's whole life.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserFollowingsPeopleAdapter$UserFollowingPeopleHolder_ViewBinding implements Unbinder {
   public UserFollowingsPeopleAdapter$UserFollowingPeopleHolder_ViewBinding(UserFollowingsPeopleAdapter.UserFollowingPeopleHolder target, View source) {

      target.ll_user_details = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_user_details, "field 'll_user_details'"), R.id.ll_user_details, "field 'll_user_details'", LinearLayout.class);
      target.ll_counts_data = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
      // The divider is stored as a plain View, so no cast check is made for it.
      target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
      target.ll_suggested = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_suggested, "field 'll_suggested'"), R.id.ll_suggested, "field 'll_suggested'", LinearLayout.class);
      target.tv_follow = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);

      target.tv_full_name = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_full_name, "field 'tv_full_name'"), R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
      target.tv_user_name = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
      target.tv_points_count = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_points_count, "field 'tv_points_count'"), R.id.tv_points_count, "field 'tv_points_count'", TextView.class);
      // The field name and the layout id differ (tv_followers_count against tv_follower_count). A
      // rename in the layout must update the id here, not the field name.
      target.tv_followers_count = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_follower_count, "field 'tv_followers_count'"), R.id.tv_follower_count, "field 'tv_followers_count'", TextView.class);
      target.tv_post_count = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_post_count, "field 'tv_post_count'"), R.id.tv_post_count, "field 'tv_post_count'", TextView.class);
      target.tv_dot_followers = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_dot_followers, "field 'tv_dot_followers'"), R.id.tv_dot_followers, "field 'tv_dot_followers'", TextView.class);
      target.tv_dot_posts = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_dot_posts, "field 'tv_dot_posts'"), R.id.tv_dot_posts, "field 'tv_dot_posts'", TextView.class);
      // The avatar must be a CircleImageView in the layout, because onBindViewHolder loads the
      // image into this field with Glide.
      target.circleImageView = (CircleImageView) Utils.castView(Utils.findRequiredView(source, R.id.circular_view, "field 'circleImageView'"), R.id.circular_view, "field 'circleImageView'", CircleImageView.class);
      target.ll_user_name = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_user_name, "field 'll_user_name'"), R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);

   }

   @Override
   public void unbind() {
   }
}
