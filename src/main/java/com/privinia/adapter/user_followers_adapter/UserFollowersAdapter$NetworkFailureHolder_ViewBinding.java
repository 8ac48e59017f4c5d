/*
 * When a NetworkFailureHolder is bound, checks that its row holds btn_pagination_retry as a
 * TextView, or throws with a message naming 'btnPaginationRetry'. No field receives the view, and
 * unbind does nothing.
 */
package com.privinia.adapter.user_followers_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class UserFollowersAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
    public UserFollowersAdapter$NetworkFailureHolder_ViewBinding(UserFollowersAdapter.NetworkFailureHolder target, View source) {
        // Only the lookup and type check matter here, because the returned TextView is not
        // assigned to the target.
        Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
