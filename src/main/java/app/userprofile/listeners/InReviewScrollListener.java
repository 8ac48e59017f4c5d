/*
 * Endless-scroll pager for UserProfileWowfieInReviewFragment that rewrites the fragment's counters
 * on every scroll and calls fetchPosts(false) near the end of the list. hasNextPage works as a
 * busy flag: it is set before a fetch and cleared once itemCount grows past retryCount.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileWowfieInReviewFragment;

public final class InReviewScrollListener extends RecyclerView.OnScrollListener {

    public final UserProfileWowfieInReviewFragment fragment;

    public InReviewScrollListener(UserProfileWowfieInReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.pageCount = recyclerView.getChildCount();

        // On the first page a lone item counts as zero, so a one-item list still passes the
        // threshold test.
        if (fragment.isFirstPage && fragment.layoutManager.getItemCount() == 1) {
            fragment.itemCount = fragment.layoutManager.getItemCount() - 1;
        } else {
            fragment.itemCount = fragment.layoutManager.getItemCount();
        }

        fragment.offset = fragment.layoutManager.findFirstVisibleItemPosition();

        if (fragment.hasNextPage && fragment.itemCount > fragment.retryCount) {
            fragment.hasNextPage = false;
            fragment.retryCount  = fragment.itemCount;
        }

        // Example: 20 items, 5 children, first visible 10 and pageSize 5 give 15 <= 15, so a fetch
        // starts.
        if (!fragment.hasNextPage &&
                fragment.itemCount - fragment.pageCount <= fragment.offset + fragment.pageSize) {
            fragment.hasNextPage = true;
            fragment.fetchPosts(false);
        }
    }
}
