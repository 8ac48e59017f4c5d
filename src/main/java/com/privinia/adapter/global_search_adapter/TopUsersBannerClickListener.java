/*
 * Forwards a tap on the top-users banner to the top adapter's listener as the section name Users.
 * The listener must be a GlobalSearchTopFragment, or the cast throws ClassCastException.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import com.privinia.ui.global_search.GlobalSearchTopFragment;

public final class TopUsersBannerClickListener implements View.OnClickListener {
    public final GlobalSearchTopAdapter.TopUsersBannerViewHolder holder;

    public TopUsersBannerClickListener(GlobalSearchTopAdapter.TopUsersBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ((GlobalSearchTopFragment) holder.adapter.listener).onSectionClicked("Users");
    }
}
