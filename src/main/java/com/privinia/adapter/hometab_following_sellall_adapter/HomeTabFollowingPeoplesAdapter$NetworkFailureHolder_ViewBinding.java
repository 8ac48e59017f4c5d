/*
 * Checks that a pagination retry row contains R.id.btn_pagination_retry as a TextView, throwing
 * with the quoted field description otherwise, so a layout without it fails when the holder is
 * created.
 */
package com.privinia.adapter.hometab_following_sellall_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class HomeTabFollowingPeoplesAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    /**
     * source is the inflated item_paginated_retry row.
     */
    public HomeTabFollowingPeoplesAdapter$NetworkFailureHolder_ViewBinding(HomeTabFollowingPeoplesAdapter.NetworkFailureHolder target, View source) {
        // The holder keeps no field for this view.
        TextView btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
        // This binding keeps no references to release.
    }
}
