/*
 * Binds the network failure row's retry control, which must be a TextView or a subclass under
 * btn_pagination_retry. A missing or mistyped view makes the constructor throw, and unbind is
 * empty.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$NetworkFailureHolder_ViewBinding(CreateGridResultsDataAdapter.NetworkFailureHolder target, View source) {
        target.btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
