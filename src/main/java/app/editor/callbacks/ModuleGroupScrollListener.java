/*
 * A load-more scroll listener for modules whose group category is 0. On each scroll it stores on
 * the fragment the visible child count, the total item count and the first visible position. When
 * the items beyond the visible ones no longer exceed the first visible position, it calls
 * loadResultsV4(false).
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.ui.editor.EditorScreenModulesFragment;

/**
 * Scroll listener for module groups (reached near the end → load more results).
 */
public final class ModuleGroupScrollListener extends RecyclerView.OnScrollListener {

    public final EditorScreenModulesFragment fragment;
    public final EditorModuleObjectData moduleData;

    public ModuleGroupScrollListener(EditorScreenModulesFragment fragment, EditorModuleObjectData moduleData) {
        this.fragment = fragment;
        this.moduleData = moduleData;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.resultOffset = recyclerView.getChildCount();

        fragment.resultCursor = fragment.layoutManager.getItemCount();

        if (fragment.layoutManager instanceof GridLayoutManager) {
            // With any other layout manager, resultCount keeps its previous value.
            fragment.resultCount = ((GridLayoutManager) fragment.layoutManager).findFirstVisibleItemPosition();
        }

        // A load sets allowLoadMore to true, and only growth of the item count past resultIndex
        // sets it false again. So no second load fires before new items arrive.
        if (fragment.allowLoadMore) {
            if (fragment.resultCursor > fragment.resultIndex) {
                fragment.allowLoadMore = false;
                fragment.resultIndex = fragment.resultCursor;
            }
        }

        // Example: 40 items, 10 on screen and the first visible at 30 give 40 - 10 = 30 ≤ 30, so a
        // load starts.
        if (!fragment.allowLoadMore && (fragment.resultCursor - fragment.resultOffset) <= (fragment.resultCount + 0)) {
            if (moduleData.getModuleGroupCat() == 0) {
                fragment.loadResultsV4(false);
                fragment.allowLoadMore = true;
            }
        }
    }
}
