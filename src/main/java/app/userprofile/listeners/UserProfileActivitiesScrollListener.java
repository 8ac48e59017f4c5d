/*
 * Infinite-scroll trigger for the activities list. On each scroll it refreshes counts on the
 * fragment and calls fetchActivities(false) when few unseen items remain. isFirstPage works as an
 * in-flight flag that blocks a second fetch until the item count grows past listPosition.
 */
package app.userprofile.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.UserProfile.UserProfileActivitiesFragment;

public final class UserProfileActivitiesScrollListener extends RecyclerView.OnScrollListener
{
  public final UserProfileActivitiesFragment fragment;

  public UserProfileActivitiesScrollListener(UserProfileActivitiesFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView view, int newState)
  {
  }

  @Override
  public final void onScrolled(RecyclerView view, int dx, int dy)
  {
    fragment.lastPageIndex = view.getChildCount();
    if (fragment.isFirstLoad && fragment.layoutManager.getItemCount() == 1)
    {
      // During the first load, a lone item is counted as 0.
      fragment.lastCursorIndex = fragment.layoutManager.getItemCount() - 1;
    }
    else
    {
      fragment.lastCursorIndex = fragment.layoutManager.getItemCount();
    }
    fragment.loadedCount = fragment.layoutManager.findFirstVisibleItemPosition();
    if (fragment.isFirstPage && fragment.lastCursorIndex > fragment.listPosition)
    {
      fragment.isFirstPage = false;
      fragment.listPosition = fragment.lastCursorIndex;
    }
    // Example: 20 items, 5 attached children, first visible position 10 and pageSize 5 give 20 - 5
    // = 15 <= 15, so the next page is fetched.
    if (!fragment.isFirstPage && fragment.lastCursorIndex - fragment.lastPageIndex <= fragment.loadedCount + fragment.pageSize)
    {
      fragment.isFirstPage = true;
      fragment.fetchActivities(false);
    }
  }
}
