/*
 * Pages UserProfileRequestsPostedFragment as its list scrolls and registers the fragment's
 * stateLiveData observer once per view lifecycle owner. canLoadMore acts as a busy flag: it is set
 * before fetchPosts(false) and cleared once the item count in pageIndex passes the offset recorded
 * at the previous release.
 */
package app.userprofile.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;

public final class RequestsPostedScrollListener extends RecyclerView.OnScrollListener {

    public final UserProfileRequestsPostedFragment fragment;

    /**
     * Scrolls under the same owner add no observer; a new owner, after the view is recreated, gets
     * a fresh LiveDataObserver.
     */
    private LifecycleOwner observedOwner;

    public RequestsPostedScrollListener(UserProfileRequestsPostedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The paging logic runs here, on the scrolling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                recyclerView.getChildCount();
                UserProfileRequestsPostedFragment frag = fragment;
                frag.pageIndex = frag.layoutManager.getItemCount();

                // findLastVisibleItemPositions(null) returns one position per span, and the loop
                // keeps the largest; for example, spans at 14 and 17 give 17.
                int[] lastVisibleItems = fragment.layoutManager.findLastVisibleItemPositions(null);

                int lastItem = 0;
                for (int i = 0; i < lastVisibleItems.length; i++) {
                    if (i == 0 || lastVisibleItems[i] > lastItem) {
                        lastItem = lastVisibleItems[i];
                    }
                }

                if (fragment.canLoadMore && fragment.pageIndex > fragment.offset) {
                    fragment.canLoadMore = false;
                    fragment.offset      = fragment.pageIndex;
                }

                // A fetch needs the last visible position to be within pageSize of the end and the
                // adapter to hold more than pageSize items, so a list of pageSize items or fewer
                // never pages.
                if (!fragment.canLoadMore && lastItem + fragment.pageSize > fragment.pageIndex) {
                    if (recyclerView.getAdapter().getItemCount() > fragment.pageSize) {
                        fragment.canLoadMore = true;
                        fragment.fetchPosts(false);
                    }
                }
            }
        }).run();

        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        if (owner != observedOwner) {
            observedOwner = owner;
            fragment.stateLiveData.observe(owner, new LiveDataObserver(fragment, 0));
        }
    }
}
