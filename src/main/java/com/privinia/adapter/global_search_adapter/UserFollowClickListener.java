/*
 * Follows or unfollows a suggested user in the users search tab. The suggestion's five user fields
 * are copied into a new GlobalSearchData, which goes to the users fragment's updateFollowState
 * with the row position, the follow label, the adapter's handler and the label's tag.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class UserFollowClickListener implements View.OnClickListener {

    public final int position;
    public final GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa data;
    public final GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder viewHolder;

    public UserFollowClickListener(GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder viewHolder,
                            GlobalSearchBannerResponse.PeopleYouMayFollowData.PeoplesYouMayFollowDataa data, int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A copy is needed because updateFollowState takes GlobalSearchData, not the suggestion
        // type.
        GlobalSearchData searchData = new GlobalSearchData();
        searchData.setUser_id(data.getUser_id());
        searchData.setUser_name(data.getUser_name());
        searchData.setUser_full_name(data.getUser_full_name());
        searchData.setUser_dp_path(data.getUser_dp_path());
        searchData.setUser_points(data.getUser_points());

        ((GlobalSearchUsersFragment) viewHolder.adapter.listener).updateFollowState(position, viewHolder.tv_follow, searchData,
                viewHolder.adapter.handler, String.valueOf(viewHolder.tv_follow.getTag()));
    }
}
