/*
 * Click handler for a design search result that reports the GlobalSearchData bound to the row to
 * the adapter listener's onSearchDataClicked.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;

public final class DesignsItemClickListener implements android.view.View.OnClickListener {
    /**
     * Built at bind time, so the reported data is what the row was bound with; nothing is read
     * back from the view.
     */
    public DesignsItemClickListener(GlobalSearchDesignsAdapter.DesignsViewHolder holder, GlobalSearchData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.listener.onSearchDataClicked(data);
    }

    public final GlobalSearchDesignsAdapter.DesignsViewHolder holder;

    public final GlobalSearchData data;
}
