/*
 * Pages the users grid with people-you-may-follow data. On each scroll it stores the child count,
 * item count and first visible position in the fragment's loadedCount, retryCount and totalCount.
 * searchPending stays set from a request until the item count grows past scrollOffset. The next
 * page is requested through the presenter and delivered by PeopleFollowCallback.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;
import com.privinia.retrofit.global_search_api.PeopleYouMayFollowAPIObject;
import com.privinia.ui.global_search.GlobalSearchUsersFragment;

public final class UsersScrollListener extends RecyclerView.OnScrollListener {

    public final GlobalSearchUsersFragment fragment;

    public UsersScrollListener(GlobalSearchUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.loadedCount = recyclerView.getChildCount();
        fragment.retryCount = fragment.layoutManager.getItemCount();
        fragment.totalCount = fragment.layoutManager.findFirstVisibleItemPosition();

        // Growth past scrollOffset means a page has arrived, so the pending flag is cleared and
        // the new count recorded.
        if (fragment.searchPending && fragment.retryCount > fragment.scrollOffset) {
            fragment.searchPending = false;
            fragment.scrollOffset = fragment.retryCount;
        }

        // If no pending request, check if threshold reached
        if (!fragment.searchPending && (fragment.retryCount - fragment.loadedCount <= (fragment.totalCount + fragment.spanCount))) {
            // Set before the request so later scrolls wait. Example: 30 items, 10 children, first
            // visible 17 and 3 spans gives 20 <= 20, which triggers a request.
            fragment.searchPending = true;

            // Load next page if more pages are available
            int pageNumber = fragment.pageNumber;
            // With a pageNumber of 0 nothing is sent, and searchPending stays true until the item
            // count grows.
            if (pageNumber != 0) {
                GlobalSearchPresenter presenter = fragment.presenter;
                (presenter.searchRequest = RetrofitClient.getRetrofitInstance(9000L).create(GlobalSearchAPIRequest.class))
                        .getPeopleYouMayFollowData(new PeopleYouMayFollowAPIObject(fragment.pageDatetime, pageNumber, fragment.randomId, fragment.userId, fragment.topUserIds))
                        .enqueue(new PeopleFollowCallback(presenter));
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Not used
    }
}
