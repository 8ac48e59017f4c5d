/*
 * Scroll listener that pages the designs grid. On every scroll it records the grid's item count
 * and last visible position in the fragment. When no fetch is running and the end of the grid is
 * within one row, it marks a fetch, shows the spinner and requests the fragment's next page.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.global_search.GlobalSearchDesignsFragment;

public final class DesignsScrollListener extends RecyclerView.OnScrollListener {

    public final GlobalSearchDesignsFragment fragment;

    public DesignsScrollListener(GlobalSearchDesignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        fragment.scrollOffset = fragment.gridLayoutManager.getItemCount();
        fragment.loadCount = fragment.gridLayoutManager.findLastVisibleItemPosition();

        // Only one request runs at a time, because isFetching stays true until a response handler
        // clears it.
        if (fragment.isFetching) return;

        // Example: with 30 items and 3 columns, a last visible position of 26 gives 30 <= 29,
        // false; at 27 it is true and a page loads.
        if (fragment.scrollOffset <= (fragment.loadCount + fragment.columnCount)) {

            fragment.isFetching = true;
            // Cleared so the response appends to the current items instead of replacing them.
            fragment.isModuleChanged = false;
            fragment.progress_circular.setVisibility(View.VISIBLE);

            fragment.requestExploreDesigns(
                    fragment.languageCode,
                    fragment.searchWords[0],
                    fragment.searchWords[1],
                    1,
                    fragment.nextPage,
                    fragment.filterList,
                    fragment.moduleUrl
            );
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Not used
    }
}
