package listeners;

import com.privinia.ui.combo_posts.ForYouFragment;

/**
 * Pages the For-You feed (PagingScrollListener). The paging counters live on the fragment
 * (reloadPending: a page is on its way; pendingOffset: the item count when it was asked for;
 * loadOffset / loadedCount: first visible row and item count), so a refresh can reset them.
 */
public final class FeedScrollListener extends PagingScrollListener {
    public final ForYouFragment fragment;

    public FeedScrollListener(ForYouFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void counted(int visibleCount, int firstVisible, int itemCount) {
        fragment.loadedCount = itemCount;
        fragment.loadOffset = firstVisible;
    }

    @Override
    protected boolean isLoading() {
        return fragment.reloadPending;
    }

    @Override
    protected int requestedAt() {
        return fragment.pendingOffset;
    }

    @Override
    protected void arrived(int itemCount) {
        fragment.reloadPending = false;
        fragment.pendingOffset = itemCount;
    }

    @Override
    protected void requestNextPage() {
        fragment.reloadPending = true;
        fragment.loadMoreData();
    }
}
