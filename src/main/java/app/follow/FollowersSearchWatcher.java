/*
 * Debounces typing in the followers search. Each change cancels the pending refreshRunnable, and
 * non-empty text reposts it after refreshDelayMs, so it runs only after a pause in typing. Empty
 * text instead clears the list, resets paging and reloads the first page at once.
 */
package app.follow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privinia.ui.UserFollowers.FollowersFragment;

/**
 * Debounces followers search input before refreshing the users list.
 */
public final class FollowersSearchWatcher implements TextWatcher {
    public final FollowersFragment fragment;

    public FollowersSearchWatcher(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing here, before afterTextChanged posts again, leaves at most one pending refresh
        // during a burst of keystrokes.
        fragment.handler.removeCallbacks(fragment.refreshRunnable);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            if (fragment.ll_no_users_found.getVisibility() == View.VISIBLE) {
                fragment.ll_no_users_found.setVisibility(View.GONE);
            }
            fragment.fl_clear_search.setVisibility(View.VISIBLE);
            fragment.lastRefreshTime = System.currentTimeMillis();
            // Each new keystroke restarts the full refreshDelayMs wait.
            fragment.handler.postDelayed(fragment.refreshRunnable, fragment.refreshDelayMs);
        } else {
            fragment.fl_clear_search.setVisibility(View.GONE);
            // The adapter is handed the emptied list before resetPaging and loadFirstPage run, so
            // old results disappear before the new request starts.
            fragment.items.clear();
            fragment.adapter.items = fragment.items;
            fragment.adapter.notifyDataSetChanged();
            fragment.adapter.notifyDataSetChanged();
            fragment.resetPaging();
            fragment.loadFirstPage();
        }
    }
}
