/*
 * Fills the tag-banner holder's view fields from its inflated row by looking up each id as a
 * required view, casting it to the widget type and storing it on the holder. ButterKnife.bind in
 * the holder's constructor reaches this constructor. An absent id or a wrong view type makes Utils
 * throw, naming the field in the message.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostTagBannerViewHolder_ViewBinding
    implements Unbinder {
  public ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostTagBannerViewHolder_ViewBinding(
      ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostTagBannerViewHolder target, View source) {

    View view;
    // Required in the layout; the holder keeps no field for it.
    view = Utils.findRequiredView(source, R.id.cardview_tag_item_container, "field 'cardviewTagItemContainer'");
    MaterialCardView cardviewTagItemContainer = Utils.castView(view, R.id.cardview_tag_item_container, "field 'cardviewTagItemContainer'", MaterialCardView.class);
    // Cast to RelativeLayout, so the layout must declare that type at this id; the adapter later
    // sets its background and click handler.
    target.linearContainerTagName = Utils.castView(Utils.findRequiredView(source, R.id.linear_container_tag_name, "field 'linearContainerTagName'"), R.id.linear_container_tag_name, "field 'linearContainerTagName'", RelativeLayout.class);
    target.tvTagName = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_name, "field 'tvTagName'"), R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvTagFollowersCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_followers_count, "field 'tvTagFollowersCount'"), R.id.tv_tag_followers_count, "field 'tvTagFollowersCount'", TextView.class);
    target.tvTagPostsCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_tag_posts_count, "field 'tvTagPostsCount'"), R.id.tv_tag_posts_count, "field 'tvTagPostsCount'", TextView.class);
    // Same button id as the people banner uses, looked up here in the tag-banner layout.
    view = Utils.findRequiredView(source, R.id.tv_btn_name, "field 'tvButtonName'");
    target.tvButtonName = Utils.castView(view, R.id.tv_btn_name, "field 'tvButtonName'", TextView.class);
  }

  /**
   * Clears nothing; the bound fields stay set.
   */
  @Override
  public void unbind() {
  }
}
