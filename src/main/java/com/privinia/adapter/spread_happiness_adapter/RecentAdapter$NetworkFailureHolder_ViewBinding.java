/*
 * Sets NetworkFailureHolder.btnPaginationRetry from the required btn_pagination_retry view, typed
 * as TextView, so onBindViewHolder can attach the retry listener; a missing or mistyped view
 * throws while the holder is created.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    public RecentAdapter$NetworkFailureHolder_ViewBinding(RecentAdapter.NetworkFailureHolder networkFailureHolder, View view) {
        networkFailureHolder.btnPaginationRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
