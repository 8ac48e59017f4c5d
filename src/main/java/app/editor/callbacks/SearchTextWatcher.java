/*
 * Debounces background search input. Every text change cancels the pending searchRunnable on the
 * activity's searchHandler. afterTextChanged reposts it after debounceDelay when the field is
 * non-empty, so the search runs only once typing pauses for that long. Non-empty text shows the
 * results list and clear button; empty text restores the category list, hides the clear button and
 * empties the search items.
 */
package app.editor.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privinia.ui.editor.EditorSearchBackgroundActivity;

/**
 * TextWatcher for search input field
 */
public final class SearchTextWatcher implements TextWatcher {

    public final EditorSearchBackgroundActivity activity;

    public SearchTextWatcher(EditorSearchBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing the runnable here, before afterTextChanged reposts it, means rapid edits leave
        // only the latest posting pending.
        activity.searchHandler.removeCallbacks(activity.searchRunnable);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            activity.recycler_background_categories.setVisibility(View.GONE);
            activity.recycler_search_categories.setVisibility(View.VISIBLE);
            activity.fl_clear_search.setVisibility(View.VISIBLE);
            // Records when the last keystroke happened; the delay itself comes from the
            // remove-and-repost cycle.
            activity.lastTypingTime = System.currentTimeMillis();
            activity.searchHandler.postDelayed(activity.searchRunnable, 
                    activity.debounceDelay);
        } else {
            activity.fl_clear_search.setVisibility(View.GONE);
            activity.recycler_background_categories.setVisibility(View.VISIBLE);
            activity.recycler_search_categories.setVisibility(View.GONE);
            activity.searchItems.clear();
            activity.recycler_search_categories.removeAllViews();
            activity.searchResultsAdapter.notifyDataSetChanged();
        }
    }
}
