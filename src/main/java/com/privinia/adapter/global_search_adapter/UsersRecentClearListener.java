/*
 * Click handler on the recent-searches header of the users list. It clears the fragment's recent
 * lists and saves them back as JSON through the fragment's prefsManager under per-kind keys. It
 * then removes leading recent or cross rows from the fragment's items and refreshes the adapter
 * once.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

import java.util.List;

import com.google.gson.Gson;

public final class UsersRecentClearListener implements android.view.View.OnClickListener {
    public UsersRecentClearListener(GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder holder) {
        this.holder = holder;
    }

    // Clears the stored recent searches and drops the recent entries from the shown items.
    @Override
    public final void onClick(View v) {
        GlobalSearchUsersFragment fragment = (GlobalSearchUsersFragment) holder.adapter.listener;
        List<GlobalSearchData> recentTop = fragment.recentTopUsers;
        // Serialised after clear(), so the stored JSON under the top key is an empty array.
        if (recentTop != null) {
            recentTop.clear();
            String json = new Gson().toJson(fragment.recentTopUsers);
            fragment.prefsManager.putString("global_search_recent_data_top", json);
        }
        // Cleared and saved even when already empty, unlike the post-tag header's empty check.
        List<GlobalSearchData> recentUsers = fragment.recentUsers;
        if (recentUsers != null) {
            recentUsers.clear();
            String json = new Gson().toJson(fragment.recentUsers);
            fragment.prefsManager.putString("global_search_recent_data_users", json);
        }
        List<GlobalSearchData> recentDesigns = fragment.recentUsers;
        if (recentDesigns != null) {
            recentDesigns.clear();
            String json = new Gson().toJson(fragment.recentUsers);
            fragment.prefsManager.putString("global_search_recent_data_designs", json);
        }
        List<GlobalSearchData> recentPostTags = fragment.recentUsers;
        if (recentPostTags != null) {
            recentPostTags.clear();
            String json = new Gson().toJson(fragment.recentUsers);
            fragment.prefsManager.putString("global_search_recent_data_post_tags", json);
        }
        // Size is read once and bounds the number of passes, not the number of removals.
        int size = fragment.items.size();
        if (fragment.items != null && size > 0) {
            // Each pass looks at index 0, because a removal shifts the next row forward; the loop
            // also ends at a front item that is not GlobalSearchData.
            for (int index = 0; index < size && fragment.items.get(0) instanceof GlobalSearchData; index++) {
                // A row that is neither recent nor cross stops removals: with [recent, cross,
                // result, recent] and size 4, the first two passes remove, the last two see the
                // result row, so the trailing recent row stays.
                if (((GlobalSearchData) fragment.items.get(0)).isRecent() || ((GlobalSearchData) fragment.items.get(0)).isCross()) {
                    fragment.items.remove(0);
                }
            }
            // Called once after the loop whenever the list started non-empty, even if no row was
            // removed.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public final GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder holder;
}
