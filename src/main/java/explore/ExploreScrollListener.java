package explore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.explore_design.ExploreDesignFragment;

/**
 * Pages the explore designs list: when fewer than visibleThreshold rows are left below the last
 * visible one and the last page brought designs, asks the fragment for the next page, once per
 * page. The counters live on the fragment so that a refresh or a module change resets them.
 */
public final class ExploreScrollListener extends RecyclerView.OnScrollListener {
    public final ExploreDesignFragment fragment;
    private boolean loading;

    public ExploreScrollListener(ExploreDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        fragment.visibleItemCount = layoutManager.getChildCount();
        fragment.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (totalItemCount < fragment.previousTotalItemCount) {
            fragment.previousTotalItemCount = totalItemCount;
            loading = false;
        }
        if (loading && totalItemCount > fragment.previousTotalItemCount) {
            loading = false;
            fragment.previousTotalItemCount = totalItemCount;
        }
        if (!loading && fragment.hasMore
                && totalItemCount - fragment.visibleItemCount <= fragment.firstVisibleItem + fragment.visibleThreshold) {
            loading = true;
            fragment.currentPage++;
            fragment.loadNextPage(false);
        }
    }
}
