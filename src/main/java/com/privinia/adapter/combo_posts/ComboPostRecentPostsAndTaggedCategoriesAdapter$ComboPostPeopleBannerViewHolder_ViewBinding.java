/*
 * Fills the people-banner holder's view fields from its inflated row. Each id is looked up as a
 * required view in the source layout and cast to its widget type, and all but the card container
 * are assigned to the holder. ButterKnife.bind in the holder's constructor reaches this
 * constructor, so the fields are set once that constructor returns. A missing id or a view of the
 * wrong type makes Utils throw, with the quoted field name in the message.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.wowfie.R;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostPeopleBannerViewHolder_ViewBinding
    implements Unbinder {
  public ComboPostRecentPostsAndTaggedCategoriesAdapter$ComboPostPeopleBannerViewHolder_ViewBinding(
      ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostPeopleBannerViewHolder target, View source) {

    View view;
    // Required in the layout; the holder keeps no field for it.
    view = Utils.findRequiredView(source, R.id.cardview_tag_item_container, "field 'cardviewTagItemContainer'");
    MaterialCardView cardviewTagItemContainer = Utils.castView(view, R.id.cardview_tag_item_container, "field 'cardviewTagItemContainer'", MaterialCardView.class);
    // The picture must be a CircleImageView in the layout; a plain ImageView at this id fails the
    // cast.
    target.ivPeopleDp = Utils.castView(Utils.findRequiredView(source, R.id.iv_people_dp, "field 'ivPeopleDp'"), R.id.iv_people_dp, "field 'ivPeopleDp'", CircleImageView.class);
    target.tvPeoplename = Utils.castView(Utils.findRequiredView(source, R.id.tv_people_name, "field 'tvPeoplename'"), R.id.tv_people_name, "field 'tvPeoplename'", TextView.class);
    target.tvPeoplePoints = Utils.castView(Utils.findRequiredView(source, R.id.tv_people_points, "field 'tvPeoplePoints'"), R.id.tv_people_points, "field 'tvPeoplePoints'", TextView.class);
    target.tvPeopleFollowersCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_people_followers_count, "field 'tvPeopleFollowersCount'"), R.id.tv_people_followers_count, "field 'tvPeopleFollowersCount'", TextView.class);
    target.tvPeoplePostsCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_people_posts_count, "field 'tvPeoplePostsCount'"), R.id.tv_people_posts_count, "field 'tvPeoplePostsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_name, "field 'tvButtonName'");
    target.tvButtonName = Utils.castView(view, R.id.tv_btn_name, "field 'tvButtonName'", TextView.class);
  }

  /**
   * Does nothing, so the holder keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
