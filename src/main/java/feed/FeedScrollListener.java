package feed;

import com.privinia.ui.combo_posts.FollowingFragment;

import listeners.PagingScrollListener;

/**
 * Pages the Following feed (PagingScrollListener). The paging counters live on the fragment
 * (firstLoad: a page is on its way; pageOffset: the item count when it was asked for; pageSize:
 * the item count now), so a refresh can reset them.
 */
public final class FeedScrollListener extends PagingScrollListener {
    public final FollowingFragment fragment;

    public FeedScrollListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void counted(int visibleCount, int firstVisible, int itemCount) {
        fragment.pageSize = itemCount;
    }

    @Override
    protected boolean isLoading() {
        return fragment.firstLoad;
    }

    @Override
    protected int requestedAt() {
        return fragment.pageOffset;
    }

    @Override
    protected void arrived(int itemCount) {
        fragment.firstLoad = false;
        fragment.pageOffset = itemCount;
    }

    @Override
    protected void requestNextPage() {
        fragment.firstLoad = true;
        fragment.loadMoreData();
    }
}
