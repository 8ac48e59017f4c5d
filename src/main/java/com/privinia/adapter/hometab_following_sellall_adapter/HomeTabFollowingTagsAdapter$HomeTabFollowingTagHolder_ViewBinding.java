/*
 * Fills the public view fields of a tag row holder by finding each required child of the row view
 * and checking its type. Every lookup runs once in the constructor, and the holder then reads
 * those fields directly each time a row is bound.
 */
package com.privinia.adapter.hometab_following_sellall_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class HomeTabFollowingTagsAdapter$HomeTabFollowingTagHolder_ViewBinding implements Unbinder {
  public HomeTabFollowingTagsAdapter$HomeTabFollowingTagHolder_ViewBinding(HomeTabFollowingTagsAdapter.HomeTabFollowingTagHolder target, View source) {
    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent from the layout, and castView throws the same way when the view is not of the
    // expected class.
    target.ll_user_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_user_details, "field 'll_user_details'"), R.id.ll_user_details, "field 'll_user_details'", LinearLayout.class);
    target.ll_counts_data = Utils.castView(Utils.findRequiredView(source, R.id.ll_counts_data, "field 'll_counts_data'"), R.id.ll_counts_data, "field 'll_counts_data'", LinearLayout.class);
    // The divider is kept as a plain View, so no cast is needed.
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.ll_suggested = Utils.castView(Utils.findRequiredView(source, R.id.ll_suggested, "field 'll_suggested'"), R.id.ll_suggested, "field 'll_suggested'", LinearLayout.class);
    // Field and id names differ here and for the tag name and the follower count; the quoted text
    // names the holder field, while the id names the layout view.
    target.circleImageView = Utils.castView(Utils.findRequiredView(source, R.id.circular_view, "field 'circleImageView'"), R.id.circular_view, "field 'circleImageView'", CircleImageView.class);
    target.tv_follow = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.tv_tag_name = Utils.castView(Utils.findRequiredView(source, R.id.tag_name, "field 'tv_tag_name'"), R.id.tag_name, "field 'tv_tag_name'", TextView.class);
    target.tv_post_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_post_count, "field 'tv_post_count'"), R.id.tv_post_count, "field 'tv_post_count'", TextView.class);
    target.tv_followers_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_follower_count, "field 'tv_followers_count'"), R.id.tv_follower_count, "field 'tv_followers_count'", TextView.class);
    target.tv_dot_followers = Utils.castView(Utils.findRequiredView(source, R.id.tv_dot_followers, "field 'tv_dot_followers'"), R.id.tv_dot_followers, "field 'tv_dot_followers'", TextView.class);
  }

    /**
     * Nothing is released, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
