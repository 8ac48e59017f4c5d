/*
 * Forwards a tap on the today's-request banner to the top adapter's listener as the section name
 * todays_request. The listener must be a GlobalSearchTopFragment, or the cast throws
 * ClassCastException.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class TodaysRequestClickListener implements View.OnClickListener {
    public final GlobalSearchTopAdapter.TodaysRequestBannerViewHolder holder;

    public TodaysRequestClickListener(GlobalSearchTopAdapter.TodaysRequestBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ((GlobalSearchTopFragment) holder.adapter.listener).onSectionClicked("todays_request");
    }
}
