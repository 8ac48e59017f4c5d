/*
 * Binds the recent header holder's clear-all text view by finding its id in the row view and
 * casting it to TextView, so a row layout that lacks the id or holds another view class fails in
 * this constructor.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

public class GlobalSearchPostTagsAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchPostTagsAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding(GlobalSearchPostTagsAdapter.GlobalSearchRecentHeaderViewHolder globalSearchRecentHeaderViewHolder, View view) {
        globalSearchRecentHeaderViewHolder.txt_clear_all = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.txt_clear_all, "field 'txt_clear_all'"), R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
    }

    /**
     * Clears nothing, so the holder's field stays set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
