package comboposts;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.combo_posts.ComboPostsActivity;

/**
 * Pages the standalone For-You list: near the end of what is loaded, and while pages still bring
 * posts, asks for the next page once per page (offset holds the item count it was asked at).
 */
public final class PostScrollListener extends RecyclerView.OnScrollListener {
    public final ComboPostsActivity activity;

    public PostScrollListener(ComboPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int total = layoutManager.getItemCount();
        if (activity.hasMore && total > activity.offset && layoutManager.findLastVisibleItemPosition() >= total - 3) {
            activity.offset = total;
            activity.loadForYouData();
        }
    }
}
