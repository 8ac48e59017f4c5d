/*
 * Click handler on the designs list's recent header; it leaves clearing entirely to the adapter
 * listener's onClearRecent, unlike the post-tag and users headers.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

public final class RecentDesignsClearListener implements android.view.View.OnClickListener {
    public RecentDesignsClearListener(GlobalSearchDesignsAdapter.GlobalSearchRecentHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.listener.onClearRecent();
    }

    public final GlobalSearchDesignsAdapter.GlobalSearchRecentHeaderViewHolder holder;
}
