/*
 * Click handler on a top-user card that builds a GlobalSearchData from the bound TopEarnersData
 * (id, username, full name, picture path, points) and passes it to the users fragment's
 * onUserClicked.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class TopUsersBannerUserClickListener implements android.view.View.OnClickListener {
    public TopUsersBannerUserClickListener(GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder holder, GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data) {
        this.holder = holder;
        this.data = data;
    }

    /**
     * Same conversion as TopUsersBannerSelectListener; the cast needs GlobalSearchUsersFragment as
     * the adapter's listener, and no follow state is carried over.
     */
    @Override
    public final void onClick(View view) {
        GlobalSearchData user = new GlobalSearchData();
        user.setUser_id(data.getUser_id());
        user.setUser_name(data.getUser_name());
        user.setUser_full_name(data.getUser_full_name());
        user.setUser_dp_path(data.getUser_dp_path());
        user.setUser_points(data.getUser_points());
        ((GlobalSearchUsersFragment) holder.adapter.listener).onUserClicked(user);
    }

    public final GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder holder;

    public final GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data;
}
