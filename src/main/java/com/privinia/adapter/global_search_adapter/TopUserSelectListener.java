/*
 * Opens a profile when a people-you-may-follow entry in the users tab is selected. Five user
 * fields are copied from the suggestion into a fresh GlobalSearchData, which goes to the users
 * fragment's onUserClicked.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class TopUserSelectListener implements View.OnClickListener {

    public final GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa data;
    public final GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder viewHolder;

    public TopUserSelectListener(GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder viewHolder, GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The suggestion type differs from GlobalSearchData, which onUserClicked takes, so the
        // copy is needed. Any field not set here keeps its default.
        GlobalSearchData searchData = new GlobalSearchData();
        searchData.setUser_id(data.getUser_id());
        searchData.setUser_name(data.getUser_name());
        searchData.setUser_full_name(data.getUser_full_name());
        searchData.setUser_dp_path(data.getUser_dp_path());
        searchData.setUser_points(data.getUser_points());

        ((GlobalSearchUsersFragment) viewHolder.adapter.listener).onUserClicked(searchData);
    }
}
