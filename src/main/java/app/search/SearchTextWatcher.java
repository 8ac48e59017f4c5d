/*
 * Debounces search typing. Each text change cancels the pending search runnable, and non-empty
 * text reposts it after searchDelayMs, so the search runs only once typing pauses. Clearing the
 * text hides the clear button and calls selectTab with the current tab position instead.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privinia.ui.global_search.GlobalSearchTabActivity;

    public final class SearchTextWatcher implements TextWatcher {

        public final GlobalSearchTabActivity activity;

        public SearchTextWatcher(GlobalSearchTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling on every change means earlier keystrokes never fire; only the runnable
            // posted after the last change survives.
            activity.handler.removeCallbacks(activity.searchRunnable);
        }

        @Override
        public final void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                activity.fl_clear_search.setVisibility(View.VISIBLE);
                activity.lastTypedTime = System.currentTimeMillis();
                activity.handler.postDelayed(activity.searchRunnable, activity.searchDelayMs);
            } else {
                activity.fl_clear_search.setVisibility(View.GONE);
                activity.selectTab(activity.myGradientTab.getSelectedTabPosition());
            }
        }
    }
