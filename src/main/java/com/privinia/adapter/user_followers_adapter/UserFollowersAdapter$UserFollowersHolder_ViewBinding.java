/*
 * Fills every view field of a UserFollowersHolder from its row view when ButterKnife binds it.
 * Each id is looked up as required and, except for the divider, cast to the field's declared type.
 * A missing id, or a view of another type, stops binding with an exception whose message names the
 * field. Unbinding releases nothing.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class UserFollowersAdapter$UserFollowersHolder_ViewBinding implements Unbinder {
    public UserFollowersAdapter$UserFollowersHolder_ViewBinding(UserFollowersAdapter.UserFollowersHolder target, View source) {
        target.ll_user_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_user_details, "field 'll_user_details'"), R.id.ll_user_details, "field 'll_user_details'", LinearLayout.class);
        target.ll_counts_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
        // view_divider is declared as a plain View, so only the required lookup runs and no
        // castView is needed.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.ll_suggested = Utils.castView(Utils.findRequiredView(source, R.id.ll_suggested, "field 'll_suggested'"), R.id.ll_suggested, "field 'll_suggested'", LinearLayout.class);
        target.tv_follow = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
        target.tv_full_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_full_name, "field 'tv_full_name'"), R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
        target.tv_user_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_points_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_points_count, "field 'tv_points_count'"), R.id.tv_points_count, "field 'tv_points_count'", TextView.class);
        // Here the field name tv_followers_count and the layout id tv_follower_count differ. The
        // description string follows the field name, so an error message shows that name.
        target.tv_followers_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_follower_count, "field 'tv_followers_count'"), R.id.tv_follower_count, "field 'tv_followers_count'", TextView.class);
        target.tv_post_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_count, "field 'tv_post_count'"), R.id.tv_post_count, "field 'tv_post_count'", TextView.class);
        target.tv_dot_followers = Utils.castView(Utils.findRequiredView(source, R.id.tv_dot_followers, "field 'tv_dot_followers'"), R.id.tv_dot_followers, "field 'tv_dot_followers'", TextView.class);
        target.tv_dot_posts = Utils.castView(Utils.findRequiredView(source, R.id.tv_dot_posts, "field 'tv_dot_posts'"), R.id.tv_dot_posts, "field 'tv_dot_posts'", TextView.class);
        // The field circleImageView binds the id circular_view, and that view must be a
        // CircleImageView.
        target.circleImageView = Utils.castView(Utils.findRequiredView(source, R.id.circular_view, "field 'circleImageView'"), R.id.circular_view, "field 'circleImageView'", CircleImageView.class);
        target.ll_user_name = Utils.castView(Utils.findRequiredView(source, R.id.ll_user_name, "field 'll_user_name'"), R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    }

    /**
     * Leaves every holder field assigned, because nothing is cleared when unbinding.
     */
    @Override
    public void unbind() {
    }
}
