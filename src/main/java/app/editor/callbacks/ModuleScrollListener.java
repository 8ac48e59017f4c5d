/*
 * A load-more scroll listener for modules with a non-zero group category, other than the sizes
 * module. It records the same scroll figures and uses the same allowLoadMore gate as the group
 * listener. It also reads the first visible position from a staggered grid. Before calling
 * loadResultsV4(false), it points cat_ob's mod_url at this module's URL.
 */
package app.editor.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.wowfie.R;

/**
 * Scroll listener for regular modules (reached near the end → load more results).
 */
public final class ModuleScrollListener extends RecyclerView.OnScrollListener {

    public final EditorScreenModulesFragment fragment;
    public final EditorModuleObjectData moduleData;

    public ModuleScrollListener(EditorScreenModulesFragment fragment, EditorModuleObjectData moduleData) {
        this.fragment = fragment;
        this.moduleData = moduleData;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.resultOffset = recyclerView.getChildCount();

        fragment.resultCursor = fragment.layoutManager.getItemCount();

        // The array is sized for two spans. findFirstVisibleItemPositions throws
        // IllegalArgumentException if the manager has more spans than the array holds, and out[0]
        // is the first visible position in the first span.
        int[] out = new int[2];
        if (fragment.layoutManager instanceof GridLayoutManager) {
            fragment.resultCount = ((GridLayoutManager) fragment.layoutManager).findFirstVisibleItemPosition();
        } else if (fragment.layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) fragment.layoutManager).findFirstVisibleItemPositions(out);
            fragment.resultCount = out[0];
        }

        // A load sets allowLoadMore to true. Only growth of the item count past resultIndex, the
        // total seen at the last reset, sets it false again and re-arms the threshold check.
        if (fragment.allowLoadMore) {
            if (fragment.resultCursor > fragment.resultIndex) {
                fragment.allowLoadMore = false;
                fragment.resultIndex = fragment.resultCursor;
            }
        }

        if (!fragment.allowLoadMore && (fragment.resultCursor - fragment.resultOffset) <= (fragment.resultCount + 0)) {
            // The sizes module is matched by its localized resource string, ignoring case, so it
            // never triggers a load here.
            if (moduleData.getModuleGroupCat() != 0 && !moduleData.getModuleName().equalsIgnoreCase(fragment.getResources().getString(R.string.editor_module_sizes))) {
                fragment.cat_ob.setMod_url(moduleData.getModuleUrl());
                fragment.loadResultsV4(false);
                fragment.allowLoadMore = true;
            }
        }
    }
}
