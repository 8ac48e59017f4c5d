/*
 * Confirms, when a retry row is bound, that its layout holds a TextView with id
 * btn_pagination_retry; a missing or wrongly typed view makes the lookup throw, no field of the
 * holder is assigned, and unbind has nothing to clear.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserFollowingsTagAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
  public UserFollowingsTagAdapter$NetworkFailureHolder_ViewBinding(
      UserFollowingsTagAdapter.NetworkFailureHolder target, View source) {
    // only verifies that the view exists and has the expected type
    Utils.castView(
        Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
  }

  @Override
  public void unbind() {

  }
}
