/*
 * Pages the post tags grid with trending hashtag data. Each scroll stores the visible, total and
 * first-visible counts in the fragment. hasMore works as a pending flag: it is cleared once the
 * item count grows past previousTotal. It is set again when the end comes within one row, and at
 * that point the next banner page is requested through the presenter and delivered by
 * TrendingHashtagsCallback.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;
import com.privinia.retrofit.global_search_api.TrendingTagsAPIObject;
import com.privinia.ui.global_search.GlobalSearchPostTagsFragment;

public final class PostTagsScrollListener extends RecyclerView.OnScrollListener {

    public final GlobalSearchPostTagsFragment fragment;

    public PostTagsScrollListener(GlobalSearchPostTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.visibleItemCount = recyclerView.getChildCount();
        fragment.totalItemCount = fragment.gridLayoutManager.getItemCount();
        fragment.pastVisibleItems = fragment.gridLayoutManager.findFirstVisibleItemPosition();

        // A grown item count means the earlier page has arrived; previousTotal keeps that count so
        // the same growth is not counted twice.
        if (fragment.hasMore && fragment.totalItemCount > fragment.previousTotal) {
            fragment.hasMore = false;
            fragment.previousTotal = fragment.totalItemCount;
        }

        // If no pending request, check if threshold reached
        if (!fragment.hasMore && fragment.totalItemCount - fragment.visibleItemCount <= fragment.pastVisibleItems + fragment.columnCount) {
            // Set before the request so later scrolls wait. Example: total 40, 12 visible, first
            // visible 26, two columns gives 28 <= 28, which triggers a request.
            fragment.hasMore = true;

            // Load next page if more pages are available
            int bannerPageNumber = fragment.bannerPageNumber;
            // A bannerPageNumber of 0 sends nothing but still leaves hasMore set, so no further
            // request is tried until the item count grows.
            if (bannerPageNumber != 0) {
                GlobalSearchPresenter presenter = fragment.presenter;
                (presenter.searchRequest = RetrofitClient.getRetrofitInstance(9000L).create(GlobalSearchAPIRequest.class))
                        .getTrendingHashTagsData(new TrendingTagsAPIObject(fragment.datetime, bannerPageNumber, fragment.randomId, fragment.userId, fragment.topHashtagsUrl))
                        .enqueue(new TrendingHashtagsCallback(presenter));
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Not used
    }
}
