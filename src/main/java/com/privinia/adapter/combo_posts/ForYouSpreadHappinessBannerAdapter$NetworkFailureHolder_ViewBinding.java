/*
 * Finds btn_pagination_retry in a NetworkFailureHolder's item view and stores it as a TextView in
 * btnPaginationRetry, throwing an exception that names the field if the view is absent or of
 * another type; unbind leaves the field set.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouSpreadHappinessBannerAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    public ForYouSpreadHappinessBannerAdapter$NetworkFailureHolder_ViewBinding(ForYouSpreadHappinessBannerAdapter.NetworkFailureHolder networkFailureHolder, View view) {
        networkFailureHolder.btnPaginationRetry = Utils.castView(Utils.findRequiredView(view, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
