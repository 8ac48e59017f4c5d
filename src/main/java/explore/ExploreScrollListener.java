package explore;

import com.privinia.ui.explore_design.ExploreDesignFragment;

import listeners.PagingScrollListener;

/**
 * Pages the explore designs list (PagingScrollListener) while the last page brought designs, with
 * the fragment's visibleThreshold. The counters live on the fragment so that a refresh or a module
 * change resets them; a list that shrinks below previousTotalItemCount counts as arrived.
 */
public final class ExploreScrollListener extends PagingScrollListener {
    public final ExploreDesignFragment fragment;
    private boolean loading;

    public ExploreScrollListener(ExploreDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void counted(int visibleCount, int firstVisible, int itemCount) {
        fragment.visibleItemCount = visibleCount;
        fragment.firstVisibleItem = firstVisible;
        if (itemCount < fragment.previousTotalItemCount) {
            arrived(itemCount);
        }
    }

    @Override
    protected boolean isLoading() {
        return loading;
    }

    @Override
    protected int requestedAt() {
        return fragment.previousTotalItemCount;
    }

    @Override
    protected void arrived(int itemCount) {
        loading = false;
        fragment.previousTotalItemCount = itemCount;
    }

    @Override
    protected boolean hasMore() {
        return fragment.hasMore;
    }

    @Override
    protected int threshold() {
        return fragment.visibleThreshold;
    }

    @Override
    protected void requestNextPage() {
        loading = true;
        fragment.currentPage++;
        fragment.loadNextPage(false);
    }
}
