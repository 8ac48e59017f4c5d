/*
 * Fills the five view fields of a trending-hashtag row holder, from the clickable frame to the
 * follow label, by finding each required child view by its id and casting it to the field's type.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchTrendingHashTagsBannerAdapter$TrendingHashTagsBannerHolder_ViewBinding implements Unbinder {

    public GlobalSearchTrendingHashTagsBannerAdapter$TrendingHashTagsBannerHolder_ViewBinding(GlobalSearchTrendingHashTagsBannerAdapter.TrendingHashTagsBannerHolder holder, View view) {
        holder.fl_trend_hashtag = Utils.castView(Utils.findRequiredView(view, R.id.fl_trend_hashtag, "field 'fl_trend_hashtag'"), R.id.fl_trend_hashtag, "field 'fl_trend_hashtag'", FrameLayout.class);
        holder.img_tag_background = Utils.castView(Utils.findRequiredView(view, R.id.img_tag_background, "field 'img_tag_background'"), R.id.img_tag_background, "field 'img_tag_background'", ImageView.class);
        // Field names need not match ids: tvTagName is bound to tv_tag_name. The quoted field name
        // is what a failed lookup or cast reports.
        holder.tvTagName = Utils.castView(Utils.findRequiredView(view, R.id.tv_tag_name, "field 'tvTagName'"), R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
        holder.tvTagPostCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_tag_post_count, "field 'tvTagPostCount'"), R.id.tv_tag_post_count, "field 'tvTagPostCount'", TextView.class);
        holder.tvTagFollow = Utils.castView(Utils.findRequiredView(view, R.id.tv_tag_follow, "field 'tvTagFollow'"), R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
