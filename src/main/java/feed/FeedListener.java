package feed;

/**
 * A paged feed screen as its loader sees it: the loader hands its pages to the screen, which
 * hides its spinner or shows its empty state when a page has been applied.
 */
public interface FeedListener {

    void hideProgress();

    void updateEmptyState();
}
