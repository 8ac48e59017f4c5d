/*
 * Opens the tag results screen for a trending hashtag in the post-tags search tab. It starts
 * TagsResultPageActivity from the post-tags fragment's context and passes the tag's id, name and
 * URL as extras.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Intent;
import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class TrendingHashTagOpenListener implements View.OnClickListener {

    public final GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data;
    public final GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder;

    public TrendingHashTagOpenListener(GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder, GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the adapter's listener to be a GlobalSearchPostTagsFragment, whose
        // context builds the explicit Intent and also starts the activity.
        GlobalSearchPostTagsFragment fragment = (GlobalSearchPostTagsFragment) viewHolder.adapter.listener;
        // The tag URL is stored twice, under post_tag_url and under tag_url.
        fragment.context.startActivity(new Intent(fragment.context, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", data.getTag_id()).putExtra("post_tag_url", data.getTag_url())
                .putExtra("post_tag_name", data.getTag_name()).putExtra("tag_url", data.getTag_url()));
    }
}
