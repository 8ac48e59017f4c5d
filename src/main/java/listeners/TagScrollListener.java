package listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.hometab_following_sellall.HomeFollowingTagsSeeAllBannerActivity;

/**
 * Loads the next page of suggested tags once the last row is on screen and the server said there
 * are more (the same paging rule as the people screen).
 */
public final class TagScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFollowingTagsSeeAllBannerActivity activity;

    public TagScrollListener(HomeFollowingTagsSeeAllBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = activity.layoutManager.getChildCount();
        int totalItemCount = activity.layoutManager.getItemCount();
        int pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
        if (activity.hasMore && pastVisibleItems >= 0 && visibleItemCount + pastVisibleItems >= totalItemCount
                && activity.isNetworkConnected()) {
            activity.loadTags(false);
        }
    }
}
