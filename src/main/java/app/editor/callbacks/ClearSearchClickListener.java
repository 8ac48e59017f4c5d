/*
 * Resets the background search when its clear button is tapped. If the field holds text, it
 * empties and unfocuses the field, hides the keyboard and swaps the search results list back to
 * the category list. It then clears the search items and refreshes the results adapter. With an
 * empty field the click does nothing.
 */
package app.editor.callbacks;

import android.view.View;

import com.privinia.PriviNia;
import com.privinia.ui.editor.EditorSearchBackgroundActivity;
import com.privinia.utils.AppShareHelper;

/**
 * Click listener for the clear search button
 */
public final class ClearSearchClickListener implements View.OnClickListener {

    public final EditorSearchBackgroundActivity activity;

    public ClearSearchClickListener(EditorSearchBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.editTextSearch.getText().length() > 0) {
            activity.editTextSearch.setText("");
            activity.editTextSearch.clearFocus();
            AppShareHelper.getInstance().hideKeyboard(PriviNia.instance, 
                    activity.editTextSearch);
            activity.recycler_background_categories.setVisibility(View.VISIBLE);
            activity.recycler_search_categories.setVisibility(View.GONE);
            activity.searchItems.clear();
            activity.recycler_search_categories.removeAllViews();
            activity.searchResultsAdapter.notifyDataSetChanged();
        }
    }
}
