/*
 * Binds btnPaginationRetry to the btn_pagination_retry view under source, cast to TextView, so any
 * TextView subclass there satisfies it. A missing view or another type throws
 * IllegalStateException naming the field.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ComboPostsAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
  public ComboPostsAdapter$NetworkFailureHolder_ViewBinding(
      ComboPostsAdapter.NetworkFailureHolder target, View source) {
    target.btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
