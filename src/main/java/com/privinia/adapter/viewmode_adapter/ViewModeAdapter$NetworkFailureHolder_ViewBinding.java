/*
 * Binds the retry row: it checks that btn_pagination_retry exists and is a TextView, throwing
 * otherwise. It keeps no reference and attaches no click handler, so unbind does nothing.
 */
package com.privinia.adapter.viewmode_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ViewModeAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    public ViewModeAdapter$NetworkFailureHolder_ViewBinding(ViewModeAdapter.NetworkFailureHolder target, View source) {
        TextView btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
