/*
 * Fills the user-post holder's view fields from its inflated row: each id is looked up as a
 * required view, cast to the field's widget type and stored on the holder. It runs from
 * ButterKnife.bind in the holder's constructor, and a missing id or wrong view type makes Utils
 * throw with the quoted field name.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostUserPostsViewHolder_ViewBinding
    implements Unbinder {
  public ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostUserPostsViewHolder_ViewBinding(
      ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsViewHolder target, View source) {

    target.ivPostdataUserPostsCreationBg = Utils.castView(Utils.findRequiredView(source, R.id.iv_postdata_user_posts_creation_bg, "field 'ivPostdataUserPostsCreationBg'"), R.id.iv_postdata_user_posts_creation_bg, "field 'ivPostdataUserPostsCreationBg'", ImageView.class);
    target.ivPostdataUserPostsCreation = Utils.castView(Utils.findRequiredView(source, R.id.iv_postdata_user_posts_creation, "field 'ivPostdataUserPostsCreation'"), R.id.iv_postdata_user_posts_creation, "field 'ivPostdataUserPostsCreation'", ImageView.class);
    target.ivPostdataUserPostsSelectedCreation = Utils.castView(Utils.findRequiredView(source, R.id.iv_postdata_user_posts_selected_creation, "field 'ivPostdataUserPostsSelectedCreation'"), R.id.iv_postdata_user_posts_selected_creation, "field 'ivPostdataUserPostsSelectedCreation'", ImageView.class);
    // Cast to TextView, not ImageView: the adapter writes the rank number into this view and shows
    // it only for popular posts.
    target.ivPostdataUserPostsPopularCreation = Utils.castView(Utils.findRequiredView(source, R.id.iv_postdata_user_posts_popular_creation, "field 'ivPostdataUserPostsPopularCreation'"), R.id.iv_postdata_user_posts_popular_creation, "field 'ivPostdataUserPostsPopularCreation'", TextView.class);
    // The adapter swaps this container's background between a gradient border and none, depending
    // on whether the post is selected.
    target.cardview_post_container = Utils.castView(Utils.findRequiredView(source, R.id.cardview_post_container, "field 'cardview_post_container'"), R.id.cardview_post_container, "field 'cardview_post_container'", RelativeLayout.class);
  }

  /**
   * No-op; the references stay on the holder.
   */
  @Override
  public void unbind() {
  }
}
