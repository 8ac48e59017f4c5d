/*
 * While the grid scrolls down, requests the next page of the user's Instagram media once the last
 * visible item is within three of the end, using the token and user id saved in shared preferences
 * and the fragment's afterCursor.
 */
package app.instagram;

import androidx.recyclerview.widget.RecyclerView;
import app.cache.key.PrefKeys;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;

/**
 * Asks for the next page of the Instagram photos when the grid is scrolled near its end and a
 * next-page cursor is known.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final InstagramGalleryFragment fragment;

    public PaginationScrollListener(InstagramGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || fragment.afterCursor == null || fragment.afterCursor.isEmpty()) {
            return;
        }
        int last = fragment.gridLayoutManager.findLastVisibleItemPosition();
        // With 20 items, position 17 or later triggers the request, since 17 >= 20 - 3.
        if (last >= fragment.gridLayoutManager.getItemCount() - 3) {
            String token = fragment.sharedPrefs.getString(PrefKeys.INSTAGRAM_ACCESS_TOKEN, "");
            String userId = fragment.sharedPrefs.getString(PrefKeys.INSTAGRAM_USER_ID, "");
            if (!token.isEmpty() && !userId.isEmpty()) {
                String after = fragment.afterCursor;
                // Clearing the cursor before enqueueing makes the early return above skip later
                // scroll events, so only one page is asked for until afterCursor is non-empty
                // again.
                fragment.afterCursor = "";
                fragment.instagramApi.getPaginatedImages(Long.valueOf(userId), token, 10, after)
                        .enqueue(new InstagramUserCallback(fragment));
            }
        }
    }
}
