/*
 * Toggles following of a top hashtag in the post-tags tab. The click copies the tag into a
 * GlobalSearchData and hands it to the post-tags fragment's toggleTagFollow, together with the
 * row's follow label and position.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class TagFollowClickListener implements View.OnClickListener {

    public final int position;
    public final GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData data;
    public final GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder;

    public TagFollowClickListener(GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder,
                           GlobalSearchBannerResponse.TopHashtagsData.TopHashTagsListData data, int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The new object gets only the tag id, the URL and the current follow flag. Its name and
        // user fields are left at their defaults.
        GlobalSearchData searchData = new GlobalSearchData();
        searchData.setPost_tag_id(data.getTag_id());
        searchData.setPost_tag_url(data.getTag_url());
        searchData.setIs_tag_follow(data.getIs_tag_follow());

        ((GlobalSearchPostTagsFragment) viewHolder.adapter.listener).toggleTagFollow(viewHolder.tvTagFollow, searchData, position);
    }
}
