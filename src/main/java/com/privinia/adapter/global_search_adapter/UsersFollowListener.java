/*
 * Follow button handler for a user in the users search list. It copies the bound TopEarnersData
 * into a GlobalSearchData and reads the current state from the follow TextView's tag. The toggling
 * itself is left to the fragment's updateFollowState, which also receives the position, the
 * TextView and the adapter's handler.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class UsersFollowListener implements android.view.View.OnClickListener {
    public UsersFollowListener(GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder holder, GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only identity fields and points are copied; the follow flag is not.
        GlobalSearchData user = new GlobalSearchData();
        user.setUser_id(data.getUser_id());
        user.setUser_name(data.getUser_name());
        user.setUser_full_name(data.getUser_full_name());
        user.setUser_dp_path(data.getUser_dp_path());
        user.setUser_points(data.getUser_points());
        GlobalSearchUsersAdapter adapter = holder.adapter;
        TextView tvFollow = holder.tv_follow;
        // String.valueOf yields "null" for an unset tag; the fragment receives the tag text as is
        // and decides what it means.
        String followTag = String.valueOf(tvFollow.getTag());
        ((GlobalSearchUsersFragment) adapter.listener).updateFollowState(position, tvFollow, user, adapter.handler, followTag);
    }

    public final GlobalSearchUsersAdapter.GlobalSearchTopUsersViewHolder holder;

    public final GlobalSearchBannerResponse.TopUsersBannerData.TopEarnersData data;

    public final int position;
}
