package app.editor.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privinia.ui.editor.EditorSearchBackgroundActivity;

/**
 * Span size lookup for the background search grid
 */
public final class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final EditorSearchBackgroundActivity activity;

    public SearchSpanSizeLookup(EditorSearchBackgroundActivity activity) {
        this.activity = activity;
    }

    /**
     * Every other view type takes a single column.
     */
    @Override
    public int getSpanSize(int position) {
        // View type 704 spans all three columns
        return activity.backgroundCategoriesAdapter.getItemViewType(position) != 704 ? 1 : 3;
    }
}
