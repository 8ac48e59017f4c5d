/*
 * Debounces typing in the following-people search. Each change cancels the pending searchRunnable,
 * and non-empty text reposts it after debounceMillis, so it runs only after a pause in typing.
 * Empty text clears the list, calls resetList and reloads the first page immediately.
 */
package app.follow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privinia.ui.UserFollowers.FollowingPeoplesFragment;

/**
 * Debounces following-people search input.
 */
public final class FollowingPeoplesSearchWatcher implements TextWatcher {
    public final FollowingPeoplesFragment fragment;

    public FollowingPeoplesSearchWatcher(FollowingPeoplesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancelling on every change, ahead of the repost in afterTextChanged, keeps at most one
        // search queued.
        fragment.handler.removeCallbacks(fragment.searchRunnable);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            if (fragment.ll_no_users_found.getVisibility() == View.VISIBLE) {
                fragment.ll_no_users_found.setVisibility(View.GONE);
            }
            fragment.fl_clear_search.setVisibility(View.VISIBLE);
            fragment.lastTypedTime = System.currentTimeMillis();
            // Each keystroke restarts the full debounceMillis wait.
            fragment.handler.postDelayed(fragment.searchRunnable, fragment.debounceMillis);
        } else {
            fragment.fl_clear_search.setVisibility(View.GONE);
            // The adapter is pointed at the emptied list before resetList and loadFirstPage, so
            // earlier results disappear before the reload.
            fragment.items.clear();
            fragment.adapter.items = fragment.items;
            fragment.adapter.notifyDataSetChanged();
            fragment.adapter.notifyDataSetChanged();
            fragment.resetList();
            fragment.loadFirstPage();
        }
    }
}
