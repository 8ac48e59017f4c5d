package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

/**
 * Binder for NetworkFailureHolder. unbind is empty, since the constructor assigns no field of the
 * holder.
 */
public class UserFollowingsPeopleAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
   public UserFollowingsPeopleAdapter$NetworkFailureHolder_ViewBinding(UserFollowingsPeopleAdapter.NetworkFailureHolder target, View source) {
      // The holder keeps no reference; the lookup only checks that the layout has the view.
      Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
   }

   @Override
   public void unbind() {
   }
}
