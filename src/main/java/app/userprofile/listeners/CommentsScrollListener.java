/*
 * Drives paging for the comments list: each scroll writes counters into public fields of
 * UserProfileCommentsFragment and asks it for the next page as the end comes near. Its
 * isInitialLoad flag is a latch: firing a load sets it, and it clears only after the item count
 * rises past lastScrollPosition.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileCommentsFragment;

public final class CommentsScrollListener extends RecyclerView.OnScrollListener {

  public final UserProfileCommentsFragment fragment;


  public CommentsScrollListener(UserProfileCommentsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    fragment.totalItemCount = recyclerView.getChildCount();
    if (fragment.isFirstPage && fragment.layoutManager.getItemCount() == 1) {
      fragment.pastVisibleItems = fragment.layoutManager.getItemCount() - 1;
    } else {
      fragment.pastVisibleItems = fragment.layoutManager.getItemCount();
    }
    fragment.visibleItemCount = fragment.layoutManager.findFirstVisibleItemPosition();
    if (fragment.isInitialLoad && fragment.pastVisibleItems > fragment.lastScrollPosition) {
      fragment.isInitialLoad = false;
      fragment.lastScrollPosition = fragment.pastVisibleItems;
    }
    // Load the next page once the end of the list comes near
    if (!fragment.isInitialLoad && (fragment.pastVisibleItems - fragment.totalItemCount) <= (fragment.visibleItemCount + fragment.prefetchDistance)) {
      fragment.isInitialLoad = true;
      fragment.loadPage(false);
    }
  }
}
