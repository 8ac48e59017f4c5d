/*
 * Opens the tag results screen for a top hashtag shown in the post-tags search tab. It launches
 * TagsResultPageActivity from the post-tags fragment's context and passes the tag's id, name and
 * URL as extras.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Intent;
import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class HashTagOpenListener implements View.OnClickListener {

    public final GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData data;
    public final GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder;

    public HashTagOpenListener(GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder, GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be a GlobalSearchPostTagsFragment. Its context field both
        // builds the explicit Intent and starts the activity.
        GlobalSearchPostTagsFragment fragment = (GlobalSearchPostTagsFragment) viewHolder.adapter.listener;
        // The same tag URL is stored under two keys, post_tag_url and tag_url.
        fragment.context.startActivity(new Intent(fragment.context, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", data.getTag_id()).putExtra("post_tag_url", data.getTag_url())
                .putExtra("post_tag_name", data.getTag_name()).putExtra("tag_url", data.getTag_url()));
    }
}
