/*
 * Binds the clear-all text view of the recent-searches header row by id. findRequiredView throws
 * when the layout lacks the view, and castView throws when it is not a TextView. unbind does
 * nothing, so the field stays set.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchUsersAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchUsersAdapter$GlobalSearchRecentHeaderViewHolder_ViewBinding(GlobalSearchUsersAdapter.GlobalSearchRecentHeaderViewHolder globalSearchRecentHeaderViewHolder, View view) {
        globalSearchRecentHeaderViewHolder.txt_clear_all = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_clear_all, "field 'txt_clear_all'"), R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
