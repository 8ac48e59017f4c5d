/*
 * Clears the recent-search history from the header row of the top search list. It works directly
 * on the top fragment's public recent lists, its preferences and its adapter.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class RecentClearClickListener implements View.OnClickListener {

    public final GlobalSearchTopAdapter.GlobalSearchRecentHeaderViewHolder viewHolder;

    public RecentClearClickListener(GlobalSearchTopAdapter.GlobalSearchRecentHeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    // Empties every stored recent-search list and removes the recent entries shown at the top.
    @Override
    public final void onClick(View view) {
        GlobalSearchTopFragment fragment = (GlobalSearchTopFragment) viewHolder.adapter.listener;
        // The four recent lists are each handled the same way. A null or empty list is skipped;
        // otherwise it is cleared and its empty JSON array is written back under that list's own
        // preference key, so the stored copy matches the cleared list.
        if (fragment.recentDesigns != null && fragment.recentDesigns.size() > 0) {
            fragment.recentDesigns.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentDesigns);
            fragment.appPreferences.putString("global_search_recent_data_designs", json);
        }
        if (fragment.recentTags != null && fragment.recentTags.size() > 0) {
            fragment.recentTags.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentTags);
            fragment.appPreferences.putString("global_search_recent_data_post_tags", json);
        }
        if (fragment.recentUsers != null && fragment.recentUsers.size() > 0) {
            fragment.recentUsers.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentUsers);
            fragment.appPreferences.putString("global_search_recent_data_users", json);
        }
        if (fragment.recentTopItems != null && fragment.recentTopItems.size() > 0) {
            fragment.recentTopItems.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentTopItems);
            fragment.appPreferences.putString("global_search_recent_data_top", json);
        }
        int size = fragment.displayedItems.size();
        if (fragment.displayedItems != null && size > 0) {
            // Removes entries from the front while they are GlobalSearchData and stops at the
            // first other item. For example, with [data, data, banner, data] two entries are
            // removed and the banner becomes first. The size bound keeps get(0) from running on a
            // list that has been emptied.
            for (int i = 0; i < size && fragment.displayedItems.get(0) instanceof GlobalSearchData; i++) {
                fragment.displayedItems.remove(0);
            }
            // A full refresh is used because the number of removed rows is not counted.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
