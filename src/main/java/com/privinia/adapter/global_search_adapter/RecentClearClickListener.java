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
        // Each list is written back only if it held entries. A null or already empty list leaves
        // its stored value untouched.
        if (fragment.recentDesigns != null && fragment.recentDesigns.size() > 0) {
            fragment.recentDesigns.clear();
            // The emptied list is written back under its own key, so the stored value matches what
            // is now in memory.
            String json = new com.google.gson.Gson().toJson(fragment.recentDesigns);
            fragment.preferences.putString("global_search_recent_data_designs", json);
        }
        if (fragment.recentPostTags != null && fragment.recentPostTags.size() > 0) {
            fragment.recentPostTags.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentPostTags);
            fragment.preferences.putString("global_search_recent_data_post_tags", json);
        }
        if (fragment.recentUsers != null && fragment.recentUsers.size() > 0) {
            fragment.recentUsers.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentUsers);
            fragment.preferences.putString("global_search_recent_data_users", json);
        }
        if (fragment.recentTop != null && fragment.recentTop.size() > 0) {
            fragment.recentTop.clear();
            String json = new com.google.gson.Gson().toJson(fragment.recentTop);
            fragment.preferences.putString("global_search_recent_data_top", json);
        }
        int size = fragment.items.size();
        if (fragment.items != null && size > 0) {
            // Removes items from the head while the first item is a GlobalSearchData, stopping at
            // the first item of any other type. At most size removals happen, so the loop ends
            // even when every item qualifies.
            for (int i = 0; i < size && fragment.items.get(0) instanceof GlobalSearchData; i++) {
                fragment.items.remove(0);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
