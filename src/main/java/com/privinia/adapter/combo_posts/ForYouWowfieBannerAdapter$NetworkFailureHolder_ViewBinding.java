/*
 * Fills NetworkFailureHolder.btnPaginationRetry from the view with id btn_pagination_retry as a
 * TextView, failing with an exception if that view is absent or of another type; unbind does
 * nothing.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouWowfieBannerAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$NetworkFailureHolder_ViewBinding(
      ForYouWowfieBannerAdapter.NetworkFailureHolder target, View source) {
    target.btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
