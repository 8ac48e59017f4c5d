/*
 * Click handler on a top-earner card that opens that user's profile by passing the bound
 * TopEarnersData unchanged to openUserProfile.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;

public final class TopEarnerProfileClickListener implements android.view.View.OnClickListener {
    public TopEarnerProfileClickListener(GlobalSearchTopUsersBannerAdapter.GlobalSearchTopUsersViewHolder holder, GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data) {
        this.holder = holder;
        this.data = data;
    }

    /**
     * The inner adapter's listener is the outer banner's TopUsersBannerViewHolder; the cast fails
     * if any other listener type is installed.
     */
    @Override
    public final void onClick(View view) {
        ((GlobalSearchTopAdapter.TopUsersBannerViewHolder) holder.adapter.listener).openUserProfile(data);
    }

    public final GlobalSearchTopUsersBannerAdapter.GlobalSearchTopUsersViewHolder holder;

    public final GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data;
}
