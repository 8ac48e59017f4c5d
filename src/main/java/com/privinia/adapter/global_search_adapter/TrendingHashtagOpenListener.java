/*
 * Click handler on a trending hashtag card that starts TagsResultPageActivity for that tag, using
 * the context of the outer banner adapter reached through the inner adapter's listener.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Intent;
import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

public final class TrendingHashtagOpenListener implements android.view.View.OnClickListener {
    public TrendingHashtagOpenListener(GlobalSearchTrendingHashTagsBannerAdapter.TrendingHashTagsBannerHolder holder, GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder bannerHolder = (GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder) holder.adapter.listener;
        // Sends the tag id and name, plus the tag URL twice under post_tag_url and tag_url, so
        // both extra keys carry the same URL.
        bannerHolder.adapter.context.startActivity(new Intent(bannerHolder.adapter.context, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", data.getTag_id()).putExtra("post_tag_url", data.getTag_url())
                .putExtra("post_tag_name", data.getTag_name()).putExtra("tag_url", data.getTag_url()));
    }

    public final GlobalSearchTrendingHashTagsBannerAdapter.TrendingHashTagsBannerHolder holder;

    public final GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data;
}
