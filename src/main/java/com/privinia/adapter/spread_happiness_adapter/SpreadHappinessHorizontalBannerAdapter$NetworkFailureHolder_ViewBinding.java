/*
 * Binds a NetworkFailureHolder's btnPaginationRetry field. The constructor finds the view with id
 * btn_pagination_retry in source, requires it to exist and be a TextView, and stores it. unbind
 * changes nothing.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class SpreadHappinessHorizontalBannerAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {

	public SpreadHappinessHorizontalBannerAdapter$NetworkFailureHolder_ViewBinding(SpreadHappinessHorizontalBannerAdapter.NetworkFailureHolder holder, View source) {
		holder.btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
	}

    @Override
    public void unbind() {
    }
}
