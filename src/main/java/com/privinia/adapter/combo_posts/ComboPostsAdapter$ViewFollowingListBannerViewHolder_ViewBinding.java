/*
 * Binds the two count TextViews of ViewFollowingListBannerViewHolder, one for people and one for
 * tags, to views found by id under source. Both lookups are required, so a missing or non-TextView
 * view throws IllegalStateException naming the field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$ViewFollowingListBannerViewHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$ViewFollowingListBannerViewHolder_ViewBinding(
      ComboPostsAdapter.ViewFollowingListBannerViewHolder target, View source) {
    target.txt_peoples_count = Utils.castView(Utils.findRequiredView(source, R.id.txt_peoples_count, "field 'txt_peoples_count'"), R.id.txt_peoples_count, "field 'txt_peoples_count'", TextView.class);
    target.txt_tags_count = Utils.castView(Utils.findRequiredView(source, R.id.txt_tags_count, "field 'txt_tags_count'"), R.id.txt_tags_count, "field 'txt_tags_count'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
