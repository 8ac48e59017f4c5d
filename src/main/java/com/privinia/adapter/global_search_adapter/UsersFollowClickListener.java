/*
 * Follows or unfollows a user found by search. It passes the row position, the tvFollow label, the
 * bound data and the adapter's handler to the users fragment's updateFollowState.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class UsersFollowClickListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final int position;
    public final GlobalSearchUsersAdapter.UsersViewHolder viewHolder;

    public UsersFollowClickListener(GlobalSearchUsersAdapter.UsersViewHolder viewHolder, int position, GlobalSearchData data) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        ((GlobalSearchUsersFragment) viewHolder.adapter.listener).updateFollowState(position, viewHolder.tvFollow, data,
                viewHolder.adapter.handler, String.valueOf(viewHolder.tvFollow.getTag()));
    }
}
