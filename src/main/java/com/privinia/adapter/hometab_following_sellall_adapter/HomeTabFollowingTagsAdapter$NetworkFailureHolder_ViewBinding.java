/*
 * Checks that a retry row contains a text view with the pagination retry id when its holder is
 * bound, and throws an IllegalStateException if the view is missing or of another type.
 */
package com.privinia.adapter.hometab_following_sellall_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class HomeTabFollowingTagsAdapter$NetworkFailureHolder_ViewBinding implements Unbinder {
  public HomeTabFollowingTagsAdapter$NetworkFailureHolder_ViewBinding(HomeTabFollowingTagsAdapter.NetworkFailureHolder target, View source) {
    // The view is looked up and type-checked but not kept on the holder.
    TextView btnPaginationRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_pagination_retry, "field 'btnPaginationRetry'"), R.id.btn_pagination_retry, "field 'btnPaginationRetry'", TextView.class);
  }

    /**
     * With no bound fields, there is nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
