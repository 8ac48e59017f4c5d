/*
 * Click handler on the recent-searches header of the post-tag list. It empties recent lists owned
 * by the fragment and writes them back to the fragment's prefs as JSON under per-kind keys. It
 * then trims leading rows from the fragment's items and refreshes the adapter once. The lists are
 * cleared in place by reference, so the fragment sees the change at once.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

import java.util.List;

import com.google.gson.Gson;

public final class PostTagsRecentClearListener implements android.view.View.OnClickListener {
    public PostTagsRecentClearListener(GlobalSearchPostTagsAdapter.GlobalSearchRecentHeaderViewHolder holder) {
        this.holder = holder;
    }

    // Clears the stored recent searches and drops the recent entries from the shown items.
    @Override
    public final void onClick(View view) {
        GlobalSearchPostTagsFragment fragment = (GlobalSearchPostTagsFragment) holder.adapter.listener;
        List<GlobalSearchData> recentTop = fragment.recentTopTags;
        // Serialised after clear(), so Gson stores an empty JSON array under the top key.
        if (recentTop != null) {
            recentTop.clear();
            String json = new Gson().toJson(fragment.recentTopTags);
            fragment.prefs.putString("global_search_recent_data_top", json);
        }
        List<GlobalSearchData> recentPostTags = fragment.recentPostTags;
        // Unlike the top branch, this one writes nothing when the list is already empty, leaving
        // the stored value as it was.
        if (recentPostTags != null && recentPostTags.size() > 0) {
            fragment.recentPostTags.clear();
            String json = new Gson().toJson(fragment.recentPostTags);
            fragment.prefs.putString("global_search_recent_data_post_tags", json);
        }
        List<GlobalSearchData> recentUsers = fragment.recentPostTags;
        if (recentUsers != null) {
            recentUsers.clear();
            String json = new Gson().toJson(fragment.recentPostTags);
            fragment.prefs.putString("global_search_recent_data_users", json);
        }
        List<GlobalSearchData> recentDesigns = fragment.recentPostTags;
        if (recentDesigns != null) {
            recentDesigns.clear();
            String json = new Gson().toJson(fragment.recentPostTags);
            fragment.prefs.putString("global_search_recent_data_designs", json);
        }
        // Size is read once, so it caps the number of passes at the starting item count even as
        // rows are removed.
        int size = fragment.items.size();
        if (fragment.items != null && size > 0) {
            // Each pass inspects index 0, because a removal shifts the next row to the front; the
            // loop also stops at a front item that is not GlobalSearchData.
            for (int index = 0; index < size && fragment.items.get(0) instanceof GlobalSearchData; index++) {
                // A top post-tag row stops removals: with items [recent A, recent B, top T, recent
                // C] and size 4, passes one and two remove A and B, passes three and four see T,
                // so C stays.
                if (!((GlobalSearchData) fragment.items.get(0)).isTopPostTags()) {
                    fragment.items.remove(0);
                }
            }
            // Runs once after the loop whenever the list started non-empty, whether or not any row
            // was removed.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public final GlobalSearchPostTagsAdapter.GlobalSearchRecentHeaderViewHolder holder;
}
