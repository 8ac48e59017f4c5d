/*
 * Assigns the recent-searches header's clear-all TextView, which the adapter gives a listener that
 * forwards to onClearRecent. The lookup throws if that id is absent from the header layout.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.wowfie.R;

public class GlobalSearchDesignsAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding implements Unbinder {
	public GlobalSearchDesignsAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding(GlobalSearchDesignsAdapter.GlobalSearchRecentHeaderViewHolder target, View source) {
		target.txt_clear_all = Utils.castView(Utils.findRequiredView(source, R.id.txt_clear_all, "field 'txt_clear_all'"), R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
	}

    @Override
    public void unbind() {
    }
}
