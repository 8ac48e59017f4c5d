/*
 * Handles the remove control on a recent user row in the top search list by asking the top
 * fragment to drop that entry from its "users" recent history.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class UsersCrossClickListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final GlobalSearchTopAdapter.GlobalSearchUsersViewHolder viewHolder;
    /**
     * The position is captured at construction and passed on unchanged, so it is the row's
     * position at bind time.
     */
    public final int position;

    public UsersCrossClickListener(GlobalSearchTopAdapter.GlobalSearchUsersViewHolder viewHolder,
                            GlobalSearchData data, int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A row whose data is not marked as cross ignores the click.
        if (data.isCross())
            ((GlobalSearchTopFragment) viewHolder.adapter.listener).removeRecentItem(data, position, "users");
    }
}
