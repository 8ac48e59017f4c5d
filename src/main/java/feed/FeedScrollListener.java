package feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.combo_posts.FollowingFragment;

/**
 * Pages the Following feed: when the user scrolls down near the end of what is loaded, asks the
 * fragment for the next page, once per page. The paging counters live on the fragment
 * (firstLoad: a page is on its way; pageOffset: the item count when it was asked for; pageSize:
 * the item count now), so a refresh can reset them.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    /** Rows left below the last visible one when the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 3;

    public final FollowingFragment fragment;

    public FeedScrollListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleCount = layoutManager.getChildCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        fragment.pageSize = layoutManager.getItemCount();
        if (fragment.firstLoad && fragment.pageSize > fragment.pageOffset) {
            fragment.firstLoad = false;
            fragment.pageOffset = fragment.pageSize;
        }
        if (!fragment.firstLoad && fragment.pageSize - visibleCount <= firstVisible + VISIBLE_THRESHOLD) {
            fragment.firstLoad = true;
            fragment.loadMoreData();
        }
    }
}
