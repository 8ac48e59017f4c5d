/*
 * Toggles following of a trending hashtag in the post-tags tab. The trending entry is copied into
 * a GlobalSearchData, which is passed to the post-tags fragment's toggleTagFollow with the
 * holder's follow label and the captured row position.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class TrendingTagFollowClickListener implements View.OnClickListener {

    public final int position;
    public final GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data;
    public final GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder;

    public TrendingTagFollowClickListener(GlobalSearchPostTagsAdapter.TrendingHashTagsHolder viewHolder,
                                   GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data, int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only the tag id, the URL and the current follow flag are copied. The tag name and the
        // user fields of the new object keep their defaults.
        GlobalSearchData searchData = new GlobalSearchData();
        searchData.setPost_tag_id(data.getTag_id());
        searchData.setPost_tag_url(data.getTag_url());
        searchData.setIs_tag_follow(data.getIs_tag_follow());

        ((GlobalSearchPostTagsFragment) viewHolder.adapter.listener).toggleTagFollow(viewHolder.tvTagFollow, searchData, position);
    }
}
