/*
 * Follow and unfollow toggle for a trending hashtag card in the top banner. The follow TextView's
 * tag holds the state, and a tap flips the tag and the label. A CategoryFollowApiObject built from
 * the tag id and URL then goes to the banner view holder's onCategoryFollowChanged with the card
 * position. Without network, the holder receives onResult(null) and nothing on screen changes.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class TrendingHashtagFollowListener implements android.view.View.OnClickListener {
    public TrendingHashtagFollowListener(GlobalSearchTrendingHashTagsBannerAdapter.TrendingHashTagsBannerHolder holder, GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only the tag id and URL of this copy feed the requests; the follow flag set on it stays
        // local.
        GlobalSearchData tag = new GlobalSearchData();
        tag.setPost_tag_id(data.getTag_id());
        tag.setPost_tag_url(data.getTag_url());
        tag.setIs_tag_follow(data.getIs_tag_follow());
        TextView tvTagFollow = holder.tvTagFollow;
        GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder bannerHolder = (GlobalSearchTopAdapter.TrendingHashTagsBannerViewHolder) holder.adapter.listener;
        // A null tag becomes the text "null" here and matches neither branch, so the click has no
        // effect.
        String followTag = String.valueOf(tvTagFollow.getTag());
        Context context = bannerHolder.adapter.context;
        if (AppShareHelper.getInstance().isNetworkAvailable(context)) {
            // action 1 follows, action 2 unfollows
            if (followTag.equalsIgnoreCase("Follow")) {
                // The tag is updated before the request is handed off, so the next tap chooses the
                // opposite action.
                tvTagFollow.setTag("Followed");
                bannerHolder.onCategoryFollowChanged(new CategoryFollowApiObject(bannerHolder.userId, 1, tag.getPost_tag_id(), Build.MODEL, 1,
                        Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                        AppShareHelper.getDeviceId(context), tag.getPost_tag_url()), position);
                // Only the text changes here; unlike the users banner toggle, the text colour is
                // not set.
                tvTagFollow.setText(context.getResources().getText(R.string.following));
                tag.setIs_tag_follow(1);
            } else if (followTag.equalsIgnoreCase("Followed")) {
                tvTagFollow.setTag("Follow");
                bannerHolder.onCategoryFollowChanged(new CategoryFollowApiObject(bannerHolder.userId, 2, tag.getPost_tag_id(), Build.MODEL, 1,
                        Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                        AppShareHelper.getDeviceId(context), tag.getPost_tag_url()), position);
                tvTagFollow.setText(context.getResources().getText(R.string.follow));
                tag.setIs_tag_follow(0);
            }
        } else {
            // Offline: the tag and label stay as they were, and the banner holder gets a null
            // result.
            bannerHolder.onResult(null);
        }
    }

    public final GlobalSearchTrendingHashTagsBannerAdapter.TrendingHashTagsBannerHolder holder;

    public final GlobalSearchBannerResponse.TrendingHashtagsBannerData.TrendingHashtagsData data;

    public final int position;
}
