/*
 * Handles the remove control on a recent design row in the top search list by asking the top
 * fragment to drop that entry from its "designs" recent history.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class DesignCrossClickListener implements View.OnClickListener {

    public final GlobalSearchData data;
    public final GlobalSearchTopAdapter.GlobalSearchDesignViewHolder viewHolder;
    /**
     * The row position is captured when the listener is built and passed on unchanged, so it is
     * the position at bind time.
     */
    public final int position;

    public DesignCrossClickListener(GlobalSearchTopAdapter.GlobalSearchDesignViewHolder viewHolder,
                             GlobalSearchData data, int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Clicks on rows whose data is not marked as cross do nothing.
        if (data.isCross())
            ((GlobalSearchTopFragment) viewHolder.adapter.listener).removeRecentItem(data, position, "designs");
    }
}
