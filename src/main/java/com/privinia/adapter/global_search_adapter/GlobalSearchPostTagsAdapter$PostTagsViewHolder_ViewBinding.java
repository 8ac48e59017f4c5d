/*
 * Fills the post tag row holder's fields by looking up each id in the row view and casting the
 * view to the field's type: the row layout, round tag image, tag name, post count and follow text.
 * A missing id or a view of the wrong class fails in this constructor. The holder's constructor
 * runs this binding before it reads the follow view's background, so that field must be set here
 * first.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlobalSearchPostTagsAdapter$PostTagsViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchPostTagsAdapter$PostTagsViewHolder_ViewBinding(GlobalSearchPostTagsAdapter.PostTagsViewHolder postTagsViewHolder, View view) {
        // The quoted field names are used only in failure messages, not for the lookup.
        postTagsViewHolder.ll_postTagsItem = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.ll_post_tags_item, "field 'll_postTagsItem'"), R.id.ll_post_tags_item, "field 'll_postTagsItem'", LinearLayout.class);
        postTagsViewHolder.circularViewTagDp = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.circular_view_tag_dp, "field 'circularViewTagDp'"), R.id.circular_view_tag_dp, "field 'circularViewTagDp'", CircleImageView.class);
        postTagsViewHolder.tvTagName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_tag_name, "field 'tvTagName'"), R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
        postTagsViewHolder.tvCountPost = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_count_post, "field 'tvCountPost'"), R.id.tv_count_post, "field 'tvCountPost'", TextView.class);
        postTagsViewHolder.tv_posttags_follow = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_posttags_follow, "field 'tv_posttags_follow'"), R.id.tv_posttags_follow, "field 'tv_posttags_follow'", TextView.class);
        // The divider field is a plain View, so it needs no cast.
        postTagsViewHolder.divider = butterknife.internal.Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    /**
     * Empty, so every field keeps its view after unbinding.
     */
    @Override
    public void unbind() {
    }
}
