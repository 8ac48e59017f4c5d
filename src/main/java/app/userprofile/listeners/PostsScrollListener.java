/*
 * Decides on each scroll event whether the rejected-posts list needs its next page. It reads the
 * item count and last visible positions from the fragment's layout manager, updates the fragment's
 * paging fields and calls fetchPosts(false). It also registers a live-data observer once for each
 * view lifecycle owner.
 */
package app.userprofile.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.tags.TagsResultDispatcher;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;

public final class PostsScrollListener extends RecyclerView.OnScrollListener {
    public final UserProfileRequestsRejectedFragment fragment;
    private LifecycleOwner observedOwner;

    public PostsScrollListener(UserProfileRequestsRejectedFragment fragment)
    {
        this.fragment  = fragment;
    }

    @Override
    public void onScrolled( final RecyclerView recyclerView, int dx, final int dy) {
        // The Runnable is wrapped in a Thread, but t.run() is called below rather than start(), so
        // the body runs on the calling thread and no new thread begins.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                final UserProfileRequestsRejectedFragment fragment = PostsScrollListener.this.fragment;
                final int visibleItemCount = recyclerView.getChildCount();
                // startOffset is set to the adapter item count as the layout manager reports it.
                fragment.startOffset = fragment.layoutManager.getItemCount();
                int[] firstVisibleItems;
                // Passing null to findLastVisibleItemPositions makes it return a new array holding
                // one position per span.
                firstVisibleItems = fragment.layoutManager.findLastVisibleItemPositions(null);

                //for get max position
                int lastVisibleItemPosition = 0;

                // Keeps the largest entry of the array from findLastVisibleItemPositions; if the array is empty, the
                // position stays 0.
                for (int i = 0; i < firstVisibleItems.length; i++) {
                    if (i == 0) {
                        lastVisibleItemPosition = firstVisibleItems[i];
                    } else if (firstVisibleItems[i] > lastVisibleItemPosition) {
                        lastVisibleItemPosition = firstVisibleItems[i];
                    }
                }
                // isFirstPage acts as a loading gate: while it is true, paging waits for the item
                // count to grow past offset, then clears the flag and records the new count. For
                // example, offset 20 with 40 items now loaded clears the flag and sets offset to
                // 40.
                if (fragment.isFirstPage) {
                    if (fragment.startOffset > fragment.offset) {
                        fragment.isFirstPage = false;
                        fragment.offset = fragment.startOffset;
                    }
                }
                // A fetch starts when the last visible position is within pageSize of the end. For
                // example, pageSize 10, 40 items and last visible 31 give 41 > 40. Setting
                // isFirstPage to true first blocks repeat fetches until the count grows.
                if (!fragment.isFirstPage && (lastVisibleItemPosition + fragment.pageSize) > fragment.startOffset) {
                    // A list with pageSize items or fewer never asks for more.
                    if (recyclerView.getAdapter().getItemCount() > fragment.pageSize) {
                        fragment.isFirstPage = true;
                        fragment.fetchPosts(false);
                    }

                }
            }
        });

        t.run();

        // An observer bound to the view lifecycle is registered once per view lifecycle owner.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // observedOwner starts as null, so the first scroll always registers an observer, and a
        // recreated view's new owner gets one of its own.
        if (owner != observedOwner) {
            observedOwner = owner;
            fragment.stateLiveData.observe(owner, new TagsResultDispatcher(fragment, 1));
        }
    }
}
