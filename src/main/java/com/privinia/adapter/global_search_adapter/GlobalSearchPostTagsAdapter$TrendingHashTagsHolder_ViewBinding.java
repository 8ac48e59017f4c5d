/*
 * Fills the hashtag card holder's five fields by looking up each id in the card view and casting
 * the view to the field's type. Trending and top hashtag cards share this holder, so both kinds go
 * through this binding, and a missing id or a view of the wrong class fails here.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class GlobalSearchPostTagsAdapter$TrendingHashTagsHolder_ViewBinding implements Unbinder {
    public GlobalSearchPostTagsAdapter$TrendingHashTagsHolder_ViewBinding(GlobalSearchPostTagsAdapter.TrendingHashTagsHolder trendingHashTagsHolder, View view) {
        trendingHashTagsHolder.ll_tags_row = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.ll_tags_row, "field 'll_tags_row'"), R.id.ll_tags_row, "field 'll_tags_row'", LinearLayout.class);
        trendingHashTagsHolder.img_tag_background = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.img_tag_background, "field 'img_tag_background'"), R.id.img_tag_background, "field 'img_tag_background'", ImageView.class);
        // This id is also bound by the post tag row, but each lookup searches only inside its own
        // row view.
        trendingHashTagsHolder.tvTagName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_tag_name, "field 'tvTagName'"), R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
        trendingHashTagsHolder.tvTagPostCount = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_tag_post_count, "field 'tvTagPostCount'"), R.id.tv_tag_post_count, "field 'tvTagPostCount'", TextView.class);
        trendingHashTagsHolder.tvTagFollow = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_tag_follow, "field 'tvTagFollow'"), R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
    }

    /**
     * Does nothing, so the card keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
