/*
 * Handles a click on a user row from search results by passing the row's GlobalSearchData, fixed
 * at construction, straight to the users fragment's onUserClicked. The adapter's listener must be
 * a GlobalSearchUsersFragment.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class UserRowClickListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final GlobalSearchUsersAdapter.UsersViewHolder viewHolder;

    public UserRowClickListener(GlobalSearchUsersAdapter.UsersViewHolder viewHolder, GlobalSearchData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {

        ((GlobalSearchUsersFragment) viewHolder.adapter.listener).onUserClicked(data);
    }
}
