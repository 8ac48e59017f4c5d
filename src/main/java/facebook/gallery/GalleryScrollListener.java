/*
 * Drives endless scrolling of the photo grid. On each scroll it copies the layout manager's counts
 * into fragment fields. When the end of the loaded items is near, it follows the paging.next link
 * of the last stored Graph response, and FacebookMorePhotosCallback handles the reply. isFirstLoad
 * acts as a gate that is set after each near-end check and cleared only once the item count grows
 * past loadedCount.
 */
package facebook.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;

import com.facebook.internal.Utility;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public final class GalleryScrollListener extends RecyclerView.OnScrollListener {

    public final FacebookGalleryFragment fragment;

    public GalleryScrollListener(FacebookGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The fields are reused as scroll counters: pageNumber holds the visible child count,
        // retryCount the total item count and totalCount the first visible position.
        fragment.pageNumber = fragment.photoGridLayoutManager.getChildCount();
        fragment.retryCount = fragment.photoGridLayoutManager.getItemCount();
        fragment.totalCount = fragment.photoGridLayoutManager.findFirstVisibleItemPosition();
        // An item count above the count recorded at the last load means the previous page has
        // arrived, so requests are allowed again and the new count is recorded.
        if (fragment.isFirstLoad && fragment.retryCount > fragment.loadedCount) {
            fragment.isFirstLoad = false;
            fragment.loadedCount = fragment.retryCount;
        }
        int state = 0;

        // Near-end test, for example with 40 items, 12 visible and the first visible at 28: 40 -
        // 12 = 28 <= 28, so the next page is requested.
        if (!fragment.isFirstLoad && (fragment.retryCount - fragment.pageNumber) <= (fragment.totalCount + state)) {
            final GraphResponse apiResponse = fragment.apiResponse;
            fragment.progressBar.setVisibility(View.VISIBLE);
            if (apiResponse != null) {
                // build the request for the next page from the response's paging data
                JSONObject result = apiResponse.getJSONObject();
                JSONObject paging;
                String nextUrl;
                if (result != null && (paging = result.optJSONObject("paging")) != null) {
                    nextUrl = paging.optString("next");
                } else {
                    nextUrl = null;
                }
                GraphRequest graphRequest = null;
                // No request is made when there is no next link or when it equals the URL of the
                // request that produced this response, which stops the same page from being
                // fetched again.
                if (!Utility.isNullOrEmpty(nextUrl) && (nextUrl == null || !nextUrl.equals(apiResponse.getRequest().getUrlForSingleRequest()))) {
                    try {
                        graphRequest = new GraphRequest(apiResponse.getRequest().getAccessToken(), new URL(nextUrl));
                    } catch (MalformedURLException e) {
                        // no next page can be requested
                    }
                }

                if (graphRequest != null) {
                    graphRequest.setCallback(new FacebookMorePhotosCallback(fragment));
                    graphRequest.executeAsync();
                } else {
                    // With no next page to fetch, the progress bar shown above is hidden again.
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
            // Set even when no request was made, so no further request happens until the item
            // count grows past loadedCount.
            fragment.isFirstLoad = true;
        }
    }
}
