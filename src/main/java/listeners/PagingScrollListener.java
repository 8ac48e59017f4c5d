package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a list laid out by a LinearLayoutManager: on a scroll down, when at most threshold() rows
 * are left below the last visible one and no page is on its way, asks for the next page, once per
 * page. A page counts as arrived once the item count grows past requestedAt(), the count when it
 * was asked for, or falls below it. The subclasses keep that state on their screen, which resets
 * it on a refresh.
 */
public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {

    /** Receives the layout's counts before the checks. */
    protected void counted(int visibleCount, int firstVisible, int itemCount) {
    }

    /** Whether a page is on its way. */
    protected abstract boolean isLoading();

    protected abstract int requestedAt();

    /** A page arrived (or the list shrank): nothing is on its way, the item count is itemCount. */
    protected abstract void arrived(int itemCount);

    /** Marks a page as on its way and asks for it. */
    protected abstract void requestNextPage();

    protected boolean hasMore() {
        return true;
    }

    protected int threshold() {
        return 3;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        int visibleCount = layoutManager.getChildCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        counted(visibleCount, firstVisible, itemCount);
        if (isLoading() && itemCount != requestedAt()) {
            arrived(itemCount);
        }
        if (!isLoading() && hasMore()
                && itemCount - visibleCount <= firstVisible + threshold()) {
            requestNextPage();
        }
    }
}
