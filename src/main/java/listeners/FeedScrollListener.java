package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.combo_posts.ForYouFragment;

/**
 * Pages the For-You feed: when the user scrolls down near the end of what is loaded, asks the
 * fragment for the next page, once per page. The paging counters live on the fragment
 * (reloadPending: a page is on its way; pendingOffset: the item count when it was asked for;
 * loadOffset / loadedCount: first visible row and item count), so a refresh can reset them.
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    /** Rows left below the last visible one when the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 3;

    public final ForYouFragment fragment;

    public FeedScrollListener(ForYouFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleCount = layoutManager.getChildCount();
        fragment.loadedCount = layoutManager.getItemCount();
        fragment.loadOffset = layoutManager.findFirstVisibleItemPosition();
        if (fragment.reloadPending && fragment.loadedCount > fragment.pendingOffset) {
            fragment.reloadPending = false;
            fragment.pendingOffset = fragment.loadedCount;
        }
        if (!fragment.reloadPending && fragment.loadedCount - visibleCount <= fragment.loadOffset + VISIBLE_THRESHOLD) {
            fragment.reloadPending = true;
            fragment.loadMoreData();
        }
    }
}
