/*
 * Fills the six view fields of GlobalSearchPostTagsViewHolder from an inflated post tag row: the
 * row layout, the round tag picture, the tag name, the post count, the follow label and the
 * divider. ButterKnife.bind finds this class by the holder's binary name with _ViewBinding added.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlobalSearchTopAdapter$GlobalSearchPostTagsViewHolder_ViewBinding implements Unbinder {
  /**
   * All six views must exist in source with the stated classes, otherwise the lookup throws and
   * names the field. tv_posttags_follow has to be set before the holder copies its text and
   * background.
   */
  public GlobalSearchTopAdapter$GlobalSearchPostTagsViewHolder_ViewBinding(
      GlobalSearchTopAdapter.GlobalSearchPostTagsViewHolder target, View source) {
    target.ll_postTagsItem = Utils.castView(
        Utils.findRequiredView(
            source, R.id.ll_post_tags_item, "field 'll_postTagsItem'"), 
        R.id.ll_post_tags_item, "field 'll_postTagsItem'", LinearLayout.class);
    target.circularViewTagDp = Utils.castView(
        Utils.findRequiredView(
            source, R.id.circular_view_tag_dp, "field 'circularViewTagDp'"), 
        R.id.circular_view_tag_dp, "field 'circularViewTagDp'", CircleImageView.class);
    target.tvTagName = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_tag_name, "field 'tvTagName'"), 
        R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvCountPost = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_count_post, "field 'tvCountPost'"), 
        R.id.tv_count_post, "field 'tvCountPost'", TextView.class);
    target.tv_posttags_follow = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_posttags_follow, "field 'tv_posttags_follow'"), 
        R.id.tv_posttags_follow, "field 'tv_posttags_follow'", TextView.class);
    // divider is left as a plain View and is checked only for presence.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

    @Override
    public void unbind() {
    }
}
